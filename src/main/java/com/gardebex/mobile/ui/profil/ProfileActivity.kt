/*
 * Hosts the profile screens in a single content container and acts as listener for the profile,
 * biometry and biometric-confirmation fragments. Their callbacks become fragment swaps, new
 * activities, a blocking dialog or a URI navigation. The first fragment depends on the user's
 * business site, and biometry data is reloaded on every resume. When push activation returns
 * RESULT_OK, a flag is set that onPostResume consumes to open the notification screen, so that
 * launch waits until the activity has fully resumed.
 */
package com.gardebex.mobile.ui.profil

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.profil.ProfilLogic
import com.gardebex.mobile.fondations.ui.Dialoger
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.configuration.step.biometric.activation.BiometricActivationConfirmationFragment
import com.gardebex.mobile.ui.profil.features.ProfileFeaturesActivity
import com.gardebex.mobile.ui.profil.notifications.ProfileNotificationActivity
import com.gardebex.mobile.ui.util.extensions.replaceFragment
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations

class ProfileActivity : SMDBaseActivity(), ProfileFragment.Listener, ProfileBiometryFragment.Listener, BiometricActivationConfirmationFragment.Listener {

    /**
     * Set in onActivityResult, then read and reset in onPostResume, so the notification screen
     * opens once per successful activation.
     */
    private var toProfileNotificationFragment = false

    companion object {
        /**
         * Deep-link URI parsed and handed to Navigate.toDestinationFromUri when cookie consent is
         * clicked.
         */
        const val COOKIE_PREFERENCE_URL = "smdesj://consentementPreferences?useDsdTheme=false"

        @get:LayoutRes
        private val LAYOUT: Int get() = R.layout.layout_content

        /**
         * Request code used to launch push activation and to recognise its result.
         */
        private const val PUSH_NOTIFICATION_REQUEST = 1000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding one here would duplicate it.
        if (savedInstanceState == null) {
            // ADA users go straight to the biometry screen; every other business site gets the
            // general profile screen.
            val fragment = if (CombinedSession.userInfo.businessSite == BusinessSite.ADA)
                ProfileBiometryFragment.newInstance()
            else
                ProfileFragment.newInstance()

            replaceFragment(fragment, R.id.content)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so biometry data is refreshed when the user returns from other
        // screens.
        ProfilLogic.loadBiometrieData(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PUSH_NOTIFICATION_REQUEST && resultCode == RESULT_OK) {
            toProfileNotificationFragment = true
        }
    }

    override fun onPostResume() {
        super.onPostResume()

        if (toProfileNotificationFragment) {
            // Reset before launching so later resumes don't reopen the notification screen.
            toProfileNotificationFragment = false
            Intent(this, ProfileNotificationActivity::class.java).apply { startActivity(this) }
        }
    }

    override fun onBackPressed() {
        supportFragmentManager?.run {
            // With more than one back-stack entry the default back pops one; otherwise the
            // activity finishes instead of leaving the container empty.
            if (backStackEntryCount > 1) super.onBackPressed()
            else finish()
        }
    }

    override fun onDirectDepositClicked() {
        toDirectDepositFragment()
    }

    override fun onNotificationClickedByProcurer() {
        // Non-cancelable message telling a procurer user that notifications are disabled.
        Dialoger.with(this)
            .setMessage(resources.getString(R.string.profil_section_notification_desactive_procureur))
            .setIsCancelable(false)
            .show()
    }

    override fun onNotificationClicked(shouldShowNotificationConfiguration: Boolean) {
        // true opens the notification screen directly; false starts push activation for a result
        // handled in onActivityResult.
        when (shouldShowNotificationConfiguration) {
            true -> this.toNotificationConfigurationFragment()
            false -> Navigate.toPushActivationForResult(this, PUSH_NOTIFICATION_REQUEST)
        }
    }

    override fun onBiometryClicked() {
        toProfileBiometryConfigurationFragment()
    }

    override fun onSwitchGiaBiometricAuthInactive() {
        // Shows the confirmation fragment in its error state with the function-disabled message.
        replaceFragmentWithAnimations(BiometricActivationConfirmationFragment.newInstance(BiometricActivationConfirmationFragment.State.Error(R.string.erreur_fonction_desactive)), R.id.content)
    }

    override fun onBiometryActivationFinished() {
        // Reuses back handling, so finishing activation pops a screen or closes the activity
        // depending on back-stack depth.
        onBackPressed()
    }

    override fun onProfileFeaturesClicked() {
        toProfileFeaturesFragment()
    }

    override fun onConsentCookieClicked() {
        Navigate.toDestinationFromUri(this@ProfileActivity, Uri.parse(COOKIE_PREFERENCE_URL))
    }

    private fun toDirectDepositFragment() {
        replaceFragmentWithAnimations(DirectDepositFragment.newInstance(), R.id.content)
    }

    private fun toNotificationConfigurationFragment() {
        // Starts ProfileNotificationActivity rather than swapping a fragment.
        Intent(this, ProfileNotificationActivity::class.java).apply { startActivity(this) }
    }

    private fun toProfileBiometryConfigurationFragment() {
        replaceFragmentWithAnimations(ProfileBiometryFragment.newInstance(), R.id.content)
    }

    private fun toProfileFeaturesFragment() {
        // Starts ProfileFeaturesActivity rather than swapping a fragment.
        Intent(this, ProfileFeaturesActivity::class.java).apply { startActivity(this) }
    }
}
