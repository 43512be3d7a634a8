package com.gardebex.mobile

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.accueil.menu.confidentialite.ConfidentialiteActivity
import com.gardebex.mobile.ui.configuration.ConfigurationActivity
import com.gardebex.mobile.ui.detailscarte.CardDetailsActivity
import com.gardebex.mobile.ui.profil.ProfileActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import com.gardebex.mobile.ui.web.FureteurActivity
import com.gardebex.stubs.backend.BackendStandIn
import com.google.gson.JsonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs that the backend stand-in makes work, run from the app's own screens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class StandInJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    @Test
    fun theBusinessMemberSignsInWithTheirIdentifierOnTheSignInPageAndAcceptsTheConvention() {
        // Clearing the remembered identifier is what sends this member through the identifier page
        // below.
        backend.state.getAsJsonObject("auth0").add("identifiantMemorise", JsonNull.INSTANCE)
        val home = signInFromHome()

        // The sign-in page asks for the identifier; the member submits theirs
        var page: WebView? = null
        // Each pass lets StandInBrowser perform the queued loads, then looks among Home's WebViews
        // for one whose last URL holds the sign-in path. The page can take several rounds of
        // redirects and loads to appear.
        waitFor {
            StandInBrowser.browse()
            page = webViews(home.window.decorView).firstOrNull { shadowOf(it).lastLoadedUrl?.contains(SIGN_IN_PAGE) == true }
            page != null
        }
        // The connexion parameter of the loaded page's URL is sent back with the identifier in the
        // form post.
        val connexion = Uri.parse(shadowOf(page!!).lastLoadedUrl).getQueryParameter("connexion")
        page!!.postUrl(backend.baseUrl() + SIGN_IN_PAGE, "connexion=$connexion&identifiant=U2000001".toByteArray())

        // The business convention shows, with its terms; once accepted, the business member's summary opens
        waitFor { StandInBrowser.browse(); home.findViewById<View>(R.id.conventionButtonAccept)?.isShown == true }
        tap(home, "Lire les conditions d'utilisation")
        // Reading the terms must open the in-app browser on the convention's detail URL.
        assertEquals(home.getString(R.string.url_convention_ada_detail), startedIntent(home, FureteurActivity::class.java).dataString)
        tap(home, "Accepter")
        // After acceptance, Home must start the configuration screen, which in turn must start the
        // summary.
        val configuration = next(home)
        assertTrue(configuration is ConfigurationActivity)
        assertEquals(SommaireActivity::class.java.name, startedIntent(configuration, SommaireActivity::class.java).component?.className)
        assertTrue(backend.log.contains("POST /adhesion-api-entr/v1/accepterConvention"))
    }

    @Test
    fun theProfileShowsTheMembersFunctionsAndOpensTheSecurityPage() {
        val summary = signIn()
        // The item of the summary's "Profil et préférences" sub-menu
        Navigate.toDestinationFromUri(summary, Uri.parse("smdesj://preferences"))
        val profile = started(summary, ProfileActivity::class.java)
        // The four items can appear after the profile screen has started, so their presence is
        // polled.
        waitFor {
            RunningApp.texts(profile.window.decorView).containsAll(
                listOf("Gérer mes renseignements personnels", "Mes coordonnées", "Profil étudiant", "Paramètres de sécurité"))
        }

        click(RunningApp.findText(profile.window.decorView, "Paramètres de sécurité")!!)
        started(profile, FureteurActivity::class.java)
        waitFor { StandInBrowser.browse(); backend.log.contains("GET /profil/securite") }
    }

    @Test
    fun theOldCardInTransferLinksToTheNewCard() {
        val summary = signIn()
        click(RunningApp.findText(summary.window.decorView, "Visa Classique")!!)
        val oldCard = started(summary, CardDetailsActivity::class.java)

        // The transfer alert's link opens the details of the new card
        var link: Pair<TextView, ClickableSpan>? = null
        // Retried until the alert is visible and its text holds a clickable span. clickableSpanIn
        // returns null for a view that is not VISIBLE.
        waitFor { link = oldCard.findViewById<View>(R.id.cardDetails_alert_transfer)?.let(::clickableSpanIn); link != null }
        // Calling onClick on the span with its own TextView stands in for a tap on the linked
        // words.
        link!!.second.onClick(link!!.first)
        startedIntent(oldCard, CardDetailsActivity::class.java)
        assertTrue(backend.log.contains("GET /sommaire-api-ui-part/api/v2/sommaire/obtenirInfoNouvelleCarte"))
    }

    @Test
    fun theHomeMenusPrivacyItemsOpenTheirWebPages() {
        val home = home()
        // A group row is a header: tapping it opens nothing
        tapHomeMenuItem(home, "Aide")
        click(RunningApp.findText(home.window.decorView, "Confidentialité et sécurité")!!)
        val privacy = started(home, ConfidentialiteActivity::class.java)

        var item: View? = null
        waitFor { item = RunningApp.findText(privacy.window.decorView, "Politique de confidentialité"); item != null }
        click(item!!)
        // The app warns before leaving for the external browser; the member goes on
        val warning = privacy.getString(R.string.dialogue_fureteur_externe_warning)
        // Picks the last shown AlertDialog whose message is the external-browser warning. last
        // throws if none matches.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .last { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == warning }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val toBrowser = startedIntent(privacy) { true }
        assertEquals(Intent.ACTION_VIEW, toBrowser.action)
        assertEquals(backend.baseUrl() + "/confidentialite/politique", toBrowser.dataString)
    }

    /** Taps the text as a user would: the nearest view around it that takes taps. */
    private fun click(view: View) {
        // Climbs parents until one has a click listener. If none has one, the original view is
        // clicked. Idling the main looper afterwards runs the work the click posted.
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches depth first through nested groups. A WebView is matched before the ViewGroup case,
     * so its own children are not searched.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first ClickableSpan in depth-first order, paired with its TextView so the caller
     * can pass that widget to onClick.
     */
    private fun clickableSpanIn(view: View): Pair<TextView, ClickableSpan>? = when {
        // Checked first, so a hidden view hides its whole subtree.
        view.visibility != View.VISIBLE -> null
        // A TextView whose text is not Spanned, or has no clickable span, yields null.
        view is TextView -> (view.text as? Spanned)?.let { text ->
            text.getSpans(0, text.length, ClickableSpan::class.java).firstOrNull()?.let { view to it }
        }
        // Stops at the first child that yields a span.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickableSpanIn(view.getChildAt(it)) }
        else -> null
    }

    private companion object {
        const val SIGN_IN_PAGE = "/logon-accesweb-oauth2-path"
    }
}
