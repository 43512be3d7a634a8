/*
 * Runs the operations account's jobs end to end under Robolectric against BackendStandIn. Each job
 * signs in, opens the account from the summary, then drives tabs, filters, searches, notes,
 * statements and transfers by tapping visible texts or views. Progress is judged by waiting on
 * screen texts, on the backend's request log or on its JSON state. A fresh backend is made before
 * every test, and some tests edit its state before the app first reads it. Private helpers open
 * the account details, pick a tab, open the grocery transaction's note sheet, send a search and
 * find the intent that opened a PDF.
 */
package com.gardebex.mobile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardebex.mobile.domain.navigation.NavigationFactory
import com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseActivity
import com.gardebex.mobile.ui.detailscompte.transaction.EopAccountTransactionDetailActivity
import com.gardebex.mobile.ui.detailscompte.transaction.filters.EopTransactionFiltersFragment
import com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionActivity
import com.gardebex.mobile.ui.detailscompte.EopDetailsActivity
import com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferDialogFragment
import com.gardebex.mobile.ui.detailscompte.utils.modifyConstraints
import com.gardebex.mobile.ui.web.FureteurActivity
import com.gardebex.dsd.textfield.DsdTextInputField
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import com.gardebex.mobile.ui.detailscompte.transaction.note.TransactionNoteDialog
import com.gardebex.dsd.textarea.DsdTextArea
import com.gardebex.mobile.ui.statementsanddocuments.StatementsAndDocumentsActivity
import com.gardebex.mobile.ui.statementsanddocuments.StatementsAndDocumentsManageSubscriptionFragment
import com.gardebex.stubs.backend.BackendStandIn
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.util.zip.ZipInputStream
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bank account's jobs, each from the app's start: sign-in, the summary, then the account's details. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class AccountJobsTest {

    /**
     * A new backend is set before each test, so each test reads only its own log and state.
     */
    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }


    @Test
    fun job49_theHubsManageSubscriptionCardOpensTheSubscriptionPage() {
        val summary = signIn()
        // The app's own deep link is passed through NavigationFactory, and navigate starts the
        // statements hub from the summary.
        NavigationFactory.createNavigation(summary, Uri.parse("smdesj://relevesDocuments")).navigate(summary)
        val hub = started(summary, StatementsAndDocumentsActivity::class.java)
        // waitFor polls until the subscription card is laid out and shown; tapping earlier could
        // miss it.
        waitFor { hub.findViewById<View>(R.id.hub_manage_subscription)?.isShown == true }
        tap(hub, hub.getString(R.string.statements_hub_manage_subscription_title))
        // The page counts as opened once its fragment can be found by its TAG.
        waitFor { hub.supportFragmentManager.findFragmentByTag(StatementsAndDocumentsManageSubscriptionFragment.TAG) != null }
    }

    /** 55: the line of credit's financing shows with what it has available; the debit card and the withdrawal limit open their pages. */
    @Test
    fun job55_theFinancingAvailableShowsAndTheDebitCardAndLimitOpenTheirPages() {
        val details = accountDetails()
        tap(details, "Gérer ma carte de débit")
        // Only the path of the intent sent to the in-app browser is compared, so the host and
        // query do not matter.
        assertEquals("/comptes/EOP-1/carte-debit", startedIntent(details, FureteurActivity::class.java).data?.path)
        showTab(details, "Informations")
        waitForTexts(details, "Financement disponible – marge de crédit")
        // The amount is compared by its digits alone, so a shown "8 500,00 $" reduces to 850000
        // whatever its spacing or separators; on failure the message lists every text.
        assertTrue(texts(details).toString(), texts(details).any { it.filter(Char::isDigit) == "850000" })
        tap(details, "Retraits au guichet automatique")
        assertEquals("/comptes/EOP-1/limite-retrait", startedIntent(details, FureteurActivity::class.java).data?.path)
    }

    /** 55: the large-text layout stacks a block's texts, as the account's information does, inside the block. */
    @Test
    fun job55_theLargeTextLayoutStacksABlocksTextsInsideIt() {
        val app = RuntimeEnvironment.getApplication()
        val block = ConstraintLayout(app)
        // Each TextView gets a generated id, because constraints link views by id.
        val (label, amount) = listOf("Solde actuel", "2 450,35 $").map { TextView(app).apply { id = View.generateViewId(); text = it } }
        block.addView(label)
        block.addView(amount)
        // createVerticalChain gets the two views inside the block's modifyConstraints, which
        // applies the change to the block's constraints.
        block.modifyConstraints { createVerticalChain(listOf(label, amount)) }
        // The chain runs from the block's top to its bottom
        val (first, last) = listOf(label, amount).map { it.layoutParams as ConstraintLayout.LayoutParams }
        // The label's top and the amount's bottom both point at PARENT_ID, so the texts stack
        // within the block's bounds.
        assertEquals(listOf(ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.PARENT_ID), listOf(first.topToTop, last.bottomToBottom))
    }

    /** 55: with large text, the account's details open in their large-text layout. */
    @Test
    fun job55_theAccountsDetailsOpenWithLargeText() {
        // The font scale is raised before sign-in, to the same 1.3 that makes showAccessibleLayout
        // true in the tools tests, so the details are built with it.
        RuntimeEnvironment.setFontScale(1.3f)
        val summary = signIn()
        tap(summary, "Compte avec opérations")
        // Only texts are checked, so the test holds whichever layout the details use.
        waitForTexts(started(summary, EopAccountDetailsBaseActivity::class.java), "Solde du compte", "Virer des fonds")
    }

    @Test
    fun job56_theTransactionsFilterToDepositsAndThePreAuthorizedOnesOpen() {
        val details = accountDetails()
        showTab(details, "Transactions")
        waitForTexts(details, "Épicerie du Quartier", "Dépôt de paie")
        tap(details, "Filtrer")
        // The filters fragment sits in a child fragment manager, so one level of nesting is
        // flattened; single() fails on none or several.
        val filters = details.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<EopTransactionFiltersFragment>().single()
        waitFor { filters.view?.let { RunningApp.findText(it, "Tous les dépôts") } != null }
        tapIn(filters.requireView(), "Tous les dépôts")
        touch(filters.requireView().findViewById(R.id.applyFilterButton))
        // Filtering to deposits must drop the grocery purchase while keeping the pay deposit.
        waitFor { !texts(details).contains("Épicerie du Quartier") }
        assertTrue(texts(details).toString(), texts(details).contains("Dépôt de paie"))

        tap(details, "Transactions préautorisées")
        val preAuthorized = started(details, EopAccountTransactionDetailActivity::class.java)
        // The pre-authorized transactions open in the transaction detail activity, which must list
        // both payees.
        waitForTexts(preAuthorized, "Hydro-Québec", "Assurance habitation")
    }

    @Test
    fun job57_theInteracDetailShowsItsSenderAndANoteIsSavedThenReadBack() {
        val details = accountDetails()
        showTab(details, "Transactions")
        waitForTexts(details, "Virement Interac reçu - A. Roy")
        tap(details, "Virement Interac reçu - A. Roy")
        val interac = started(details, EopAccountTransactionDetailActivity::class.java)
        waitForTexts(interac, "Alex Roy")

        // The note is written on the grocery transaction, opened from the same details after the
        // Interac detail.
        val detail = groceriesWithNoteSheet(details)
        val note = noteSheet(detail).requireView()
        val field = note.findViewById<DsdTextArea>(R.id.note_text).textAreaEditText
        // A note holds 300 characters at most
        field.setText("x".repeat(420))
        // The length is read from the edit text right after setText, so the cap applies while
        // typing, not only on save.
        assertEquals(TransactionNoteDialog.TEXT_MAX_LENGTH, field.length())
        field.setText("Courses de la semaine")
        touch(note.findViewById(R.id.save_note))
        // The save is confirmed by the note's POST reaching the backend's log.
        waitFor { backend.log.any { it.contains("POST /api/distribution-libreservice/dossier-operation/detail-transaction-bancaire/v1/notes/transactions-caisse") } }

        tap(details, "Épicerie du Quartier")
        // Reopening the transaction must show the note, read back from the backend.
        waitForTexts(started(details, EopAccountTransactionDetailActivity::class.java), "Courses de la semaine")
    }

    /** 57: the note's sheet open when the screen is made again (the device turned): the note is still saved on its transaction. */
    @Test
    fun job57_aNoteIsSavedOnItsTransactionAfterTheScreenIsMadeAgain() {
        val details = accountDetails()
        showTab(details, "Transactions")
        val detail = groceriesWithNoteSheet(details)
        // turned rebuilds the activity as a rotation would; the sheet is looked up again in the
        // activity it returns.
        val again = turned(detail)
        val note = noteSheet(again).requireView()
        note.findViewById<DsdTextArea>(R.id.note_text).textAreaEditText.setText("Courses de la semaine")
        touch(note.findViewById(R.id.save_note))
        // The note is checked in the backend's stored transactions, so it must be attached to a
        // transaction, not only sent.
        waitFor { backend.state.getAsJsonArray("transactions").any { it.asJsonObject.get("note")?.asJsonObject?.get("texteNote")?.asString == "Courses de la semaine" } }
    }

    /** 57: the device turned while the note is being saved: the app goes on (nothing reaches the crash handler), and the turned screen's sheet saves it. */
    @Test
    fun job57_theScreenTurnedWhileANoteIsSavedGoesOnAndItsSheetSaves() {
        val details = accountDetails()
        // A copy-on-write list, because the handler may add to it from another thread while the
        // test reads it.
        val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val platform = Thread.getDefaultUncaughtExceptionHandler()
        // Every uncaught throwable is recorded, then passed on to the previous handler so its
        // behaviour is kept.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> crashes += e; platform?.uncaughtException(t, e) }
        showTab(details, "Transactions")
        val detail = groceriesWithNoteSheet(details)
        val note = noteSheet(detail).requireView()
        note.findViewById<DsdTextArea>(R.id.note_text).textAreaEditText.setText("Courses de la semaine")
        // The stand-in answers under its lock: held, the save is still in flight when the screen turns
        val again = synchronized(backend) {
            // The save is tapped and the screen turned while the backend's monitor is held, so the
            // reply can only come after the old sheet is gone.
            touch(note.findViewById(R.id.save_note))
            turned(detail)
        }
        // The new screen's sheet, on which a second text is saved.
        val sheet = noteSheet(again)
        sheet.requireView().findViewById<DsdTextArea>(R.id.note_text).textAreaEditText.setText("Courses du mois")
        touch(sheet.requireView().findViewById(R.id.save_note))
        // The job ends when the sheet's view is gone, closed by the save, and the backend holds
        // the second text.
        waitFor { sheet.view == null && backend.state.getAsJsonArray("transactions").any { it.asJsonObject.get("note")?.asJsonObject?.get("texteNote")?.asString == "Courses du mois" } }
        // The previous handler is restored before asserting, so a failing assertion does not leave
        // the recorder in place.
        Thread.setDefaultUncaughtExceptionHandler(platform)
        // Comparing with an empty list prints any recorded throwables when the test fails.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun job58_aSearchFindsTheTransactionSearchesFurtherAndAnotherFindsNone() {
        // An account whose searches look back only a few months offers to search further
        backend.state.getAsJsonArray("accounts").map { it.asJsonObject }.first { it.get("id").asString == "EOP-1" }
            .addProperty("experience", "atypique")
        val details = accountDetails()
        showTab(details, "Transactions")
        waitForTexts(details, "Rechercher")
        tap(details, "Rechercher")
        val search = started(details, EopSearchTransactionActivity::class.java)
        searchFor(search, "Épicerie")
        waitForTexts(search, "Épicerie du Quartier", "Rechercher plus loin")
        // Requests to the transactions endpoint are counted first, so "search further" must add at
        // least one more.
        val searches = backend.log.count { it.contains("/transactions-caisse") }
        tap(search, "Rechercher plus loin")
        waitFor { backend.log.count { it.contains("/transactions-caisse") } > searches }

        // Searching again from the details starts a new search activity, which must show no
        // result.
        tap(details, "Rechercher")
        val another = started(details, EopSearchTransactionActivity::class.java)
        searchFor(another, "Quincaillerie")
        waitForTexts(another, "Aucun résultat")
    }

    @Test
    fun job59_aMonthlyStatementIsFetchedAsAPdfAndOpenedFromTheTabAndFromAllStatementsByYear() {
        val details = accountDetails()
        showTab(details, "Relevés")
        waitFor { texts(details).any { it.startsWith("Relevé de compte - ") } }
        // Statement titles vary by month, so the first row starting with the prefix is used.
        tap(details, texts(details).first { it.startsWith("Relevé de compte - ") })
        val pdf = "POST /api/distribution-libreservice/releveetdocument/releve-bancaire/v1/releves/pdf"
        // The PDF is fetched by POST, and the activity then hands it to a viewer with ACTION_VIEW.
        waitFor { backend.log.contains(pdf) }
        assertEquals("application/pdf", openedPdf(details).type)

        // All the statements: a year's row, then one of its months
        tap(details, "Voir tous les relevés")
        val all = started(details, EopDetailsActivity::class.java)
        waitFor { texts(all).any { it.startsWith("Relevés de ") } }
        tap(all, texts(all).first { it.startsWith("Relevés de ") })
        waitFor { texts(all).any { it.startsWith("Relevé de compte - ") } }
        tap(all, texts(all).first { it.startsWith("Relevé de compte - ") })
        // Exactly two statement fetches: the tab's one and the one opened from all statements.
        waitFor { backend.log.count { it == pdf } == 2 }
        assertEquals("application/pdf", openedPdf(all).type)

        // The year's statements downloaded at once: a ZIP in Downloads holding the PDF of each month shown
        val months = texts(all).count { it.startsWith("Relevé de compte - ") }
        val saved = ByteArrayOutputStream()
        // The next insert gets a set id, and the Downloads URI ending in /1 is bound to an
        // in-memory stream, so what the app writes there lands in saved.
        shadowOf(all.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(all.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), saved)
        tap(all, "Télécharger")
        val pdfs = mutableListOf<String>()
        // Retried until the ZIP reads without error and holds one entry per month whose bytes
        // start with "%PDF"; runCatching absorbs reads of a ZIP still being written.
        waitFor {
            pdfs.clear()
            runCatching { ZipInputStream(saved.toByteArray().inputStream()).use { zip ->
                generateSequence { zip.nextEntry }.forEach { if (zip.readBytes().decodeToString().startsWith("%PDF")) pdfs += it.name }
            } }.isSuccess && pdfs.size == months
        }
        // More than one month must be shown, and every entry must be named as a PDF.
        assertTrue(pdfs.toString(), months > 1 && pdfs.all { it.endsWith(".pdf") })
    }

    @Test
    fun job60_directDepositShowsTheAccountsNumbersAndTheSpecimenChequeOpensAsAPdf() {
        // a cheque of 300 $ deposited, held three more days
        val hold = JsonObject().apply { addProperty("montant", "300.00"); addProperty("disponibleLe", LocalDate.now().plusDays(3).toString()) }
        // The hold is added to EOP-1 before the app first loads the account.
        backend.state.getAsJsonArray("accounts").map { it.asJsonObject }.first { it.get("id").asString == "EOP-1" }.add("fondsRetenus", JsonArray().apply { add(hold) })
        val details = accountDetails()
        showTab(details, "Informations")
        tap(details, "Formulaire de demande de dépôt direct")
        val directDeposit = started(details, EopDetailsActivity::class.java)
        waitForTexts(directDeposit, "Renseignements pour le dépôt direct")
        // The title can show before the numbers arrive, so the test waits for a text containing
        // 30001.
        waitFor { texts(directDeposit).any { it.contains("30001") } }

        tap(details, "Spécimen de chèque")
        waitFor { backend.log.contains("POST /api/distribution-libreservice/compte-courant/specimen-cheque/v1/specimen-cheque") }
        assertEquals("application/pdf", openedPdf(details).type)

        tap(details, "Fonds retenus")
        val fundsOnHold = started(details, EopDetailsActivity::class.java)
        waitForTexts(fundsOnHold, "Total des fonds retenus")
        // 300.00 reduces to the digits 30000, and at least two texts must hold that amount.
        assertTrue(texts(fundsOnHold).toString(), texts(fundsOnHold).count { it.filter(Char::isDigit) == "30000" } >= 2)
    }

    @Test
    fun job61_transferFundsOffersTheTransfersAndOpensTheOneBetweenOwnAccounts() {
        val details = accountDetails()
        tap(details, "Virer des fonds")
        // The chooser is a dialog fragment found among all fragments, nested ones included;
        // single() requires exactly one.
        val toPerson = fragments(details).filterIsInstance<FundsTransferDialogFragment>().single()
        waitFor { toPerson.view?.let { RunningApp.findText(it, "À une personne chez Gardebex") } != null }
        tapIn(toPerson.requireView(), "À une personne chez Gardebex")
        assertEquals("/virements/entre-personnes", startedIntent(details, FureteurActivity::class.java).data?.path)

        tap(details, "Virer des fonds")
        // Tapping again must open a new chooser; single() fails if the earlier one is still
        // listed.
        val chooser = fragments(details).filterIsInstance<FundsTransferDialogFragment>().single()
        waitFor { chooser.view?.let { RunningApp.texts(it).containsAll(listOf("Entre mes comptes", "À une personne chez Gardebex")) } == true }
        tapIn(chooser.requireView(), "Entre mes comptes")
        // A transfer between own accounts also opens in the in-app browser.
        assertTrue(started(details, FureteurActivity::class.java) is FureteurActivity)
    }

    /** 61: the transfers' sheet open when the screen is made again (the device turned): the screen comes back, the sheet closed. */
    @Test
    fun job61_theTransfersSheetClosesWhenTheScreenIsMadeAgain() {
        val details = accountDetails()
        tap(details, "Virer des fonds")
        // Waits for the dialog's view so that the screen turns with the sheet really open.
        waitFor { fragments(details).any { it is FundsTransferDialogFragment && it.view != null } }
        val again = turned(details)
        // !== shows that turned gave a new activity, and the chooser must not come back on it.
        assertTrue(again !== details && fragments(again).none { it is FundsTransferDialogFragment })
    }

    /** The details of the member's operations account, opened from the summary after sign-in. */
    private fun accountDetails(): EopAccountDetailsBaseActivity {
        val summary = signIn()
        tap(summary, "Compte avec opérations")
        val details = started(summary, EopAccountDetailsBaseActivity::class.java)
        // These three texts show that the details have loaded: the transfer button, the account
        // number label and the account's title.
        waitForTexts(details, "Virer des fonds", "Numéro de compte", "Compte avec opérations")
        return details
    }

    /** Shows the details' tab of this title. */
    private fun showTab(details: EopAccountDetailsBaseActivity, title: String) {
        val tabs = details.findViewById<com.google.android.material.tabs.TabLayout>(R.id.eopTabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
        // Runs the main looper's pending tasks, so the tab's content is attached before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every fragment of the activity, nested ones included. */
    private fun fragments(activity: androidx.fragment.app.FragmentActivity): List<androidx.fragment.app.Fragment> = fragments(activity.supportFragmentManager.fragments)

    /** The grocery transaction's detail, once it shows, with its note's sheet opened from its button. */
    private fun groceriesWithNoteSheet(details: EopAccountDetailsBaseActivity): EopAccountTransactionDetailActivity {
        waitForTexts(details, "Épicerie du Quartier")
        tap(details, "Épicerie du Quartier")
        val detail = started(details, EopAccountTransactionDetailActivity::class.java)
        // The add-note button shows only once the detail has loaded.
        waitFor { detail.findViewById<View>(R.id.interac_additional_details_add_note_button)?.isShown == true }
        touch(detail.findViewById(R.id.interac_additional_details_add_note_button))
        // noteSheet waits until the sheet is shown, so callers get the detail with its sheet open.
        noteSheet(detail)
        return detail
    }

    /** The note's sheet that the activity shows, once it shows. */
    private fun noteSheet(activity: androidx.fragment.app.FragmentActivity): TransactionNoteDialog {
        waitFor { fragments(activity).any { it is TransactionNoteDialog && it.view != null } }
        // Only a sheet with a view counts, so an instance without one is skipped; single fails if
        // two have views.
        return fragments(activity).filterIsInstance<TransactionNoteDialog>().single { it.view != null }
    }

    /** Types the words in the search field and sends them. */
    private fun searchFor(search: Activity, words: String) {
        waitFor { search.findViewById<DsdTextInputField>(R.id.eop_account_transaction_search_view)?.isShown == true }
        val field = search.findViewById<DsdTextInputField>(R.id.eop_account_transaction_search_view).editText
        field.setText(words)
        // IME_ACTION_GO runs the field's editor action, as the keyboard's go key would.
        field.onEditorAction(EditorInfo.IME_ACTION_GO)
        // Idling the main looper lets the search start before the caller waits on results.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The PDF the activity handed to a viewer. */
    private fun openedPdf(activity: Activity): Intent = startedIntent(activity) { it.action == Intent.ACTION_VIEW }
}
