package com.gardebex.mobile

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.gardebex.dsd.buttons.swipe.DsdSwipeButton
import com.gardebex.mobile.data.local.interac.InteracData
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.interac.InteracActivity
import com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositActivity
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsActivity
import com.gardebex.mobile.ui.interac.transfer.InteracTransferActivity
import com.gardebex.mobile.ui.interac.transfer.InteracTransferValidationFragment
import com.gardebex.stubs.backend.BackendStandIn
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The native Interac jobs (JOBS.md numbers), each walked from the app's start as a member would. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "w411dp-h2000dp")
class InteracJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    /** 64: a one-time transfer to a recipient with a security question: too large an amount stays on the form, then sent. */
    @Test
    fun aOneTimeTransferIsSentToARecipientWithASecurityQuestion() {
        val menu = interacMenu()
        menu.findViewById<View>(R.id.makeETransferButton).performClick()
        val recipients = RunningApp.next(menu) as InteracRecipientsActivity
        waitFor { RunningApp.findText(recipients.window.decorView, "Alex Roy") != null }
        tap(recipients, "Alex Roy")
        val transfer = RunningApp.next(recipients) as InteracTransferActivity
        waitFor { RunningApp.texts(transfer.window.decorView).contains("Nom de votre premier chat?") }
        type(transfer, R.id.transferDetailsAmountInput, "99999")
        transfer.findViewById<View>(R.id.transferDetailsNextButton).performClick()
        settle()
        assertTrue(visibleFragment(transfer) !is InteracTransferValidationFragment)
        type(transfer, R.id.transferDetailsAmountInput, "25")
        transfer.findViewById<View>(R.id.transferDetailsNextButton).performClick()
        waitFor { visibleFragment(transfer) is InteracTransferValidationFragment }
        (visibleFragment(transfer) as InteracTransferValidationFragment).onAnimationFinish(DsdSwipeButton.State.SHRINK)
        waitFor { backend.log.contains("POST /api/distribution-libreservice/paiement/virement-interac/v2/orders") }
        val sent = backend.state.getAsJsonObject("interac").getAsJsonArray("ordres").map { it.asJsonObject }
            .single { it.get("sens").asString == "SEND" && it.get("id").asString != "O-2" }
        assertTrue(sent.toString(), sent.get("montant").asString == "25.00" && sent.get("nom").asString == "Alex Roy")
    }

    /** 67: a recipient's details, read without an MFA token, show the masked contact. */
    @Test
    fun aRecipientsDetailsShowItsMaskedContact() {
        val menu = interacMenu()
        menu.findViewById<View>(R.id.recipientsLayoutGroup).performClick()
        val recipients = RunningApp.next(menu) as InteracRecipientsActivity
        waitFor { RunningApp.findText(recipients.window.decorView, "Alex Roy") != null }
        tap(recipients, "Alex Roy")
        waitFor { RunningApp.texts(recipients.window.decorView).containsAll(listOf("Alex Roy", "a***@exemple.ca", "Français")) }
        assertTrue(backend.log.contains("GET /api/distribution-libreservice/paiement/paiement-relation/v2/relations/R-1"))
    }

    /** 69: autodeposit lists the member's registration with its contact and account. */
    @Test
    fun autodepositListsTheRegistration() {
        val menu = interacMenu()
        menu.findViewById<View>(R.id.autoDepositLayoutGroup).performClick()
        val autodeposit = RunningApp.next(menu) as InteracAutoDepositActivity
        waitFor { RunningApp.texts(autodeposit.window.decorView).containsAll(listOf("c***@exemple.ca", "30001-1234567 – EOP", "Ajouter une inscription")) }
    }

    /** 67: a recipient created through the MFA page; a bad e-mail first stays on the form. */
    @Test
    fun aRecipientIsCreatedThroughMfaAfterABadEmail() {
        val menu = interacMenu()
        menu.findViewById<View>(R.id.recipientsLayoutGroup).performClick()
        val recipients = RunningApp.next(menu) as InteracRecipientsActivity
        waitFor { RunningApp.findText(recipients.window.decorView, "Alex Roy") != null }
        recipients.findViewById<View>(R.id.recipientsListItemAddRecipientButton).performClick()
        val create = RunningApp.next(recipients)!!
        settle()
        StandInBrowser.browse()
        assertTrue("the MFA page shows its button", StandInBrowser.tap(create.findViewById(R.id.fureteur_webview), "Confirmer"))
        StandInBrowser.browse()
        waitFor { create.findViewById<View>(R.id.add_recipient_continue_button)?.isShown == true }
        type(create, R.id.addRecipientInputName, "Jade Côté")
        create.findViewById<android.widget.CompoundButton>(R.id.addRecipientSwitchEmail).let { if (!it.isChecked) it.performClick() }
        type(create, R.id.addRecipientInputEmail, "jade.cote@")
        create.findViewById<View>(R.id.add_recipient_continue_button).performClick()
        settle()
        assertTrue(RunningApp.texts(create.window.decorView).contains("Entrez une adresse courriel valide."))
        type(create, R.id.addRecipientInputEmail, "jade.cote@exemple.ca")
        create.findViewById<View>(R.id.add_recipient_continue_button).performClick()
        settle()
        waitFor { RunningApp.texts(create.window.decorView).containsAll(listOf("Le destinataire a été ajouté.", "Jade Côté", "j***@exemple.ca")) }
        assertTrue(backend.log.contains("POST /api/distribution-libreservice/paiement/paiement-relation/v2/relations"))
    }

    /** The summary after sign-in, then the bare smdesj://interac link: the Interac menu once it has read the profile. */
    private fun interacMenu(): Activity {
        val summary = signIn()
        generateSequence { shadowOf(summary).nextStartedActivity }.toList()
        // The summary counts the member as migrated to the native Interac
        assertTrue(InteracData.hasAccessToNewExperience)
        Navigate.toDestinationFromUri(summary, Uri.parse("smdesj://interac"))
        val menu = next(summary)
        assertTrue(menu is InteracActivity)
        waitFor { backend.log.contains("GET /api/distribution-libreservice/paiement/paiement-profil/v2/profiles/INTERAC_PROFILE") }
        settle()
        return menu
    }

    private fun visibleFragment(activity: FragmentActivity) = activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    private fun type(activity: Activity, id: Int, text: String) {
        val edit = editTexts(activity.findViewById(id)).first()
        edit.requestFocus()
        edit.setText(text)
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the app run a moment (its frames and calls). */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30) }
}
