package com.gardebex.mobile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.logon.biometry.BiometricRepository
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.logon.LogonActivity
import com.gardebex.mobile.ui.logon.dimmer.GiaDimmerActivity
import com.gardebex.mobile.ui.web.FureteurActivity
import com.gardebex.stubs.backend.BackendStandIn
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class SignInTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    @After
    fun forgetBiometricChoices() {
        runBlocking { BiometricRepository.deleteAll(RuntimeEnvironment.getApplication()) }
    }

    @Test
    fun manualSignInFromHomeReachesTheSummaryWithTheMembersAccounts() {
        val summary = signIn()
        // The whole log is the failure message, so a missing call shows what was requested
        // instead.
        assertTrue(backend.log.toString(), backend.log.contains("POST /identifiantunique/sso/recuperation-session"))
        assertTrue(RunningApp.texts(summary.window.decorView).containsAll(listOf("Compte avec opérations", "2\u00a0450,35\u00a0$")))
        // Past the sign-in's timeout (30 s), no technical problem dialog opens over the summary
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // Every dialog shown so far is searched, but only those still showing count. A dialog
        // opened and closed earlier in the flow does not fail the test.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && RunningApp.texts(it.window!!.decorView).any { text -> "Un problème technique" in text } })
    }

    @Test
    fun theSignInShortcutSignsInThroughTheLogonScreen() {
        // Starting Home with the shortcut's action must lead through the dimmer to the logon
        // screen rather than straight to the summary.
        val home = home(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).setAction(SIGN_IN_SHORTCUT))
        val dimmer = next(home)
        assertTrue(dimmer is GiaDimmerActivity)
        val logon = next(dimmer)
        assertTrue(logon is LogonActivity)
        assertTrue(RunningApp.texts(summaryAfter(logon).window.decorView).contains("Compte avec opérations"))
    }

    /** A document link followed from home, signed out, leads to the sign-in. */
    @Test
    fun aDocumentLinkFollowedSignedOutLeadsToTheSignIn() {
        val home = home()
        Navigate.toDestinationFromUri(home, Uri.parse("smdesj://document?${backend.baseUrl()}/comptes/EOP-1/releves"))
        assertTrue(next(home) is GiaDimmerActivity)
    }

    /** 27, 28, 23: biometric sign-in activated in the wizard; after a logout, a rejected finger changes nothing, the finger signs in. */
    @Test
    fun biometricSignInActivatedInTheWizardSignsInWithTheFingerFromHome() {
        // Set inside the block, when the fingerprint prompt is up. The check after the block then
        // sees only requests made from that moment.
        var calls = 0
        signInWithTheFinger { home, account ->
            calls = backend.log.size
            // The first attempt is rejected. Once the main looper is idle, the app must not have
            // requested a token, and Home must still show the account and stay open.
            ShadowBiometricPrompt.failCurrentSessionOnce()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(backend.log.drop(calls).toString(), "POST /oauth/token" !in backend.log.drop(calls))
            assertTrue(texts(home).toString(), texts(home).contains(account) && !home.isFinishing)
        }
        // When the block returns, the fingerprint attempt goes through, and that must produce the
        // token request.
        assertTrue(backend.log.drop(calls).contains("POST /oauth/token"))
    }

    @Test
    fun logoutEndsBothSessionsAndReturnsHome() {
        val summary = signIn()
        val toolbar = summary.findViewById<Toolbar>(R.id.toolbar)
        // The logout is touched through the toolbar's first ImageButton child. first throws
        // NoSuchElementException if the toolbar has none.
        touch((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton })

        // The summary may also have opened its alerts' screen.
        val toHome = generateSequence { shadowOf(summary).nextStartedActivity }
            .first { it.component?.className == HomeActivity::class.java.name }
        // The extra defaults to false, so an intent without it fails the check.
        assertTrue(toHome.getBooleanExtra(HomeActivity.USER_HAS_BEEN_DISCONNECTED, false))
        assertFalse(CombinedSession.isValid())
        waitFor { backend.log.containsAll(listOf("GET /acces-web-api/api/v1/logout", "GET /v2/logout")) }
        // Home, back after the logout, shows the rating prompt
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        // The rating prompt counts as shown once its last display date has been stored.
        waitFor { PrefsManager.ASO.getLastDisplayASODate(home) != null }
    }

    @Test
    fun theMortgageRenewalPageOffersTheChatWhichAsksTheStandInIfItIsOpen() {
        val summary = signIn()
        // Mon toit's renewal banner, with the link of the stand-in's Mon toit
        summary.onRhnBannerClicked(backend.baseUrl() + "/en/home/renewal")
        // Skips any other activity the summary started first. first throws if no browser intent
        // was recorded.
        val toBrowser = generateSequence { shadowOf(summary).nextStartedActivity }
            .first { it.component?.className == FureteurActivity::class.java.name }
        val browser = Robolectric.buildActivity(FureteurActivity::class.java, toBrowser).setup().get()
        StandInBrowser.browse()
        shadowOf(Looper.getMainLooper()).idle()

        val chatItem = browser.findViewById<View>(R.id.menu_click_to_chat)
        assertTrue("the chat item shows", chatItem?.visibility == View.VISIBLE)
        touch(chatItem)
        val chat = next(browser)
        assertEquals("com.gardebex.click2chat.ui.Click2ChatMainActivity", chat.javaClass.name)
        // The open-hours request may come after the chat screen starts, so it is polled for.
        waitFor { backend.log.contains("POST /api/marketing/contenu/c2t/v1/demandeInfosClavardage") }
    }
}
