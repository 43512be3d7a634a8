package com.gardebex.mobile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.FragmentActivity
import com.gardebex.mobile.data.local.detailscarte.transactions.Filters
import com.gardebex.mobile.data.local.detailscarte.transactions.Period
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.detailscarte.BalanceDialogFragment
import com.gardebex.mobile.ui.detailscarte.CardDetailsActivity
import com.gardebex.mobile.ui.detailscarte.payment.CardDetailsPaymentActivity
import com.gardebex.mobile.ui.sommaire.SommaireActivity
import com.gardebex.stubs.backend.BackendStandIn
import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The card payments that are not paid today (53) and the prepaid card's reload (54), walked from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class CardPaymentJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() {
        backend = startBackend()
    }

    /** 53: an empty amount first, then 150 $ each month for three months from a later date; today's balance stays. */
    @Test
    fun aCardPaymentIsScheduledMonthlyFromALaterDate() {
        // the seeded Visa is an old card in transfer, which the app does not let be paid: here it is not
        card("CC-1").remove("nouvelleCarte")
        val payment = paymentOf(signIn(), "Visa Classique", R.id.cardDetails_btn_payment)
        waitFor { payment.findViewById<View>(R.id.cardDetPayment_enter_custom_amount)?.isShown == true }

        amount(payment, R.id.cardDetPayment_enter_custom_amount, "")
        assertFalse(payment.findViewById<View>(R.id.cardDetPayment_btn_continue).isEnabled)
        amount(payment, R.id.cardDetPayment_enter_custom_amount, "150")
        // the member goes on at once; on a first payment, the payment's introduction then opens over the account choice
        assertEquals(null, payment.findViewById<View>(R.id.card_details_payment_onb_button))
        touch(payment.findViewById(R.id.cardDetPayment_btn_continue))
        waitFor { payment.findViewById<View>(R.id.card_details_payment_onb_button)?.isShown == true }
        touch(payment.findViewById(R.id.card_details_payment_onb_button))
        account(payment)

        // the date: each month from ten days ahead, three payments
        val start = LocalDate.now().plusDays(10)
        waitFor { payment.findViewById<View>(R.id.paymentScheduleSection)?.isShown == true }
        touch(payment.findViewById(R.id.paymentScheduleSection))
        waitFor { payment.findViewById<View>(R.id.validateButton)?.isShown == true }
        touch(payment.findViewById(R.id.frequency))
        choose("Chaque mois")
        type(payment, R.id.payment_date_input, start.format(DateTimeFormatter.ofPattern("ddMMyyyy")))
        waitFor { payment.findViewById<View>(R.id.endDate).let { it.isShown && it.width > 0 } }
        touch(payment.findViewById(R.id.endDate))
        choose("Nombre de paiements")
        type(payment, R.id.payment_number_input, "3")
        touch(payment.findViewById(R.id.validateButton))
        waitFor { payment.findViewById<View>(R.id.selectPaymentBtnContinue)?.isShown == true }
        touch(payment.findViewById(R.id.selectPaymentBtnContinue))

        swipe(payment)
        waitFor { backend.log.any { it.startsWith("GET /sommaire-api-ui-part/api/v1/invalidation/effectuer") } }
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("POST") && it.contains("paiements-factures-credit-postdate-mobile") })
        assertEquals("742.18", card("CC-1").get("solde").asString)
        val scheduled = card("CC-1").getAsJsonArray("paiementsPlanifies").single().asJsonObject
        assertEquals(listOf("150.00", start.toString(), "2", "3"), listOf("montant", "date", "frequence", "nbDeFois").map { scheduled.get(it).asString })
        confirmed(payment)
        assertTrue("${texts(payment)}", texts(payment).contains("Vos paiements sont prévus."))
    }

    /** 5, 53: the payment link of the seeded Visa, an old card in transfer: its payment says where to pay the new card, and stays open. */
    @Test
    fun aCardInTransferSaysWhereToPayTheNewCard() {
        val summary = signIn()
        Navigate.toDestinationFromUri(summary, Uri.parse("smdesj://paiement?cible=cct&numeroCarte=4530123412345678"))
        val payment = next(summary)
        val whereToPay = payment.getString(R.string.card_details_old_card_error_redirect)
        waitFor { texts(payment).any { it.startsWith(whereToPay) } }
        // the time after which a first payment shows its introduction passes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(payment.isFinishing)
        assertTrue("${texts(payment)}", texts(payment).any { it.startsWith(whereToPay) })
    }

    /** 53: the own amount's dialog open when the screen is made again (the device turned): the screen comes back, the dialog closed. */
    @Test
    fun theOwnAmountsDialogClosesWhenTheScreenIsMadeAgain() {
        card("CC-1").remove("nouvelleCarte")
        val payment = paymentOf(signIn(), "Visa Classique", R.id.cardDetails_btn_payment)
        waitFor { payment.findViewById<View>(R.id.cardDetPayment_enter_custom_amount)?.isShown == true }
        touch(payment.findViewById(R.id.cardDetPayment_enter_custom_amount))
        idle()
        assertTrue(fragments(payment.supportFragmentManager.fragments).any { it is BalanceDialogFragment })
        val again = turned(payment)
        assertTrue(again !== payment && fragments(again.supportFragmentManager.fragments).none { it is BalanceDialogFragment })
    }

    /** 53: an own amount paid today is paid now: the card owes that much less. */
    @Test
    fun anOwnAmountPaidTodayIsPaidNow() {
        card("CC-1").remove("nouvelleCarte")
        val payment = paymentOf(signIn(), "Visa Classique", R.id.cardDetails_btn_payment)
        waitFor { payment.findViewById<View>(R.id.card_details_payment_onb_button)?.isShown == true }
        touch(payment.findViewById(R.id.card_details_payment_onb_button))
        waitFor { payment.findViewById<View>(R.id.cardDetPayment_enter_custom_amount)?.isShown == true }
        amount(payment, R.id.cardDetPayment_enter_custom_amount, "100")
        touch(payment.findViewById(R.id.cardDetPayment_btn_continue))
        account(payment)
        waitFor { payment.findViewById<View>(R.id.selectPaymentBtnContinue)?.isShown == true }
        touch(payment.findViewById(R.id.selectPaymentBtnContinue))

        swipe(payment)
        waitFor { backend.log.any { it.startsWith("GET /sommaire-api-ui-part/api/v1/invalidation/effectuer") } }
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("POST") && it.contains("paiements-factures-credit-postdate-mobile") })
        assertEquals("642.18", card("CC-1").get("solde").asString)
        confirmed(payment)
    }

    /** 54: the prepaid card reloaded with its first suggested amount; the summary then shows its new balance. */
    @Test
    fun aPrepaidCardReloadedShowsItsNewBalanceOnTheSummary() {
        val reload = paymentOf(signIn(), "Carte prépayée Visa", R.id.prepaidCardDetails_btn_reload)
        // the card's balance and the suggested reloads, the first of 50 $
        waitFor { shows(reload, "12000") && shows(reload, "5000") }
        touch(reload.findViewById(R.id.PrePaidCardReload_iTextCard1))
        touch(reload.findViewById(R.id.PrePaidCardReload_btn_continue))
        account(reload)

        swipe(reload)
        waitFor { backend.log.any { it.startsWith("GET /sommaire-api-ui-part/api/v1/invalidation/effectuer") } }
        assertEquals("170.00", card("CP-1").get("solde").asString)
        // on a prepaid card, a reload is money in, as on an account
        assertEquals("50.00", backend.state.getAsJsonArray("transactions").last().asJsonObject.get("montant").asString)

        confirmed(reload)
        touch(reload.findViewById(R.id.cardDetPaymentValidation_confirmation_retour))
        val summary = started(reload, SommaireActivity::class.java)
        waitForTexts(summary, "Mes comptes")
        tap(summary, "Mes comptes")
        assertTrue("${texts(summary)}", RunningApp.waitFor { shows(summary, "17000") })
    }

    /** A reload larger than what the chosen account holds is refused on the screen: nothing is sent. */
    @Test
    fun aReloadOverTheAccountsFundsIsRefused() {
        // the operations account holds less than the reload, which stays within the card's credit (1 000 $)
        backend.state.getAsJsonArray("accounts").map { it.asJsonObject }.single { it.get("id").asString == "EOP-1" }.addProperty("solde", "500.00")
        val reload = paymentOf(signIn(), "Carte prépayée Visa", R.id.prepaidCardDetails_btn_reload)
        waitFor { shows(reload, "12000") }
        amount(reload, R.id.PrePaidCardReload_iTextCard4, "800")
        touch(reload.findViewById(R.id.PrePaidCardReload_btn_continue))
        account(reload)

        swipe(reload)
        waitFor { reload.findViewById<View>(R.id.cardDetPaymentValidation_insufficient_funds)?.isShown == true }
        assertFalse(backend.log.toString(), backend.log.any { it.startsWith("POST") && it.contains("paiements-factures-credit") })
    }

    /** The card's transaction filters, a period chosen, go whole into the filters screen's arguments. */
    @Test
    fun cardTransactionFiltersWithAPeriodAreSerialized() {
        val filters = Filters(periods = mutableSetOf(Period("Mars", "2025")))
        assertEquals(filters, serializedAgain(filters))
    }

    /** Whether the screen shows an amount with these digits. */
    private fun shows(activity: Activity, digits: String) = texts(activity).any { it.filter(Char::isDigit) == digits }

    private fun card(id: String): JsonObject =
        backend.state.getAsJsonArray("cards").map { it.asJsonObject }.single { it.get("id").asString == id }

    /** The card's details from the summary, then its payment (or reload) button, up to the payment's screen. */
    private fun paymentOf(summary: Activity, cardName: String, button: Int): FragmentActivity {
        // the prepaid card is among the member's accounts, not the favourites
        if (button == R.id.prepaidCardDetails_btn_reload) tap(summary, "Mes comptes")
        waitForTexts(summary, cardName)
        tap(summary, cardName)
        val details = started(summary, CardDetailsActivity::class.java)
        waitFor { details.findViewById<View>(button)?.isShown == true }
        touch(details.findViewById(button))
        return started(details, CardDetailsPaymentActivity::class.java)
    }

    /** The custom amount's card opens the amount field; the member types the amount and taps "done". */
    private fun amount(payment: Activity, customCard: Int, text: String) {
        touch(payment.findViewById(customCard))
        idle()
        val field = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editBalance_balance)
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
    }

    /** The operations account chosen among the accounts that can pay. */
    private fun account(payment: Activity) {
        waitForTexts(payment, "Compte avec opérations")
        tap(payment, "Compte avec opérations")
        touch(payment.findViewById(R.id.cdpSelectAccountbtnContinue))
        idle()
    }

    /** The validation's slider swiped to its end: its motion runs to the shrunk state. */
    private fun swipe(payment: FragmentActivity) {
        waitFor { payment.findViewById<View>(R.id.cardDetPaymentValidationAccountDateCardView)?.isShown == true }
        val motion = payment.findViewById<View>(R.id.cardDetPaymentValidation_slider).findViewById<MotionLayout>(R.id.swipeButton_motion_layout)
        val before = motion.currentState
        motion.transitionToEnd()
        // the frames of the motion's 300 ms, which each wait step draws (a refused payment sets the slider back at
        // once), then those that tell the slider it ended
        waitFor { motion.progress == 1f || motion.currentState != before }
        repeat(5) { frame(payment); idle() }
    }

    /** One frame of the screen drawn, as the device does while a motion runs. */
    private fun frame(activity: Activity) {
        val screen = activity.window.decorView
        screen.draw(Canvas(Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    /** The payment's confirmation, once its screen has moved to it. */
    private fun confirmed(payment: Activity) =
        waitFor { frame(payment); payment.findViewById<View>(R.id.cardDetPaymentValidation_confirmation_retour)?.isShown == true }

    /** The item with this text in the list the open dialog shows. */
    private fun choose(item: String) {
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        touch(list.getChildAt(position))
        idle()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        val field = activity.findViewById<EditText>(id)
        field.requestFocus()
        field.setText(text)
        field.clearFocus()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
