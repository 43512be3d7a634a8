package com.gardebex.mobile

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.gardebex.dsd.buttons.swipe.DsdSwipeButton
import com.gardebex.dsd.textarea.DsdTextArea
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.interac.InteracActivity
import com.gardebex.mobile.ui.interac.transfer.InteracFrequencySelectionFragment
import com.gardebex.mobile.ui.interac.transfer.InteracTransferActivity
import com.gardebex.mobile.ui.interac.transfer.InteracTransferFormFragment
import com.gardebex.mobile.ui.interac.transfer.InteracTransferValidationFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracCancelTransferConfirmationFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracCancelTransferMessageFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracCancelTransferSelectAccountFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracTransferDetailsFragment
import com.gardebex.mobile.ui.interac.transfer.manage.InteracTransfersManageActivity
import com.gardebex.mobile.ui.views.SelectionTileView
import com.gardebex.stubs.backend.BackendStandIn
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The sent e-Transfers (JOBS.md 64, 65): scheduled and recurring sends, and the sent transfers' follow-up. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "w411dp-h2000dp")
class InteracTransfersJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() {
        backend = startBackend()
    }

    /** 64: a weekly transfer, three times from next week, to Alex Roy with his security question; an empty amount first stays on the form. */
    @Test
    fun aWeeklyTransferOfThreeIsScheduledWithASecurityQuestion() {
        val transfer = transferFormToAlexRoy()
        transfer.findViewById<View>(R.id.transferDetailsNextButton).performClick()
        waitForTexts(transfer, transfer.getString(R.string.virement_interac_transfer_error_enter_valid_amount))
        assertTrue(shown(transfer) is InteracTransferFormFragment)

        type(transfer.findViewById<View>(R.id.transferDetailsAmountInput), "25")
        transfer.findViewById<SelectionTileView>(R.id.transferDetailsSelectFrequencyTile).selectionTileCardView.performClick()
        waitFor { shown(transfer) is InteracFrequencySelectionFragment }
        choose(transfer, R.id.eTransferFrequencySelectionView, "Chaque semaine")
        val start = LocalDate.now().plusDays(7)
        type(transfer.findViewById<View>(R.id.eTransferFrequencyStartDateInputSelection), start.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
        choose(transfer, R.id.eTransferEndDateSelectionView, "Un nombre de fois")
        type(transfer.findViewById<View>(R.id.eTransferNumberOfTime), "3")
        transfer.findViewById<View>(R.id.validateFrequencyButton).performClick()
        waitFor { shown(transfer) is InteracTransferFormFragment }

        transfer.findViewById<View>(R.id.transferDetailsNextButton).performClick()
        waitFor { shown(transfer) is InteracTransferValidationFragment }
        val validation = shown(transfer) as InteracTransferValidationFragment
        validation.onAnimationFinish(DsdSwipeButton.State.SHRINK)
        waitFor { backend.log.contains("POST /api/distribution-libreservice/paiement/virement-interac/v2/schedules") }
        val scheduled = backend.state.getAsJsonObject("interac").getAsJsonArray("planifies").single().asJsonObject
        val schedule = scheduled.getAsJsonObject("scheduleDetails")
        assertEquals(scheduled.toString(), listOf("WEEKLY", "3", start.toString()),
            listOf(schedule.get("frequency").asString, schedule.get("occurrence").asString, schedule.get("startDate").asString))
        assertEquals("R-1", scheduled.getAsJsonObject("transactionDetails").get("relationId").asString)
        validation.onAnimationFinish(DsdSwipeButton.State.COMPLETE)
        waitForTexts(transfer, "Virements planifiés")
        assertTrue(texts(transfer).toString(), texts(transfer).any { it.endsWith("à Alex Roy ont été planifiés.") })
    }

    /** 64: an amount over the member's sending limit is refused by the bank: the validation screen says why, and nothing is sent. */
    @Test
    fun anAmountOverTheSendingLimitIsRefused() {
        val transfer = transferFormToAlexRoy()
        type(transfer.findViewById<View>(R.id.transferDetailsAmountInput), "5,000")
        transfer.findViewById<View>(R.id.transferDetailsNextButton).performClick()
        waitFor { shown(transfer) is InteracTransferValidationFragment }
        (shown(transfer) as InteracTransferValidationFragment).onAnimationFinish(DsdSwipeButton.State.SHRINK)
        waitForTexts(transfer, "Le montant dépasse votre limite d'envoi de 3000.00 $.")
        assertTrue(shown(transfer) is InteracTransferValidationFragment)
        assertEquals(1, backend.state.getAsJsonObject("interac").getAsJsonArray("ordres").count { it.asJsonObject.get("sens").asString == "SEND" })
    }

    /** 65: the sent transfers list, O-2's details, then its cancellation with the money back in the account. */
    @Test
    fun aSentTransferIsCancelledAndItsMoneyComesBack() {
        val menu = interacMenu()
        tap(menu, menu.getString(R.string.virement_interac_transfers_manage_title))
        val manage = next(menu) as InteracTransfersManageActivity
        waitForTexts(manage, "Alex Roy")
        tap(manage, "Alex Roy")
        waitFor { shown(manage) is InteracTransferDetailsFragment }
        waitForTexts(manage, "Alex Roy", "Souper de vendredi")
        manage.findViewById<View>(R.id.transferDetailsCancelButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shown(manage) is InteracCancelTransferSelectAccountFragment }
        manage.findViewById<View>(R.id.cancelTransferAccountsNextButton).performClick()
        waitFor { shown(manage) is InteracCancelTransferMessageFragment }
        type(manage.findViewById<DsdTextArea>(R.id.cancel_transfer_input_message).textAreaEditText, "Mauvais montant")
        manage.findViewById<View>(R.id.cancel_transfer_message_continue_button).performClick()
        waitFor { shown(manage) is InteracCancelTransferConfirmationFragment }
        assertTrue(texts(manage).toString(), texts(manage).any { it.contains("à Alex Roy a été annulé") })
        assertTrue(backend.log.contains("POST /api/distribution-libreservice/paiement/virement-interac/v2/orders/O-2/cancel"))
        val order = backend.state.getAsJsonObject("interac").getAsJsonArray("ordres").map { it.asJsonObject }.single { it.get("id").asString == "O-2" }
        val cancellation = order.getAsJsonObject("annulation")
        assertEquals(order.toString(), listOf("CANCELED", "Mauvais montant", "EOP-1"),
            listOf(order.get("statut").asString, cancellation.get("message").asString, cancellation.getAsJsonObject("account").get("accountKey").asString))
    }

    /** The transfer form to Alex Roy, from the Interac menu's "send" button and the recipients list, with his security question. */
    private fun transferFormToAlexRoy(): InteracTransferActivity {
        val menu = interacMenu()
        menu.findViewById<View>(R.id.makeETransferButton).performClick()
        val recipients = next(menu)
        waitForTexts(recipients, "Alex Roy")
        var row: View? = RunningApp.findText(recipients.window.decorView, "Alex Roy")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        val transfer = started(recipients, InteracTransferActivity::class.java)
        waitForTexts(transfer, "Nom de votre premier chat?")
        return transfer
    }

    /** Sign-in, then the smdesj://interac link: the Interac menu once it has read the member's profile. */
    private fun interacMenu(): InteracActivity {
        val summary = signIn()
        Navigate.toDestinationFromUri(summary, Uri.parse("smdesj://interac"))
        val menu = started(summary, InteracActivity::class.java)
        waitFor { menu.findViewById<View>(R.id.makeETransferButton)?.isShown == true }
        return menu
    }

    private fun shown(activity: FragmentActivity) = activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    /** Types into the field (the first text field under this view) and leaves it, as a member does. */
    private fun type(view: View, text: String) {
        val edit = editTexts(view).first()
        edit.requestFocus()
        edit.setText(text)
        edit.clearFocus()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the choice list of this selection and picks the item that shows this text. */
    private fun choose(activity: Activity, selection: Int, item: String) {
        activity.findViewById<View>(selection).performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        waitFor { RunningApp.findText(list, item) != null }
        val row = generateSequence(RunningApp.findText(list, item)) { it.parent as? View }.first { it.parent == list }
        list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
