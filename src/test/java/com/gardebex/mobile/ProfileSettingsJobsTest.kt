package com.gardebex.mobile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.gardebex.dsd.buttons.swipe.DsdSwipeButton
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.model.notification.AbonnementAlertes
import com.gardebex.mobile.data.model.notification.ProblemeAbonnement
import com.gardebex.mobile.data.model.notification.model.Indicateurs
import com.gardebex.mobile.data.model.notification.model.ProblemDetail
import com.gardebex.mobile.domain.logon.biometry.BiometricRepository
import com.gardebex.mobile.domain.navigation.NavigationFactory
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.configuration.step.biometric.BiometricConfigurationActivity
import com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseActivity
import com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferDialogFragment
import com.gardebex.mobile.ui.detailscompte.transaction.EopAccountTransactionDetailActivity
import com.gardebex.mobile.ui.helpcontact.HelpContactFragment
import com.gardebex.mobile.ui.interac.InteracActivity
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsActivity
import com.gardebex.mobile.ui.interac.transfer.InteracTransferActivity
import com.gardebex.mobile.ui.interac.transfer.InteracTransferFormFragment
import com.gardebex.mobile.ui.interac.transfer.InteracTransferValidationFragment
import com.gardebex.mobile.ui.launcher.LauncherActivity
import com.gardebex.mobile.ui.logon.LogonActivity
import com.gardebex.mobile.ui.notification.PushConfigurationActivity
import com.gardebex.mobile.ui.preferences.GardebexPreferencesActivity
import com.gardebex.mobile.ui.profil.ProfileActivity
import com.gardebex.mobile.ui.profil.notifications.ProfileNotificationActivity
import com.gardebex.mobile.ui.sommaire.features.FeaturesMenuActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import com.gardebex.mobile.ui.util.dsd.textinputfield.AmountTextInputField
import com.gardebex.mobile.ui.web.FureteurActivity
import com.gardebex.stubs.backend.BackendStandIn
import java.net.URL
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Profile, settings and session jobs (JOBS.md numbers), each run from the start as a member would. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class ProfileSettingsJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    @After
    fun forgetBiometricChoices() {
        runBlocking { BiometricRepository.deleteAll(RuntimeEnvironment.getApplication()) }
    }

    /** 44: the security overlay over the hub says what it offers and its button opens the security page. */
    @Test
    fun theSecurityOnboardingOverTheHubOpensMySecurity() {
        val summary = summaryAfter(signInFromHome(), securityOverlayKept = true)
        waitForTexts(summary, "Votre sécurité, notre priorité", "Découvrir ma sécurité", "Plus tard")
        tap(summary, "Découvrir ma sécurité")
        val toBrowser = startedIntent(summary, FureteurActivity::class.java)
        assertEquals("/profil/securite", toBrowser.data?.path)
    }

    /**
     * 81, 23: from Profile, biometric sign-in is activated (with the re-authentication); after a logout the sign-in
     * shortcut signs in with the finger; Profile then deactivates it.
     */
    @Test
    fun biometricSignInIsActivatedFromProfileUsedThroughTheShortcutThenDeactivated() {
        val summary = signIn()
        val app = RuntimeEnvironment.getApplication()
        biometricsOnTheDevice()
        val (profile, switch) = biometricSettings(summary)
        touch(switch)

        val configuration = next(profile)
        assertTrue(configuration is BiometricConfigurationActivity)
        waitForTexts(configuration, "Activer")
        tap(configuration, "Activer")
        waitFor { configuration.findViewById<View>(R.id.fingerprint_activation_close_button)?.isShown == true }
        assertTrue(backend.log.contains("POST /acces-web-api/api/v2/deverouillagedigital/configuration"))
        val idUsager = CombinedSession.userInfo.idUsager
        assertTrue(runBlocking { BiometricRepository.isActivated(app, idUsager) })
        touch(configuration.findViewById(R.id.fingerprint_activation_close_button))
        waitFor { configuration.isFinishing }
        RunningApp.leaveAndReturn(profile)
        waitFor { switch.isChecked }

        profile.onBackPressed()
        RunningApp.shownAgain(summary)
        logOut(summary)
        val logon = next(next(home(Intent(app, HomeActivity::class.java).setAction(SIGN_IN_SHORTCUT))))
        assertTrue(logon is LogonActivity)
        fingerAccepted(logon)
        val (_, switchAgain) = biometricSettings(summaryAfter(logon))
        waitFor { switchAgain.isChecked }
        touch(switchAgain)
        waitFor { !runBlocking { BiometricRepository.isActivated(app, idUsager) } }
    }

    /** Profile's biometric settings, opened from the summary, and their switch. */
    private fun biometricSettings(summary: Activity): Pair<Activity, SwitchCompat> {
        NavigationFactory.createNavigation(summary, Uri.parse("smdesj://preferences")).navigate(summary)
        val profile = next(summary)
        assertTrue(profile is ProfileActivity)
        waitForTexts(profile, "Connexion biométrique")
        tap(profile, "Connexion biométrique")
        waitFor { profile.findViewById<View>(R.id.profilBiometrySwitch)?.isShown == true }
        return profile to profile.findViewById(R.id.profilBiometrySwitch)
    }

    /**
     * 79: Profile's notifications, turned on when asked: the operations account's daily alert changed to once reads
     * "Une fois" when it is opened again.
     */
    @Test
    fun anAlertsNewFrequencyReadsItsWordWhenOpenedAgain() {
        val alerts = alerts()
        waitForTexts(alerts, "Compte avec opérations")
        tap(alerts, "Compte avec opérations")
        waitForTexts(alerts, "Quotidienne")
        tap(alerts, "Quotidienne")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        tapIn(dialog.window!!.decorView, "Une seule fois")
        // the list takes its item's tap a moment after the finger lifts, as on a device
        waitFor { dialog.listView.checkedItemPosition == 0 }
        tapIn(dialog.window!!.decorView, "OK")
        tap(alerts, "Enregistrer")
        waitFor { backend.log.contains("POST /gestion-alertes-part-api/v3/abonnements/compte") }
        // the detail closes and the list, shown again, reads the alerts anew a moment later
        val saved = backend.log.indexOf("POST /gestion-alertes-part-api/v3/abonnements/compte")
        waitFor { backend.log.lastIndexOf("GET /gestion-alertes-part-api/v3/abonnements") > saved }
        var steps = 0
        RunningApp.waitFor { ++steps == 10 }
        waitForTexts(alerts, "Compte avec opérations")
        tap(alerts, "Compte avec opérations")
        waitForTexts(alerts, "Une fois")
    }

    /** 79: the Visa card's alert, opened from Profile's notifications, still shows once the device has turned. */
    @Test
    fun aCardsAlertStillShowsOnceTheDeviceHasTurned() {
        val turned = alertTurned("Visa Classique", R.id.alerte_proximite_switch)
        waitFor { turned.findViewById<SwitchCompat>(R.id.alerte_proximite_switch)?.isChecked == true }
    }

    /** An account's alert, opened from Profile's notifications, still shows once the device has turned. */
    @Test
    fun anAccountsAlertStillShowsOnceTheDeviceHasTurned() {
        val turned = alertTurned("Compte avec opérations", R.id.alerte_sma_switch)
        waitFor { turned.findViewById<View>(R.id.alerte_sma_switch)?.isShown == true }
    }

    /** The alert of this row, opened from the alerts screen until its switch shows, then the device turned: the screen made again. */
    private fun alertTurned(row: String, switch: Int): Activity {
        val alerts = alerts()
        waitForTexts(alerts, row)
        tap(alerts, row)
        waitFor { alerts.findViewById<View>(switch)?.isShown == true }
        return turned(alerts)
    }

    /** Profile's notifications, turned on when asked: the alerts screen. */
    private fun alerts(): Activity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val summary = signIn()
        NavigationFactory.createNavigation(summary, Uri.parse("smdesj://preferences")).navigate(summary)
        val profile = started(summary, ProfileActivity::class.java)
        waitForTexts(profile, "Notifications")
        tap(profile, "Notifications")
        val push = started(profile, PushConfigurationActivity::class.java)
        RunningApp.covered(profile)
        waitFor { push.findViewById<View>(R.id.fragment_push_configuration_bouton_activation)?.isShown == true }
        touch(push.findViewById(R.id.fragment_push_configuration_bouton_activation))
        waitForTexts(push, "Notifications activées")
        touch(push.findViewById(R.id.fragment_push_configuration_bouton_fermer))
        waitFor { push.isFinishing }
        shadowOf(profile).receiveResult(push.intent, shadowOf(push).resultCode, shadowOf(push).resultIntent)
        RunningApp.shownAgain(profile)
        return started(profile, ProfileNotificationActivity::class.java)
    }

    /** 77: Profile's "Préférences de témoins" opens the cookie preference centre. */
    @Test
    fun theProfilesCookiePreferencesOpenThePreferenceCentre() {
        val summary = signIn()
        NavigationFactory.createNavigation(summary, Uri.parse("smdesj://preferences")).navigate(summary)
        val profile = next(summary)
        waitForTexts(profile, "Préférences de témoins")
        tap(profile, "Préférences de témoins")
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { RunningApp.findText(it.window!!.decorView, "Centre de préférences") } != null }
    }

    /** The notification subscriptions, and a subscription's problem with its detail, are written whole, as into a bundle. */
    @Test
    fun notificationSubscriptionsAndTheirProblemsAreSerialized() {
        assertEquals(Indicateurs(), serializedAgain(AbonnementAlertes()).indicateurs)
        val problem = ProblemeAbonnement(400, "Demande invalide", listOf(ProblemDetail(champ = "montant", message = "Montant invalide")))
        assertEquals(problem, serializedAgain(problem))
    }

    /** 30: after more than 8 minutes in the background the session ends and the summary gives way to home. */
    @Test
    fun eightMinutesInTheBackgroundEndTheSession() {
        val summary = signIn()
        RunningApp.leaveAndReturn(summary) {
            ShadowSystemClock.advanceBy(Duration.ofMinutes(9))
            // The session's limits are wall-clock calendars, which the emulated clock does not move
            CombinedSession.accesDCredentials.tokenBackgroundExpirationLimit.add(Calendar.MINUTE, -9)
        }
        assertNotNull(startedIntent(summary, HomeActivity::class.java))
        assertFalse(CombinedSession.isValid())
        waitFor { backend.log.contains("GET /acces-web-api/api/v1/logout") }
    }

    /**
     * 2, 83, 27, 28: English chosen on the launcher: the launcher, home, the sign-in wizard (its biometric terms
     * on the English page), the summary, the in-app browser's menu and the settings speak English, the bank's
     * texts too; French chosen in the settings ends the session and restarts the app in French, where a new
     * sign-in shows the bank's texts in French, in a new summary; English chosen there in turn brings a summary in English.
     */
    @Test
    fun englishChosenOnTheLauncherHoldsUntilFrenchIsChosenInTheSettings() {
        biometricsOnTheDevice()
        val french = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        waitForTexts(french, "Dans quelle province habitez-vous?", "English")
        tap(french, "English")
        val launcher = started(french, LauncherActivity::class.java)
        waitForTexts(launcher, "Which province do you live in?", "Quebec", "Français")
        tap(launcher, "Quebec")
        val home = started(launcher, HomeActivity::class.java)
        waitForTexts(home, "Welcome to the Gardebex app", "Sign in")
        tap(home, "Sign in")
        val wizard = next(home)
        waitForTexts(wizard, "Read the terms of use")
        tap(wizard, "Read the terms of use")
        assertEquals("/en/biometrics/terms-of-use", startedIntent(wizard, FureteurActivity::class.java).data?.path)
        assertTrue(URL(backend.baseUrl() + "/en/biometrics/terms-of-use").readText().contains("<h1>Biometric sign-in: terms of use</h1>"))
        touch(wizard.findViewById(R.id.fingerprint_activation_dismiss_button))
        waitFor { wizard.findViewById<View>(R.id.fingerprint_activation_close_button)?.isShown == true }
        touch(wizard.findViewById(R.id.fingerprint_activation_close_button))
        waitForTexts(wizard, "Turn on notifications", "No thanks", "Later")
        val summary = next(wizard)
        assertTrue(summary is SommaireActivity)
        waitForTexts(summary, "Operations account", "My accounts", "Quick access")

        // 83: the security overlay over the hub first
        tap(summary, summary.getString(R.string.onboarding_security_skip))
        // The bank's texts come in English too: the products' names, the account's type, a quick access, an account's
        // plan, its pre-authorized payments' frequency and its statements
        waitForTexts(summary, "Chequing account", "My credit file", "Visa Classic")
        tap(summary, "Operations account")
        val account = started(summary, EopAccountDetailsBaseActivity::class.java)
        RunningApp.covered(summary)
        waitForTexts(account, account.getString(R.string.card_statements), account.getString(R.string.eop_pre_auth_list), "Operations account", "Plus plan")
        tap(account, account.getString(R.string.eop_pre_auth_list))
        val preAuthorized = started(account, EopAccountTransactionDetailActivity::class.java)
        RunningApp.covered(account)
        waitForTexts(preAuthorized, "Hydro-Québec", "Monthly")
        preAuthorized.onBackPressedDispatcher.onBackPressed()
        waitFor { preAuthorized.isFinishing }
        RunningApp.shownAgain(account)
        tap(account, account.getString(R.string.card_statements))
        waitFor { texts(account).any { it.startsWith("Account statement - ") } }
        // An Interac transfer from "Transfer funds" over the sending limit: the bank's refusal comes in English too
        tap(account, "Transfer funds")
        var etransfer: View? = null
        waitFor { etransfer = account.supportFragmentManager.findFragmentByTag(FundsTransferDialogFragment.TAG)?.view?.let { RunningApp.findText(it, "Interac e-Transfer") }; etransfer != null }
        touch(etransfer!!)
        val interac = started(account, InteracActivity::class.java)
        RunningApp.covered(account)
        waitFor { interac.findViewById<View>(R.id.makeETransferButton)?.isShown == true }
        touch(interac.findViewById(R.id.makeETransferButton))
        val recipients = started(interac, InteracRecipientsActivity::class.java)
        RunningApp.covered(interac)
        waitForTexts(recipients, "Alex Roy")
        tap(recipients, "Alex Roy")
        val transfer = started(recipients, InteracTransferActivity::class.java)
        RunningApp.covered(recipients)
        waitForTexts(transfer, "Nom de votre premier chat?")
        transfer.findViewById<AmountTextInputField>(R.id.transferDetailsAmountInput).editText.apply { requestFocus(); setText("5,000"); clearFocus() }
        touch(transfer.findViewById(R.id.transferDetailsNextButton))
        fun shown() = transfer.supportFragmentManager.fragments.lastOrNull { it.isVisible }
        waitFor { shown() is InteracTransferValidationFragment }
        (shown() as InteracTransferValidationFragment).onAnimationFinish(DsdSwipeButton.State.SHRINK)
        waitForTexts(transfer, "The amount exceeds your sending limit of $3000.00.")
        transfer.onBackPressed()
        waitFor { shown() is InteracTransferFormFragment }
        transfer.onBackPressed()
        var cancel: View? = null
        waitFor { cancel = ShadowDialog.getLatestDialog()?.window?.decorView?.let { RunningApp.findText(it, "Yes, cancel") }; cancel != null }
        touch(cancel!!)
        waitFor { transfer.isFinishing }
        RunningApp.shownAgain(recipients)
        listOf(recipients to interac, interac to account).forEach { (leaving, below) ->
            leaving.onBackPressed()
            waitFor { leaving.isFinishing }
            RunningApp.shownAgain(below)
        }
        account.onBackPressedDispatcher.onBackPressed()
        waitFor { account.isFinishing }
        RunningApp.shownAgain(summary)
        // The help sheet's "Contact us" opens the in-app browser, whose menu speaks English too
        touch(summary.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.sommaire_contact_us).actionView!!.findViewById(R.id.aide_contact_hotspot_layout))
        var contactUs: View? = null
        waitFor { contactUs = ((summary as SommaireActivity).supportFragmentManager.findFragmentByTag(HelpContactFragment.TAG) as? DialogFragment)?.dialog?.window?.decorView?.let { RunningApp.findText(it, "Contact us") }; contactUs != null }
        touch(contactUs!!)
        val browser = started(summary, FureteurActivity::class.java)
        RunningApp.covered(summary)
        waitForTexts(browser, "Close")
        tap(browser, "Close")
        waitFor { browser.isFinishing }
        RunningApp.shownAgain(summary)
        waitFor { RunningApp.findText(summary.window.decorView, summary.getString(R.string.sommaire_naviguation_autre))?.isShown == true }
        // The bottom bar and "More" with the bank's menus: "Rates" and "Currencies" open the rates site's English
        // pages; then its "Profile and preferences" list and its settings item
        waitForTexts(summary, "Pay a bill")
        fun tapInMore(text: String, screen: Activity = summary) {
            tap(screen, screen.getString(R.string.sommaire_naviguation_autre))
            // "More" opens its list over the summary, in a window of its own, the newest (home's menu has a "Rates" too)
            var item: View? = null
            waitFor { item = Shadow.extract<ShadowWindowManagerImpl>(screen.windowManager).views.lastOrNull()?.let { RunningApp.findText(it, text) }; item != null }
            touch(item!!)
        }
        listOf(
            Triple("Rates", "/ca/mobile/applications/rates/index.jsp", "Rates"),
            Triple("Currencies", "/ca/rates-returns/exchange-rates/index.jsp", "Exchange rates"),
        ).forEach { (text, path, title) ->
            tapInMore(text)
            val page = started(summary, FureteurActivity::class.java)
            RunningApp.covered(summary)
            waitFor { backend.log.contains("GET $path") }
            assertTrue(URL(backend.baseUrl() + path).readText().contains("<h1>$title</h1>"))
            tap(page, "Close")
            waitFor { page.isFinishing }
            RunningApp.shownAgain(summary)
        }
        tapInMore("Profile and preferences")
        val profileMenu = started(summary, FeaturesMenuActivity::class.java)
        waitForTexts(profileMenu, "My contact information", "App settings")
        tap(profileMenu, "App settings")
        val settings = next(profileMenu)
        assertTrue(settings is GardebexPreferencesActivity)
        waitForTexts(settings, "Language", "English", "Province")
        /** In the settings, the language item (under this word), then this language in its list. */
        fun chooseLanguage(settings: Activity, item: String, language: String) {
            tap(settings, item)
            val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            touch(choices.getChildAt((0 until choices.adapter.count).first { choices.adapter.getItem(it).toString() == language }))
        }
        chooseLanguage(settings, "Language", "Français")
        waitFor { PrefsManager.isLangueFrancais(settings) }
        assertFalse(CombinedSession.isValid())
        waitFor { backend.log.contains("GET /acces-web-api/api/v1/logout") }
        // The restart is a new task that ends the old one's screens
        val again = next(settings)
        assertTrue(again is LauncherActivity && again.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val frenchHome = started(again, HomeActivity::class.java)
        waitForTexts(frenchHome, "Bienvenue dans l'application Gardebex", "Se connecter")
        // Signed in again, the member reads the bank's texts in French again (the account's type read
        // "Chequing account" above: the stand-in answers it in the request's language), in a new summary whose
        // own words are French too
        touch(frenchHome.findViewById(R.id.connectButton))
        val frenchSummary = summaryAfter(frenchHome)
        waitForTexts(frenchSummary, "Compte courant", "Payer une facture", "Mes favoris", "Accès rapide", "Virer", "Plus")
        // English chosen in the settings in turn: signed in again, the new summary's own words are English
        tapInMore("Profil et préférences", frenchSummary)
        val frenchProfileMenu = started(frenchSummary, FeaturesMenuActivity::class.java)
        waitForTexts(frenchProfileMenu, "Paramètres de l'application")
        tap(frenchProfileMenu, "Paramètres de l'application")
        val frenchSettings = next(frenchProfileMenu)
        waitForTexts(frenchSettings, "Langue")
        chooseLanguage(frenchSettings, "Langue", "English")
        val englishHome = started(next(frenchSettings), HomeActivity::class.java)
        waitForTexts(englishHome, "Welcome to the Gardebex app", "Sign in")
        touch(englishHome.findViewById(R.id.connectButton))
        waitForTexts(summaryAfter(englishHome), "Chequing account", "My favourites", "Quick access", "Transfer", "More")
    }
}
