package com.gardebex.mobile

import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.sommaire.DetentionLogic
import com.gardebex.mobile.ui.detailscarte.CardDetailsViewModel
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.CardDetailTransactionListFragment
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.CardDetailsTransactionsViewDialogFragment
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.ViewType
import com.gardebex.mobile.ui.interac.InteracActivity
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsActivity
import com.gardebex.mobile.ui.sommaire.detention.SectionActionSelectorDialogFragment
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.produit.ProduitView
import com.gardebex.mobile.ui.web.FureteurActivity
import com.gardebex.stubs.backend.BackendStandIn
import androidx.lifecycle.ViewModelProvider
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Screens whose layouts (g to z) the member goes through: each opens, shows its words and takes its taps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class ScreensGZTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    /**
     * Tests share one process: card details turn the summary's reload off until the summary is
     * left, which a test never does; it is put back as leaving the summary would.
     */
    @After
    fun leaveTheSummary() {
        DetentionLogic.loadDataFromBackend = true
    }

    @Test
    fun theHoldingsListShowsEachAccountWithItsBalance() {
        val summary = signIn()
        summary.onMyAccountsClicked()
        // Each account shows in a product view: its name, then its balance
        waitFor {
            productViews(summary.window.decorView).any {
                RunningApp.texts(it).containsAll(listOf("Compte avec opérations", "2\u00a0450,35\u00a0$"))
            }
        }
        // The insurance section's "Obtenir une assurance" offers a quote for auto or home; the chosen one opens its page
        val getInsurance = string(R.string.sommaire_adp_section_assurance_action_titre_global)
        waitFor { find(summary, getInsurance) != null }
        val getInsuranceButton = find(summary, getInsurance)!!
        // It lies below the screen's edge: the member scrolls it into view
        getInsuranceButton.requestRectangleOnScreen(Rect(0, 0, getInsuranceButton.width, getInsuranceButton.height), true)
        touch(getInsuranceButton)
        var choices: View? = null
        waitFor { choices = summary.supportFragmentManager.findFragmentByTag(SectionActionSelectorDialogFragment.TAG)?.view; choices?.isShown == true }
        assertTrue(RunningApp.texts(choices!!).containsAll(listOf("Soumission d'assurance auto", "Soumission d'assurance habitation")))
        touch(find(choices!!, "Soumission d'assurance habitation")!!)
        val toBrowser = startedIntent(summary, FureteurActivity::class.java)
        assertEquals("/assurance/soumission/habitation", toBrowser.data?.path)
        assertTrue(URL(toBrowser.dataString).readText().contains("<h1>Soumission d'assurance habitation</h1>"))
    }

    @Test
    fun theCardTransactionsViewLetsTheMemberChooseSinceTheLastStatement() {
        val card = cardWithTransactionsViewChooser()
        val dialog = waitForDialog(card.supportFragmentManager)
        val since = dialog.requireView().findViewById<RadioButton>(R.id.view_dialog_fragment_radio_button_after_statement)
        assertEquals(string(R.string.list_transaction_view_since_last_statement_title), since.text.toString())
        touch(since)
        touch(dialog.requireView().findViewById(R.id.view_dialog_fragment_button_confirm))
        assertEquals(ViewType.SINCE_LAST_STATEMENT, ViewModelProvider(card)[CardDetailsViewModel::class.java].transactionListViewType)
        // The list is read again and shown since the last statement
        waitFor(card) { texts(card).contains(string(R.string.list_transaction_view_since_last_statement_title)) }
    }

    @Test
    fun theCardTransactionsViewClosesWhenTheScreenIsMadeAgain() {
        val card = cardWithTransactionsViewChooser()
        // The device turned: the screen is made again, the chooser closed
        val again = turned(card)
        assertTrue(again !== card && fragments(again.supportFragmentManager).none { it is CardDetailsTransactionsViewDialogFragment })
    }

    @Test
    fun theVehicleSectionOffersTheLoanButtons() {
        val summary = signIn()
        summary.onMyVehiclesClicked()
        waitFor { find(summary, string(R.string.vehicle_section_title)) != null }
        // Without a loan the section offers the loan buttons at once (its add button shows beside loans only)
        val calculator = string(R.string.vues_vehicule_pret_calculatrice)
        waitFor { find(summary, calculator)?.isShown == true }
        touch(find(summary, calculator)!!)
        // The public site's calculator opens in the app's browser, with its content
        started(summary, FureteurActivity::class.java)
        waitFor { backend.log.contains("GET /pret-auto/calculatrice") }
        assertTrue(URL(backend.baseUrl() + "/pret-auto/calculatrice").readText().contains("<h1>Calculer vos paiements</h1>"))
    }

    @Test
    fun theInteracMenuShowsItsRowsAndEachRowTakesTheTap() {
        val summary = signIn()
        Navigate.toDestinationFromUri(summary, Uri.parse("smdesj://interac?redirect=menu_en_context"))
        val interac = next(summary)
        assertTrue(interac is InteracActivity)
        val rows = listOf(
            R.string.virement_interac_confirmation_profile_make_e_transfer_button,
            R.string.virement_interac_recipients,
            R.string.virement_interac_transfers_manage_title,
            R.string.vues_interac_menu_depot_automatique,
            R.string.virement_interac_parameters_title,
        ).map(::string)
        waitFor(interac) { texts(interac).containsAll(rows) }
        // The summary may also have opened its alerts' screen
        while (shadowOf(interac).nextStartedActivity != null) continue
        touch(find(interac, string(R.string.virement_interac_recipients))!!)
        assertEquals(InteracRecipientsActivity::class.java.name, shadowOf(interac).nextStartedActivity?.component?.className)
    }

    private fun productViews(view: View): List<ProduitView> =
        listOfNotNull(view as? ProduitView) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { productViews(group.getChildAt(it)) } } ?: emptyList())

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun find(activity: Activity, text: String) = find(activity.window.decorView, text)

    /** The shown text view with this text (a hidden one, such as a section's unused button, is skipped). */
    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun fragments(manager: FragmentManager): List<Fragment> = fragments(manager.fragments)

    /** The Visa card's details, opened from the summary after sign-in, with the transactions' view chooser opened as the list's view button does, once it shows. */
    private fun cardWithTransactionsViewChooser(): FragmentActivity {
        val summary = signIn()
        summary.onMyAccountsClicked()
        waitFor { find(summary, "Visa Classique") != null }
        touch(find(summary, "Visa Classique")!!)
        val card = next(summary) as FragmentActivity
        waitFor(card) { texts(card).contains(string(R.string.list_transaction_view_by_months_title)) }
        val list = fragments(card.supportFragmentManager).filterIsInstance<CardDetailTransactionListFragment>().first()
        CardDetailsTransactionsViewDialogFragment(list).show(list.childFragmentManager, "customView")
        waitForDialog(card.supportFragmentManager)
        return card
    }

    private fun waitForDialog(manager: FragmentManager): DialogFragment {
        var dialog: DialogFragment? = null
        waitFor {
            // The card's onboarding lightbox may show too: the view chooser is the one looked for
            dialog = fragments(manager).filterIsInstance<CardDetailsTransactionsViewDialogFragment>().firstOrNull { it.view != null }
            dialog != null
        }
        return dialog!!
    }

    /** Lets the app run until the condition holds on this screen; the screen's texts if it does not. */
    private fun waitFor(activity: Activity, condition: () -> Boolean) {
        assertTrue("timed out on ${activity.javaClass.simpleName} showing ${texts(activity)}; stand-in log: ${backend.log}", RunningApp.waitFor(condition))
    }
}
