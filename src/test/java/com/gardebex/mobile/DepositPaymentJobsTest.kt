package com.gardebex.mobile

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.gardebex.dsd.buttons.swipe.DsdSwipeButton
import com.gardebex.mobile.ui.detailscarte.CardDetailsActivity
import com.gardebex.mobile.ui.detailscarte.payment.CardDetailsPaymentActivity
import com.gardebex.mobile.ui.detailscarte.payment.CardDetailsPaymentValidationFragment
import com.gardebex.mobile.ui.rdc.RdcActivity
import com.gardebex.stubs.backend.BackendStandIn
import com.miteksystems.misnap.misnapworkflow_UX2.MiSnapWorkflowActivity_UX2
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The member's cheque deposit and card payments, each walked from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class DepositPaymentJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    @After
    fun camera() {
        MiSnapWorkflowActivity_UX2.imageFile = null
    }

    @Test
    fun aChequeIsDepositedByPhotoOnceItsAmountFitsTheLimit() {
        val rdc = toValidation("125.50", tooLargeFirst = true)

        touch(rdc.findViewById(R.id.rdcDepotValidationConfirmerBouton))
        waitFor { RunningApp.texts(rdc.window.decorView).any { it.startsWith("Dépôt reçu") } }
        assertTrue(backend.log.any { it.matches(Regex("POST /depot-cheques-trans/v1/bordereau/.+/confirmer")) })
    }

    @Test
    fun aDepositThatCannotBeConfirmedEndsOnTheErrorPage() {
        val rdc = toValidation("80.00", tooLargeFirst = false)
        backend.stop()
        touch(rdc.findViewById(R.id.rdcDepotValidationConfirmerBouton))
        waitFor { rdc.findViewById<View>(R.id.rdc_confirmation_error_retour_sommaire) != null }
        touch(rdc.findViewById(R.id.rdc_confirmation_error_retour_sommaire))
        assertTrue(rdc.isFinishing)
    }

    /** 53: the Visa card paid now from the operations account; the summary then shows its new balance. */
    @Test
    fun aCardPaidNowShowsItsNewBalanceOnTheSummary() {
        // the seeded Visa is an old card in transfer, which the app does not let be paid: here it is not
        backend.state.getAsJsonArray("cards").map { it.asJsonObject }.single { it.get("id").asString == "CC-1" }.remove("nouvelleCarte")
        val summary = signIn()
        waitFor { RunningApp.findText(summary.window.decorView, "Visa Classique") != null }
        tap(summary, "Visa Classique")
        val card = started(summary, CardDetailsActivity::class.java)
        waitFor { card.findViewById<View>(R.id.cardDetails_btn_payment)?.isShown == true }
        touch(card.findViewById(R.id.cardDetails_btn_payment))

        val payment = started(card, CardDetailsPaymentActivity::class.java)
        // the first time, the payment's introduction opens over it; the member closes it
        waitFor { payment.findViewById<View>(R.id.card_details_payment_onb_button)?.isShown == true }
        touch(payment.findViewById(R.id.card_details_payment_onb_button))
        waitFor { payment.findViewById<View>(R.id.cardDetPayment_iTextCard1)?.isShown == true }
        touch(payment.findViewById(R.id.cardDetPayment_iTextCard1))
        touch(payment.findViewById(R.id.cardDetPayment_btn_continue))
        waitFor { RunningApp.findText(payment.window.decorView, "Compte avec opérations") != null }
        tap(payment, "Compte avec opérations")
        touch(payment.findViewById(R.id.cdpSelectAccountbtnContinue))
        waitFor { payment.findViewById<View>(R.id.cardDetPaymentValidationAccountDateCardView)?.isShown == true }

        // the slider swiped to its end
        val validation = fragments(payment.supportFragmentManager.fragments).filterIsInstance<CardDetailsPaymentValidationFragment>().single()
        validation.onAnimationFinish(DsdSwipeButton.State.SHRINK)
        waitFor { backend.log.any { it.startsWith("GET /sommaire-api-ui-part/api/v1/invalidation/effectuer") } }
        assertTrue(backend.log.toString(), backend.log.any { it.contains("POST") && it.contains("paiements-factures-credit-mobile") })
        val balance = backend.state.getAsJsonArray("cards").map { it.asJsonObject }.single { it.get("id").asString == "CC-1" }.get("solde").asString
        assertTrue(balance, balance != "742.18")

        RunningApp.leaveAndReturn(summary)
        assertTrue("$balance not in ${RunningApp.texts(summary.window.decorView)}",
            RunningApp.waitFor { RunningApp.texts(summary.window.decorView).any { it.filter(Char::isDigit) == balance.filter(Char::isDigit) } })
    }

    /** The deposit from the summary: intro, terms, account, both sides' photos, amount, up to its validation screen. */
    private fun toValidation(amount: String, tooLargeFirst: Boolean): Activity {
        val rdc = deposit()
        // the intro and the terms of use, the first time
        touch(rdc.findViewById(R.id.commun_carroussel_boutton_activer))
        idle()
        touch(rdc.findViewById(R.id.rdcConditionsUtilisationAccepterButton))
        // the profile has come: the screen shows the day's deposit limit
        waitFor { rdc.findViewById<TextView>(R.id.rdcDepotMontantLimite)?.text?.contains("$") == true }

        // the account, from the chooser
        touch(rdc.findViewById(R.id.rdcDepotChoixCompteLayout))
        idle()
        tap(rdc, "Coussin")
        waitFor { rdc.findViewById<View>(R.id.rdcDepotValiderBouton) != null }

        // both sides of the cheque through the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        MiSnapWorkflowActivity_UX2.imageFile = chequePicture()
        snap(rdc, R.id.rdcDepotPrisePhotoRectoView)
        snap(rdc, R.id.rdcDepotPrisePhotoVersoView)

        if (tooLargeFirst) {
            // above the day's limit: refused on the screen, nothing sent
            amount(rdc, "3000")
            touch(rdc.findViewById(R.id.rdcDepotValiderBouton))
            idle()
            assertTrue(rdc.findViewById<View>(R.id.rdcDepotMontantErreurMontantTropImportant).visibility == View.VISIBLE)
            assertTrue(!backend.log.contains("POST /depot-cheques-trans/v1/bordereau"))
        }
        amount(rdc, amount)
        touch(rdc.findViewById(R.id.rdcDepotValiderBouton))
        assertTrue("${RunningApp.texts(rdc.window.decorView)} ${backend.log}", RunningApp.waitFor { rdc.findViewById<View>(R.id.rdcDepotValidationConfirmerBouton) != null })
        assertTrue(backend.log.contains("POST /depot-cheques-trans/v1/bordereau"))
        return rdc
    }

    /** Sign-in, then the summary's "Déposer", up to the deposit's screen. */
    private fun deposit(): FragmentActivity {
        val summary = signIn()
        waitFor { RunningApp.findText(summary.window.decorView, "Déposer")?.isShown == true }
        tap(summary, "Déposer")
        return started(summary, RdcActivity::class.java)
    }

    /** Takes one side's picture: its tile opens the camera, whose result comes back to the screen. */
    private fun snap(rdc: Activity, tile: Int) {
        // the tile takes taps on its inner layout
        touch(rdc.findViewById(tile))
        val toCamera = generateSequence { shadowOf(rdc).nextStartedActivityForResult }
            .first { it.intent.component?.className == MiSnapWorkflowActivity_UX2::class.java.name }
        val camera = Robolectric.buildActivity(MiSnapWorkflowActivity_UX2::class.java, toCamera.intent).setup().get()
        shadowOf(rdc).receiveResult(toCamera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        idle()
    }

    private fun amount(rdc: Activity, text: String) {
        val field = rdc.findViewById<View>(R.id.rdcDepotMontant).findViewById<EditText>(R.id.balance)
        field.requestFocus()
        field.setText(text)
        field.clearFocus()
        idle()
    }

    private fun chequePicture(): File {
        val file = File.createTempFile("cheque", ".jpg")
        file.deleteOnExit()
        file.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return file
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
