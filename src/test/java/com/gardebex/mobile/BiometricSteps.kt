package com.gardebex.mobile

import android.app.Activity
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/*
 * The member's biometric steps in the tests: a device with a finger enrolled and a secure lock screen,
 * the wizard's activation, the logout, and the device's prompt answering.
 */

/** The action of the app's sign-in shortcut (to the summary, through the sign-in). */
const val SIGN_IN_SHORTCUT = "com.gardebex.mobile.actions.NAVIGATE_TO_SOMMAIRE"

/** The device has a finger enrolled and a secure lock screen, as biometric sign-in needs. */
fun biometricsOnTheDevice() {
    val app = RuntimeEnvironment.getApplication()
    Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
}

/** A first sign-in from home whose wizard offers biometric sign-in: "Activer", then "Continuer"; the summary. */
fun signInActivatingBiometrics(): SommaireActivity {
    biometricsOnTheDevice()
    val wizard = next(signInFromHome())
    assertTrue(wizard is ConfigurationActivity)
    waitForTexts(wizard, "Activer", "Plus tard")
    tap(wizard, "Activer")
    waitForTexts(wizard, "Continuer")
    tap(wizard, "Continuer")
    return summaryAfter(wizard)
}

/** The summary's logout button (its toolbar's), and home as the logout brings it back. */
fun logOut(summary: Activity): Activity {
    val toolbar = summary.findViewById<Toolbar>(R.id.toolbar)
    touch((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton })
    val toHome = startedIntent(summary, HomeActivity::class.java)
    // The screens that the summary opened meanwhile (its alerts) close with the session
    generateSequence { shadowOf(summary).nextStartedActivity }.count()
    return Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
}

/**
 * The member, whose biometric sign-in was activated in the wizard, logs out and taps home's saved account; once
 * the device's prompt shows (and [meanwhile] has run, given home and the account), the finger signs in: the summary.
 */
fun signInWithTheFinger(meanwhile: (home: Activity, account: String) -> Unit = { _, _ -> }): SommaireActivity {
    val summary = signInActivatingBiometrics()
    val account = CombinedSession.credentials.maskedNumber
    val home = logOut(summary)
    waitForTexts(home, account)
    tap(home, account)
    waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
    meanwhile(home, account)
    fingerAccepted(home)
    return summaryAfter(home)
}

/** The device's prompt, once shown, recognises the finger: it answers with the CryptoObject that the app gave it. */
fun fingerAccepted(activity: Activity) {
    waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
    val prompt = ViewModelProvider(activity as FragmentActivity)[BiometricViewModel::class.java]
    val crypto = BiometricViewModel::class.java.getDeclaredMethod("getCryptoObject").apply { isAccessible = true }.invoke(prompt)
    val result = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors.single().apply { isAccessible = true }
        .newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
    BiometricViewModel::class.java.getDeclaredMethod("setAuthenticationResult", BiometricPrompt.AuthenticationResult::class.java)
        .apply { isAccessible = true }.invoke(prompt, result)
}
