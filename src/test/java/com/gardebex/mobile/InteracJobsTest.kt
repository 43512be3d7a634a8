/*
 * Drives the app's Interac screens from sign-in onward under Robolectric, against a local backend
 * whose JSON state the tests change beforehand and whose state and request log they read
 * afterwards. Each test reaches a screen through interacMenu or another shared entry helper, then
 * clicks and types its way through. It checks both the texts on screen and what the backend
 * stored. Shared helpers type into fields, pick dialog items, confirm MFA web pages and hand
 * activity results back to their callers. They idle the main looper after each step so posted work
 * runs before the next check. The confirmed field carries state between confirmMfa calls within
 * one test, so each MFA step waits for a page it has not confirmed yet.
 */
package com.gardebex.mobile

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.gardebex.dsd.buttons.swipe.DsdSwipeButton
import com.gardebex.dsd.textarea.DsdTextArea
import com.gardebex.mobile.data.local.interac.InteracData
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.interac.InteracActivity
import com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositActivity
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsActivity
import com.gardebex.mobile.ui.interac.recipients.updaterecipient.InteracUpdateRecipientActivity
import com.gardebex.mobile.ui.interac.settings.InteracParametersActivity
import com.gardebex.mobile.ui.interac.settings.updateprofile.InteracUpdateProfileActivity
import com.gardebex.mobile.ui.interac.transfer.InteracFrequencySelectionFragment
import com.gardebex.mobile.ui.interac.transfer.InteracTransferActivity
import com.gardebex.mobile.ui.interac.transfer.InteracTransferFormFragment
import com.gardebex.mobile.ui.interac.transfer.InteracTransferSecurityQuestionFragment
import com.gardebex.mobile.ui.interac.transfer.InteracTransferValidationFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracCancelTransferConfirmationFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracCancelTransferMessageFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracCancelTransferSelectAccountFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracTransferDetailsFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracTransfersManageActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import com.gardebex.mobile.ui.views.SelectionTileView
import com.gardebex.stubs.backend.BackendStandIn
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The native Interac jobs (JOBS.md numbers), each walked from the app's start as a member would. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class InteracJobsTest {

    /**
     * Replaced before every test; tests edit its state JSON before navigating and read its state
     * and log afterwards to see what the app's requests stored.
     */
    private lateinit var backend: BackendStandIn

    /**
     * Runs before each test, so each test works against the backend returned by its own
     * startBackend call.
     */
    @Before
    fun backend() { backend = startBackend() }

    /**
     * 64: a one-time transfer to a recipient whose security question the member changes on the way (past the
     * fraud warning, through MFA): too large an amount stays on the form, then sent to his e-mail, kept as it was.
     */
    @Test
    fun aOneTimeTransferIsSentToARecipientWithASecurityQuestion() {
        // The form opens with Alex Roy chosen and his current question shown; the next steps
        // replace that question.
        val transfer = transferFormToAlexRoy()
        // The tile's selectionTileCardView is the view touched, as the member taps the card inside
        // the tile.
        touch(transfer.findViewById<SelectionTileView>(R.id.transferDetailsSecurityQuestionTile).selectionTileCardView)
        waitFor { visibleFragment(transfer) is InteracTransferSecurityQuestionFragment }
        // This question and answer are checked at the end in relation R-1, so they must reach the
        // backend's recipient and not only this transfer.
        type(transfer, R.id.securityQuestionInput, "Ville natale?")
        type(transfer, R.id.securityAnswerInput, "Levis")
        touch(transfer.findViewById(R.id.security_question_validate_button))
        // Accepting the latest dialog's positive button is what lets the flow return to the form;
        // without it the wait below would not end.
        touch((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor { visibleFragment(transfer) is InteracTransferFormFragment }
        // An amount of 99999999 must be refused on the form itself, before any MFA or validation
        // screen.
        type(transfer, R.id.transferDetailsAmountInput, "99999999")
        touch(transfer.findViewById(R.id.transferDetailsNextButton))
        // A fixed settle rather than a wait, since the check that follows is that something did
        // not happen, and a wait for it would never end.
        settle()
        assertTrue(visibleFragment(transfer) !is InteracTransferValidationFragment)
        // type uses setText, so 25 replaces the refused amount instead of being appended to it.
        type(transfer, R.id.transferDetailsAmountInput, "25")
        touch(transfer.findViewById(R.id.transferDetailsNextButton))
        // A valid amount leads to an MFA page here; confirmMfa waits for a WebView not confirmed
        // before in this test.
        confirmMfa(transfer)
        waitFor { visibleFragment(transfer) is InteracTransferValidationFragment }
        // The whole page shows without scrolling: its slider is ready to swipe
        waitFor { transfer.findViewById<View>(R.id.sendTransferValidationSlider).isEnabled }
        (visibleFragment(transfer) as InteracTransferValidationFragment).onAnimationFinish(DsdSwipeButton.State.SHRINK)
        // SHRINK is what sends the order; the log entry shows the request reached the backend.
        waitFor { backend.log.contains("POST /api/distribution-libreservice/paiement/virement-interac/v2/orders") }
        // single throws on zero or several matches, so the lookup also fails if R-1 is missing or
        // duplicated.
        val alex = backend.state.getAsJsonObject("interac").getAsJsonArray("relations").map { it.asJsonObject }.single { it.get("relationId").asString == "R-1" }
        // The recipient itself now holds the new question and answer, and keeps his e-mail; the
        // whole object is the failure message.
        assertEquals(alex.toString(), listOf("alex.roy@exemple.ca", "Ville natale?", "Levis"), listOf("email", "question", "reponse").map { alex.get(it).asString })
        // The backend already holds a sent order O-2, so the new order is the one SEND that is not
        // O-2.
        val sent = backend.state.getAsJsonObject("interac").getAsJsonArray("ordres").map { it.asJsonObject }
            .single { it.get("sens").asString == "SEND" && it.get("id").asString != "O-2" }
        // The typed 25 is stored as 25.00; name, e-mail and question are copied onto the order.
        assertEquals(sent.toString(), listOf("25.00", "Alex Roy", "alex.roy@exemple.ca", "Ville natale?"),
            listOf("montant", "nom", "courriel", "question").map { sent.get(it).asString })
    }

    /** 64: a weekly transfer, three times from next week, to Alex Roy with his security question; an empty amount first stays on the form. */
    @Test
    fun aWeeklyTransferOfThreeIsScheduledWithASecurityQuestion() {
        // This test clicks with performClick throughout its form steps instead of touch.
        val transfer = transferFormToAlexRoy()
        // Next with no amount typed yet.
        transfer.findViewById<View>(R.id.transferDetailsNextButton).performClick()
        // The form's error text comes from the app's own resources, so the test follows any change
        // to its wording.
        waitForTexts(transfer, transfer.getString(R.string.virement_interac_transfer_error_enter_valid_amount))
        assertTrue(visibleFragment(transfer) is InteracTransferFormFragment)

        // This overload takes a view and types into the first EditText found under it.
        type(transfer.findViewById<View>(R.id.transferDetailsAmountInput), "25")
        transfer.findViewById<SelectionTileView>(R.id.transferDetailsSelectFrequencyTile).selectionTileCardView.performClick()
        waitFor { visibleFragment(transfer) is InteracFrequencySelectionFragment }
        // Chosen in a dialog list by its shown text; the backend is expected to store it as
        // WEEKLY.
        choose(transfer, R.id.eTransferFrequencySelectionView, "Chaque semaine")
        // The input takes dd-MM-yyyy, while the backend's startDate is compared with
        // LocalDate.toString, which is yyyy-MM-dd.
        val start = LocalDate.now().plusDays(7)
        type(transfer.findViewById<View>(R.id.eTransferFrequencyStartDateInputSelection), start.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
        // With the end set to a number of times, the count of 3 typed next becomes the schedule's
        // occurrence.
        choose(transfer, R.id.eTransferEndDateSelectionView, "Un nombre de fois")
        type(transfer.findViewById<View>(R.id.eTransferNumberOfTime), "3")
        transfer.findViewById<View>(R.id.validateFrequencyButton).performClick()
        waitFor { visibleFragment(transfer) is InteracTransferFormFragment }

        // Back on the form, Next now goes straight to validation, with no MFA wait in this flow.
        transfer.findViewById<View>(R.id.transferDetailsNextButton).performClick()
        waitFor { visibleFragment(transfer) is InteracTransferValidationFragment }
        val validation = visibleFragment(transfer) as InteracTransferValidationFragment
        // SHRINK sends the schedule; the later COMPLETE moves on to the confirmation screen.
        validation.onAnimationFinish(DsdSwipeButton.State.SHRINK)
        // the stand-in logs a request as it comes in: its schedule is stored once the request has run
        waitFor { backend.state.getAsJsonObject("interac").getAsJsonArray("planifies")?.size() == 1 }
        // Also checks that the schedule came through the schedules endpoint.
        assertTrue(backend.log.contains("POST /api/distribution-libreservice/paiement/virement-interac/v2/schedules"))
        // single also asserts that exactly one schedule was stored.
        val scheduled = backend.state.getAsJsonObject("interac").getAsJsonArray("planifies").single().asJsonObject
        val schedule = scheduled.getAsJsonObject("scheduleDetails")
        assertEquals(scheduled.toString(), listOf("WEEKLY", "3", start.toString()),
            listOf(schedule.get("frequency").asString, schedule.get("occurrence").asString, schedule.get("startDate").asString))
        // The schedule's transaction targets R-1, Alex Roy's relation.
        assertEquals("R-1", scheduled.getAsJsonObject("transactionDetails").get("relationId").asString)
        validation.onAnimationFinish(DsdSwipeButton.State.COMPLETE)
        waitForTexts(transfer, "Virements planifiés")
        // The confirmation names the amount and the recipient.
        assertTrue(texts(transfer).toString(), texts(transfer).contains("Les virements de 25 $ à Alex Roy ont été planifiés."))
    }

    /** 64: with two accounts, one validated then another tapped and left with back: the transfer leaves the validated one. */
    @Test
    fun aTransferLeavesTheValidatedAccountAfterAnotherIsTappedAndLeft() {
        // This is the live state array, so an account added here shows in the chooser the form
        // opens later.
        val accounts = backend.state.getAsJsonArray("accounts")
        // deepCopy keeps the first account unchanged; the copy gets its own id EOP-3, folio and
        // alias Voyages.
        accounts.add(accounts[0].asJsonObject.deepCopy().apply { addProperty("id", "EOP-3"); addProperty("folio", "7654321"); addProperty("alias", "Voyages") })
        val transfer = transferFormToAlexRoy()
        // The order matters: the first pass validates Compte courant, and the second taps Voyages
        // and then leaves with back.
        listOf("Compte courant", "Voyages").forEach { account ->
            touch(transfer.findViewById<SelectionTileView>(R.id.transferDetailsAccountTile).selectionTileCardView)
            waitForTexts(transfer, "Compte courant", "Voyages")
            tap(transfer, account)
            // Only Compte courant is validated; leaving with back must drop the Voyages tap.
            if (account == "Voyages") transfer.onBackPressed() else touch(transfer.findViewById(R.id.transferAccountsValidateButton))
            waitFor { visibleFragment(transfer) is InteracTransferFormFragment }
        }
        type(transfer, R.id.transferDetailsAmountInput, "25")
        touch(transfer.findViewById(R.id.transferDetailsNextButton))
        waitFor { visibleFragment(transfer) is InteracTransferValidationFragment }
        (visibleFragment(transfer) as InteracTransferValidationFragment).onAnimationFinish(DsdSwipeButton.State.SHRINK)
        val orders = backend.state.getAsJsonObject("interac").getAsJsonArray("ordres")
        // Two SEND orders: O-2, already there, and the new one.
        waitFor { orders.count { it.asJsonObject.get("sens").asString == "SEND" } == 2 }
        // The new order must debit EOP-1, the account validated in the first pass, and not EOP-3.
        assertEquals("EOP-1", orders.map { it.asJsonObject }.single { it.get("sens").asString == "SEND" && it.get("id").asString != "O-2" }.get("compte").asString)
    }

    /** 64: an amount over the member's sending limit is refused by the bank: the validation screen says why, and nothing is sent. */
    @Test
    fun anAmountOverTheSendingLimitIsRefused() {
        // Unlike 99999999, 5000 passes the form and reaches validation; only the backend refuses
        // it, after the swipe.
        val transfer = transferFormToAlexRoy()
        type(transfer.findViewById<View>(R.id.transferDetailsAmountInput), "5000")
        transfer.findViewById<View>(R.id.transferDetailsNextButton).performClick()
        waitFor { visibleFragment(transfer) is InteracTransferValidationFragment }
        (visibleFragment(transfer) as InteracTransferValidationFragment).onAnimationFinish(DsdSwipeButton.State.SHRINK)
        // The backend's refusal text, with its 3000.00 $ limit, is shown on the validation screen.
        waitForTexts(transfer, "Le montant dépasse votre limite d'envoi de 3000.00 $.")
        // The screen stays on validation instead of moving to a confirmation.
        assertTrue(visibleFragment(transfer) is InteracTransferValidationFragment)
        // A count of one SEND, O-2 alone, shows the refused order was not stored.
        assertEquals(1, backend.state.getAsJsonObject("interac").getAsJsonArray("ordres").count { it.asJsonObject.get("sens").asString == "SEND" })
    }

    /** 62, 40: the Interac menu shows the stand-in's banner on scheduled transfers; its link opens its page and marks it as seen; the member closes it. */
    @Test
    fun theInteracMenusBannerTellsOfScheduledTransfersUntilClosed() {
        val menu = interacMenu()
        val banner = menu.findViewById<View>(R.id.onboardingBanner)
        // The banner must be shown and must hold its title, heading, body and link texts.
        waitFor { banner.isShown && RunningApp.texts(banner).containsAll(listOf("Nouveauté", "Virements Interac différés", "Vous pouvez maintenant programmer un virement Interac.", "En savoir plus")) }
        tapIn(banner, "En savoir plus")
        // The link starts a new activity; its WebView's last loaded URL must point at the deferred
        // transfers page.
        val page = shadowOf(next(menu).findViewById<WebView>(R.id.fureteur_webview)).lastLoadedUrl
        assertTrue(page, page.contains("/virement-interac/virements-differes"))
        val member = backend.state.getAsJsonArray("members")[0].asJsonObject
        // Both effects are awaited: the page request and the banner's id added to the member's
        // onboardingsVus. The safe call with == true treats a missing array as not yet seen.
        waitFor { backend.log.contains("GET /virement-interac/virements-differes") && member.getAsJsonArray("onboardingsVus")?.any { it.asString == "f30ef361-80a2-4520-b6d8-11876f0e86f9" } == true }
        // Closing the banner must hide it on this same menu.
        touch(banner.findViewById(R.id.banner_btn_close))
        waitFor { !banner.isShown }
    }

    /** 65: the sent transfers list, O-2's details, then its cancellation with the money back in the account. */
    @Test
    fun aSentTransferIsCancelledAndItsMoneyComesBack() {
        val menu = interacMenu()
        // Opened by its title text, taken from the app's resources.
        tap(menu, menu.getString(R.string.virement_interac_transfers_manage_title))
        val manage = next(menu) as InteracTransfersManageActivity
        // The list row of O-2 shows its recipient's name.
        waitForTexts(manage, "Alex Roy")
        tap(manage, "Alex Roy")
        waitFor { visibleFragment(manage) is InteracTransferDetailsFragment }
        // The details show the recipient and the order's memo.
        waitForTexts(manage, "Alex Roy", "Souper de vendredi")
        // Cancelling asks for confirmation in a dialog, accepted through its positive button.
        manage.findViewById<View>(R.id.transferDetailsCancelButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { visibleFragment(manage) is InteracCancelTransferSelectAccountFragment }
        // Next is clicked without picking, so the account preselected on this step is the one
        // expected back, EOP-1.
        manage.findViewById<View>(R.id.cancelTransferAccountsNextButton).performClick()
        waitFor { visibleFragment(manage) is InteracCancelTransferMessageFragment }
        // DsdTextArea wraps its EditText, which is what the text goes into.
        type(manage.findViewById<DsdTextArea>(R.id.cancel_transfer_input_message).textAreaEditText, "Mauvais montant")
        manage.findViewById<View>(R.id.cancel_transfer_message_continue_button).performClick()
        waitFor { visibleFragment(manage) is InteracCancelTransferConfirmationFragment }
        // The confirmation names the recipient; only part of the message is matched.
        assertTrue(texts(manage).toString(), texts(manage).any { it.contains("à Alex Roy a été annulé") })
        assertTrue(backend.log.contains("POST /api/distribution-libreservice/paiement/virement-interac/v2/orders/O-2/cancel"))
        // The backend marks O-2 as CANCELED and keeps the member's message and the account
        // refunded.
        val order = backend.state.getAsJsonObject("interac").getAsJsonArray("ordres").map { it.asJsonObject }.single { it.get("id").asString == "O-2" }
        val cancellation = order.getAsJsonObject("annulation")
        assertEquals(order.toString(), listOf("CANCELED", "Mauvais montant", "EOP-1"),
            listOf(order.get("statut").asString, cancellation.get("message").asString, cancellation.getAsJsonObject("account").get("accountKey").asString))
    }

    /** 65: east of UTC too, the sent transfers list dates O-2 on the day it was sent. */
    @Test
    fun theSentTransfersListDatesTheTransferOnItsDayEastOfUtc() {
        // The JVM-wide default zone is saved so it can be restored below.
        val zone = TimeZone.getDefault()
        // A zone east of UTC, where a value set at UTC midnight falls on a later local hour of the
        // same day.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        // The finally block restores the zone even if an assertion fails, so later tests in the
        // same JVM run in the usual zone.
        try {
            val menu = interacMenu()
            tap(menu, menu.getString(R.string.virement_interac_transfers_manage_title))
            val manage = next(menu) as InteracTransfersManageActivity
            waitForTexts(manage, "Alex Roy")
            // findViewById returns the first orderDate in the tree, O-2's row.
            val date = manage.findViewById<TextView>(R.id.orderDate).text.toString()
            // The expected day is two days before today, with a space after it. On the 1st,
            // startsWith("1 ") still rejects a date starting with "12 ".
            assertTrue(date, date.startsWith("${LocalDate.now().minusDays(2).dayOfMonth} "))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /**
     * 65: with the bank out of reach, the sent transfers list gives way to the error screen; shown again after
     * Android reclaimed the app meanwhile, its close button still leads to the summary.
     */
    @Test
    fun theErrorScreenRestoredAfterTheAppWasReclaimedClosesToTheSummary() {
        val menu = interacMenu()
        // Stopped after the menu has loaded, so only the list's own request fails.
        backend.stop()
        tap(menu, menu.getString(R.string.virement_interac_transfers_manage_title))
        val manage = next(menu) as InteracTransfersManageActivity
        // The close button belongs to the error screen; the safe call keeps polling while it does
        // not exist yet.
        waitFor { manage.findViewById<View>(R.id.virementInteractCloseActionButton)?.isShown == true }
        // Saves the screen's state into a Bundle, as Android does before it reclaims a process.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(manage, it) }
        // A new activity built from the same intent and restored from that Bundle stands for the
        // screen shown again.
        val restored = Robolectric.buildActivity(InteracTransfersManageActivity::class.java, manage.intent).setup(state).get()
        touch(restored.findViewById(R.id.virementInteractCloseActionButton))
        // The close button must start the summary, SommaireActivity, from the restored screen too.
        assertEquals(SommaireActivity::class.java.name, shadowOf(restored).nextStartedActivity?.component?.className)
    }

    /** 67: a recipient created through the MFA page; a bad e-mail first stays on the form. */
    @Test
    fun aRecipientIsCreatedThroughMfaAfterABadEmail() {
        val menu = interacMenu()
        menu.findViewById<View>(R.id.recipientsLayoutGroup).performClick()
        // The recipients screen is started by the menu's recipients group.
        val recipients = RunningApp.next(menu) as InteracRecipientsActivity
        waitFor { RunningApp.findText(recipients.window.decorView, "Alex Roy") != null }
        recipients.findViewById<View>(R.id.recipientsListItemAddRecipientButton).performClick()
        // The creation screen opens on its MFA page in a WebView.
        val create = RunningApp.next(recipients)!!
        settle()
        // browse lets the page load; tap must find and press Confirmer, and returns whether it
        // did.
        StandInBrowser.browse()
        assertTrue("the MFA page shows its button", StandInBrowser.tap(create.findViewById(R.id.fureteur_webview), "Confirmer"))
        // A second browse lets the page's script pass the token to the app, which then shows the
        // form.
        StandInBrowser.browse()
        waitFor { create.findViewById<View>(R.id.add_recipient_continue_button)?.isShown == true }
        type(create, R.id.addRecipientInputName, "Jade Côté")
        // Clicked only when unchecked, since a click on a checked switch would turn e-mail off.
        create.findViewById<android.widget.CompoundButton>(R.id.addRecipientSwitchEmail).let { if (!it.isChecked) it.performClick() }
        // An e-mail with nothing after @ must keep the form and show its error.
        type(create, R.id.addRecipientInputEmail, "jade.cote@")
        create.findViewById<View>(R.id.add_recipient_continue_button).performClick()
        settle()
        assertTrue(RunningApp.texts(create.window.decorView).contains("Entrez une adresse courriel valide."))
        type(create, R.id.addRecipientInputEmail, "jade.cote@exemple.ca")
        create.findViewById<View>(R.id.add_recipient_continue_button).performClick()
        settle()
        // The confirmation masks the e-mail to its first letter.
        waitFor { RunningApp.texts(create.window.decorView).containsAll(listOf("Le destinataire a été ajouté.", "Jade Côté", "j***@exemple.ca")) }
        // The creation reached the backend as a POST to relations.
        assertTrue(backend.log.contains("POST /api/distribution-libreservice/paiement/paiement-relation/v2/relations"))
    }

    /** 67: a recipient's name and e-mail changed through the MFA page, then the recipient deleted: the list follows. */
    @Test
    fun aRecipientIsUpdatedThenDeleted() {
        val menu = interacMenu()
        menu.findViewById<View>(R.id.recipientsLayoutGroup).performClick()
        val recipients = next(menu) as InteracRecipientsActivity
        // The list shows this recipient among the backend's relations.
        waitForTexts(recipients, "Julie Gagnon")
        tap(recipients, "Julie Gagnon")
        // The details screen shows the masked e-mail.
        waitForTexts(recipients, "j***@exemple.ca")

        val update = openUpdateForm(recipients)
        // The form is filled from the backend with the full e-mail before typing, so typing does
        // not race the fill.
        waitFor { textIn(update, R.id.updateRecipientInputEmail) == "julie.gagnon@exemple.ca" }
        type(update, R.id.updateRecipientInputName, "Julie Roy")
        type(update, R.id.updateRecipientInputEmail, "julie.roy@exemple.ca")
        // Confirming leads to an MFA page before the PUT is sent.
        update.findViewById<View>(R.id.updateRecipientConfirmButton).performClick()
        confirmMfa(update)
        waitFor { update.isFinishing }
        assertTrue(backend.log.contains("PUT /api/distribution-libreservice/paiement/paiement-relation/v2/relations"))
        // The details screen shows the new name and full e-mail only after this result is handed
        // back.
        returnResult(recipients, update)
        waitForTexts(recipients, "Julie Roy", "julie.roy@exemple.ca")
        // Back from the details to the list, which shows the new name beside Alex Roy.
        recipients.onBackPressed()
        waitForTexts(recipients, "Alex Roy", "Julie Roy")
        tap(recipients, "Julie Roy")
        waitForTexts(recipients, "j***@exemple.ca")

        // The same update form, reached again through a fresh MFA page, holds the delete button.
        val delete = openUpdateForm(recipients)
        waitFor { delete.findViewById<View>(R.id.updateRecipientDeleteButton)?.isShown == true }
        delete.findViewById<View>(R.id.updateRecipientDeleteButton).performClick()
        // Idling lets the confirmation dialog show before its button is taken.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { delete.isFinishing }
        // Julie's relation is R-2; its id is in the DELETE path.
        assertTrue(backend.log.contains("DELETE /api/distribution-libreservice/paiement/paiement-relation/v2/relations/R-2"))
        returnResult(recipients, delete)
        waitForTexts(recipients, "Alex Roy")
        // No row may start with Julie, whatever her current last name.
        assertFalse(texts(recipients).toString(), texts(recipients).any { it.startsWith("Julie") })
    }

    /** 68: the profile's e-mail and phone changed through the MFA page; the settings show the new values. */
    @Test
    fun theProfileIsUpdatedThroughMfa() {
        val menu = interacMenu()
        menu.findViewById<View>(R.id.interacParamsLayoutGroup).performClick()
        val settings = next(menu) as InteracParametersActivity
        // The settings show the profile's e-mail masked.
        waitForTexts(settings, "c***@exemple.ca")
        settings.findViewById<View>(R.id.parameters_return_to_creation).performClick()
        val update = next(settings) as InteracUpdateProfileActivity
        // The update screen opens on an MFA page before its form.
        confirmMfa(update)
        waitFor { textIn(update, R.id.updateProfileInputEmail) == "camille.tremblay@exemple.ca" }
        // An invalid e-mail must stop the save before any request.
        type(update, R.id.updateProfileInputEmail, "camille@")
        update.findViewById<View>(R.id.update_profile_save_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No PUT of any kind is logged.
        assertFalse(backend.log.contains("PUT "))
        type(update, R.id.updateProfileInputEmail, "camille.t@exemple.ca")
        type(update, R.id.updateProfileInputPhone, "4185559999")
        update.findViewById<View>(R.id.update_profile_save_button).performClick()
        // Saving leads to one MFA page before the PUT.
        confirmMfa(update)
        waitFor { backend.log.contains("PUT /api/distribution-libreservice/paiement/paiement-profil/v2/profiles/INTERAC_PROFILE") }
        // A second MFA page follows the PUT; it is a new WebView, so confirmMfa takes it and not
        // the one before.
        confirmMfa(update)
        waitFor { update.isFinishing }
        // The first profile holds the saved values as the backend stored them.
        val profile = backend.state.getAsJsonObject("interac").getAsJsonArray("profils")[0].asJsonObject
        assertEquals("camille.t@exemple.ca", profile.get("email").asString)
        assertEquals("4185559999", profile.get("mobileNumber").asString)
        returnResult(settings, update)
        // After the result is handed back, the settings show the full new e-mail.
        waitForTexts(settings, "camille.t@exemple.ca")
    }

    /** 63: with no profile, the menu opens its creation; once created, "make a transfer" goes on to the transfer's recipients. */
    @Test
    fun aProfileCreatedFromTheMenuGoesOnToATransfer() {
        // The first profile is removed so the menu finds none. After creation, the array is
        // expected to hold exactly one.
        backend.state.getAsJsonObject("interac").getAsJsonArray("profils").remove(0)
        val summary = signIn()
        // Takes off every activity the summary started at sign-in, so next(summary) returns the
        // one started by the link.
        generateSequence { shadowOf(summary).nextStartedActivity }.toList()
        Navigate.toDestinationFromUri(summary, Uri.parse("smdesj://interac"))
        val menu = next(summary)
        // The menu itself starts the creation screen, having found no profile.
        val creation = next(menu)
        waitFor { creation.findViewById<View>(R.id.intermediate_page_create_profile_button)?.isShown == true }
        touch(creation.findViewById(R.id.intermediate_page_create_profile_button))
        // The create button leads to an MFA page before the form.
        confirmMfa(creation)
        waitFor { creation.findViewById<View>(R.id.create_profile_continue_button)?.isShown == true }
        type(creation, R.id.createProfileInputEmail, "camille.tremblay@exemple.ca")
        touch(creation.findViewById(R.id.create_profile_continue_button))
        waitFor { creation.findViewById<View>(R.id.validate_creation_profile_continue_button)?.isShown == true }
        touch(creation.findViewById(R.id.validate_creation_profile_continue_button))
        waitFor { creation.findViewById<View>(R.id.profile_confirmation_eTransfer_button)?.isShown == true }
        // The backend stored the new profile before its confirmation showed.
        assertEquals(1, backend.state.getAsJsonObject("interac").getAsJsonArray("profils").size())
        touch(creation.findViewById(R.id.profile_confirmation_eTransfer_button))
        // The transfer button finishes the creation screen at once.
        assertTrue(creation.isFinishing)
        returnResult(menu, creation)
        // With its result back, the menu starts the recipients screen, the first step of a
        // transfer.
        assertTrue(next(menu) is InteracRecipientsActivity)
    }

    /** 69: an e-mail registered for autodeposit to a chosen account (once without one), its account changed, then deleted. */
    @Test
    fun anAutodepositRegistrationIsAddedEditedAndDeleted() {
        val autodeposit = autodeposit()
        // Adding requires an MFA page before the form.
        tap(autodeposit, "Ajouter une inscription")
        confirmMfa(autodeposit)
        waitFor { autodeposit.findViewById<View>(R.id.register_form_auto_deposit)?.isShown == true }
        type(autodeposit, R.id.emailCoordinateTextfield, "camille.pro@exemple.ca")
        // Submitting without an account must show the account error and stay on the form.
        autodeposit.findViewById<View>(R.id.register_form_auto_deposit).performClick()
        waitForTexts(autodeposit, autodeposit.getString(R.string.etransfer_autodeposit_register_form_cancel_account_error))
        // The new registration's account is picked through this form's tile.
        chooseAccount(autodeposit, "Coussin", R.id.auto_deposit_interac_account)
        autodeposit.findViewById<View>(R.id.register_form_auto_deposit).performClick()
        waitFor { autodeposit.findViewById<View>(R.id.autodeposit_validation_confirmation_button)?.isShown == true }
        autodeposit.findViewById<View>(R.id.autodeposit_validation_confirmation_button).performClick()
        waitForTexts(autodeposit, "Votre inscription au dépôt automatique est enregistrée.")
        val added = registration("camille.pro@exemple.ca")!!
        // Coussin is the account with key ES-1 in the backend.
        assertEquals("ES-1", added.get("accountKey").asString)

        autodeposit.findViewById<View>(R.id.autodeposit_confirmation_to_list_button).performClick()
        // Both registrations show as c***@exemple.ca, so the row index, 1, is what picks the new
        // one.
        openRegistration(autodeposit, "c***@exemple.ca", 1)
        // On the edit screen the account is picked through another tile.
        chooseAccount(autodeposit, "Compte courant", R.id.select_account_card)
        autodeposit.findViewById<View>(R.id.update_registration_button).performClick()
        // The success alert holds the registration's full e-mail.
        waitForTexts(autodeposit, autodeposit.getString(R.string.etransfer_autodeposit_registration_update_success_alert_email, "camille.pro@exemple.ca"))
        // Compte courant is EOP-1.
        assertEquals("EOP-1", registration("camille.pro@exemple.ca")!!.get("accountKey").asString)

        openRegistration(autodeposit, "c***@exemple.ca", 1)
        // Deleting asks for confirmation in a dialog.
        autodeposit.findViewById<View>(R.id.delete_registration_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForTexts(autodeposit, autodeposit.getString(R.string.etransfer_autodeposit_list_delete_confirmation_message_withEmail, "camille.pro@exemple.ca"))
        // firstOrNull gives null once the backend has dropped the registration.
        assertEquals(null, registration("camille.pro@exemple.ca"))
    }

    /** 69: a member none of whose accounts can receive a deposit gets the no-eligible-account page instead of the form. */
    @Test
    fun withNoEligibleAccountAutodepositShowsItsErrorPage() {
        // The screen and its list load before the accounts change, so eligibility is judged only
        // when adding.
        val autodeposit = autodeposit()
        // The member's operations and savings accounts are now closed to deposits: loans only
        backend.state.getAsJsonArray("accounts").map { it.asJsonObject }.filter { it.get("membre").asString == "U1000001" }
            .forEach { it.addProperty("type", "PR") }
        // Eligibility is checked when the member taps add.
        tap(autodeposit, "Ajouter une inscription")
        waitForTexts(autodeposit, "Aucun de vos comptes ne peut recevoir de virements par dépôt automatique.", "Retour")
        // No MFA request is made: the error page comes before any MFA step.
        assertFalse(backend.log.contains("authentification-multifacteur"))
    }

    /** The summary after sign-in, then the bare smdesj://interac link: the Interac menu once it has read the profile. */
    private fun interacMenu(): Activity {
        val summary = signIn()
        // Takes off every activity the summary started, so the next one is the one opened by the
        // link.
        generateSequence { shadowOf(summary).nextStartedActivity }.toList()
        // The summary counts the member as migrated to the native Interac
        assertTrue(InteracData.hasAccessToNewExperience)
        Navigate.toDestinationFromUri(summary, Uri.parse("smdesj://interac"))
        val menu = next(summary)
        assertTrue(menu is InteracActivity)
        // The menu reads the profile from the backend before showing its options.
        waitFor { backend.log.contains("GET /api/distribution-libreservice/paiement/paiement-profil/v2/profiles/INTERAC_PROFILE") }
        // The menu's layout is in place once its settings group exists.
        waitFor { menu.findViewById<View>(R.id.interacParamsLayoutGroup) != null }
        settle()
        return menu
    }

    /** The transfer form to Alex Roy, from the Interac menu's "send" button and the recipients list, with his security question. */
    private fun transferFormToAlexRoy(): InteracTransferActivity {
        val menu = interacMenu()
        menu.findViewById<View>(R.id.makeETransferButton).performClick()
        val recipients = next(menu)
        waitForTexts(recipients, "Alex Roy")
        // The name is found as a text view; the walk up stops at the first ancestor with a click
        // listener, the row. If none has one, row is null and !! throws.
        var row: View? = RunningApp.findText(recipients.window.decorView, "Alex Roy")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        // The transfer screen is started by the recipients screen.
        val transfer = started(recipients, InteracTransferActivity::class.java)
        // Alex Roy's existing security question shows once the form has loaded his details.
        waitForTexts(transfer, "Nom de votre premier chat?")
        return transfer
    }

    /** The autodeposit screen from the Interac menu, listing the member's registration. */
    private fun autodeposit(): Activity {
        val menu = interacMenu()
        menu.findViewById<View>(R.id.autoDepositLayoutGroup).performClick()
        val autodeposit = next(menu) as InteracAutoDepositActivity
        // The list holds the member's one registration, its account and the add action.
        waitForTexts(autodeposit, "c***@exemple.ca", "30001-1234567 – EOP", "Ajouter une inscription")
        return autodeposit
    }

    /** The recipient's update form, from its details, once the MFA page has given its token. */
    private fun openUpdateForm(recipients: Activity): Activity {
        recipients.findViewById<View>(R.id.recipientDetailCardView).performClick()
        val update = next(recipients) as InteracUpdateRecipientActivity
        // The update form shows only after its MFA page is confirmed.
        confirmMfa(update)
        waitFor { update.findViewById<View>(R.id.updateRecipientConfirmButton)?.isShown == true }
        return update
    }

    /** Taps the registration at this row of the list and goes through the two MFA pages to its edit screen. */
    private fun openRegistration(autodeposit: Activity, first: String, row: Int) {
        waitForTexts(autodeposit, first)
        // The RecyclerView is looked up on every poll, since it may not exist on the first ones.
        var list: androidx.recyclerview.widget.RecyclerView? = null
        // More than row children means the wanted row exists, counting from 0.
        waitFor { list = autodeposit.findViewById(R.id.registration_list); (list?.childCount ?: 0) > row }
        list!!.getChildAt(row).performClick()
        // Two MFA pages in a row; each call waits for a WebView not confirmed before.
        confirmMfa(autodeposit)
        confirmMfa(autodeposit)
        waitFor { autodeposit.findViewById<View>(R.id.delete_registration_button)?.isShown == true }
    }

    /** Opens the account chooser from this tile, picks the account and validates it. */
    private fun chooseAccount(autodeposit: Activity, account: String, tile: Int) {
        val card = autodeposit.findViewById<View>(tile)
        ((card as? SelectionTileView)?.selectionTileCardView ?: card).performClick()
        // The chooser's validate button shows once the chooser is open; the account name is then
        // awaited.
        waitFor { autodeposit.findViewById<View>(R.id.autoDepositInteracAccountValidate)?.isShown == true }
        waitForTexts(autodeposit, account)
        tap(autodeposit, account)
        autodeposit.findViewById<View>(R.id.autoDepositInteracAccountValidate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * firstOrNull returns null when no registration has this contact, which is how a deletion is
     * checked.
     */
    private fun registration(contact: String) = backend.state.getAsJsonObject("interac").getAsJsonArray("depotsAutomatiques")
        .map { it.asJsonObject }.firstOrNull { it.get("contactInformation").asString == contact }

    /** The MFA page the member confirmed last: a new step shows a new page. */
    private var confirmed: WebView? = null

    /** The member confirms on the MFA page the screen shows; its script hands the token to the app. */
    private fun confirmMfa(activity: Activity) {
        // Takes the last WebView under the screen, skips it if already confirmed, and only then
        // taps Confirmer. The wait ends when a new page has been tapped, and that page is
        // recorded.
        waitFor {
            webViews(activity.window.decorView).lastOrNull()?.takeIf { it != confirmed && StandInBrowser.tap(it, "Confirmer") }
                ?.also { confirmed = it } != null
        }
        // browse lets the page's script run; idling delivers the token's effects on the main
        // thread.
        StandInBrowser.browse()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth first in child order, so the last WebView found is the last in the tree. WebView is
     * checked before ViewGroup because a WebView is also a ViewGroup; its own children are not
     * searched.
     */
    private fun webViews(view: View): List<WebView> = when {
        view is WebView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen that started [finished] for a result gets it back, as Android does. */
    private fun returnResult(caller: Activity, finished: Activity) {
        // The finished screen's own intent tells the caller which request the result answers; its
        // result code and data are the ones it set before finishing.
        shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when the view is absent or holds no EditText.
     */
    private fun textIn(activity: Activity, id: Int) = activity.findViewById<View>(id)?.let { editTexts(it).firstOrNull()?.text?.toString() }

    private fun type(activity: Activity, id: Int, text: String) = type(activity.findViewById<View>(id), text)

    /** Types into the field (the first text field under this view) and leaves it, as a member does. */
    private fun type(view: View, text: String) {
        // first throws if the view holds no EditText.
        val edit = editTexts(view).first()
        // Focus, set, then clear: losing focus runs whatever the field does when the member leaves
        // it.
        edit.requestFocus()
        edit.setText(text)
        edit.clearFocus()
        // Idling runs the work posted by the text change and the focus loss.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The last visible fragment in the manager's list; null when none is visible, so `is` checks
     * are then false.
     */
    private fun visibleFragment(activity: FragmentActivity) = activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    /** Lets the app run a moment (its frames and calls). */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30) }

    /** Opens the choice list of this selection and picks the item that shows this text. */
    private fun choose(activity: Activity, selection: Int, item: String) {
        // The selection opens its choices in a dialog with a list.
        activity.findViewById<View>(selection).performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        waitFor { RunningApp.findText(list, item) != null }
        // Walks up from the matching text to the list's direct child, the row the list knows by
        // position.
        val row = generateSequence(RunningApp.findText(list, item)) { it.parent as? View }.first { it.parent == list }
        // performItemClick is given the row's position and item id, as a real tap on the row would
        // give them.
        list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
