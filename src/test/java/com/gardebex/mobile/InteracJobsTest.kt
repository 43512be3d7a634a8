package com.gardebex.mobile

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.gardebex.dsd.buttons.swipe.DsdSwipeButton
import com.gardebex.mobile.data.local.interac.InteracData
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.interac.InteracActivity
import com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositActivity
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsActivity
import com.gardebex.mobile.ui.interac.recipients.updaterecipient.InteracUpdateRecipientActivity
import com.gardebex.mobile.ui.interac.settings.InteracParametersActivity
import com.gardebex.mobile.ui.interac.settings.updateprofile.InteracUpdateProfileActivity
import com.gardebex.mobile.ui.interac.transfer.InteracTransferActivity
import com.gardebex.mobile.ui.interac.transfer.InteracTransferValidationFragment
import com.gardebex.mobile.ui.views.SelectionTileView
import com.gardebex.stubs.backend.BackendStandIn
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

    /** 67: a recipient's name and e-mail changed through the MFA page, then the recipient deleted: the list follows. */
    @Test
    fun aRecipientIsUpdatedThenDeleted() {
        val menu = interacMenu()
        menu.findViewById<View>(R.id.recipientsLayoutGroup).performClick()
        val recipients = next(menu) as InteracRecipientsActivity
        waitForTexts(recipients, "Julie Gagnon")
        tap(recipients, "Julie Gagnon")
        waitForTexts(recipients, "j***@exemple.ca")

        val update = openUpdateForm(recipients)
        waitFor { textIn(update, R.id.updateRecipientInputEmail) == "julie.gagnon@exemple.ca" }
        type(update, R.id.updateRecipientInputName, "Julie Roy")
        type(update, R.id.updateRecipientInputEmail, "julie.roy@exemple.ca")
        update.findViewById<View>(R.id.updateRecipientConfirmButton).performClick()
        confirmMfa(update)
        waitFor { update.isFinishing }
        assertTrue(backend.log.contains("PUT /api/distribution-libreservice/paiement/paiement-relation/v2/relations"))
        returnResult(recipients, update)
        waitForTexts(recipients, "Julie Roy", "julie.roy@exemple.ca")
        recipients.onBackPressed()
        waitForTexts(recipients, "Alex Roy", "Julie Roy")
        tap(recipients, "Julie Roy")
        waitForTexts(recipients, "j***@exemple.ca")

        val delete = openUpdateForm(recipients)
        waitFor { delete.findViewById<View>(R.id.updateRecipientDeleteButton)?.isShown == true }
        delete.findViewById<View>(R.id.updateRecipientDeleteButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { delete.isFinishing }
        assertTrue(backend.log.contains("DELETE /api/distribution-libreservice/paiement/paiement-relation/v2/relations/R-2"))
        returnResult(recipients, delete)
        waitForTexts(recipients, "Alex Roy")
        assertFalse(texts(recipients).toString(), texts(recipients).any { it.startsWith("Julie") })
    }

    /** 68: the profile's e-mail and phone changed through the MFA page; the settings show the new values. */
    @Test
    fun theProfileIsUpdatedThroughMfa() {
        val menu = interacMenu()
        menu.findViewById<View>(R.id.interacParamsLayoutGroup).performClick()
        val settings = next(menu) as InteracParametersActivity
        waitForTexts(settings, "c***@exemple.ca")
        settings.findViewById<View>(R.id.parameters_return_to_creation).performClick()
        val update = next(settings) as InteracUpdateProfileActivity
        confirmMfa(update)
        waitFor { textIn(update, R.id.updateProfileInputEmail) == "camille.tremblay@exemple.ca" }
        type(update, R.id.updateProfileInputEmail, "camille@")
        update.findViewById<View>(R.id.update_profile_save_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(backend.log.contains("PUT "))
        type(update, R.id.updateProfileInputEmail, "camille.t@exemple.ca")
        type(update, R.id.updateProfileInputPhone, "4185559999")
        update.findViewById<View>(R.id.update_profile_save_button).performClick()
        confirmMfa(update)
        waitFor { backend.log.contains("PUT /api/distribution-libreservice/paiement/paiement-profil/v2/profiles/INTERAC_PROFILE") }
        confirmMfa(update)
        waitFor { update.isFinishing }
        val profile = backend.state.getAsJsonObject("interac").getAsJsonArray("profils")[0].asJsonObject
        assertEquals("camille.t@exemple.ca", profile.get("email").asString)
        assertEquals("4185559999", profile.get("mobileNumber").asString)
        returnResult(settings, update)
        waitForTexts(settings, "camille.t@exemple.ca")
    }

    /** 69: an e-mail registered for autodeposit to a chosen account (once without one), its account changed, then deleted. */
    @Test
    fun anAutodepositRegistrationIsAddedEditedAndDeleted() {
        val autodeposit = autodeposit()
        tap(autodeposit, "Ajouter une inscription")
        confirmMfa(autodeposit)
        waitFor { autodeposit.findViewById<View>(R.id.register_form_auto_deposit)?.isShown == true }
        type(autodeposit, R.id.emailCoordinateTextfield, "camille.pro@exemple.ca")
        autodeposit.findViewById<View>(R.id.register_form_auto_deposit).performClick()
        waitForTexts(autodeposit, autodeposit.getString(R.string.etransfer_autodeposit_register_form_cancel_account_error))
        chooseAccount(autodeposit, "Coussin", R.id.auto_deposit_interac_account)
        autodeposit.findViewById<View>(R.id.register_form_auto_deposit).performClick()
        waitFor { autodeposit.findViewById<View>(R.id.autodeposit_validation_confirmation_button)?.isShown == true }
        autodeposit.findViewById<View>(R.id.autodeposit_validation_confirmation_button).performClick()
        waitForTexts(autodeposit, "Votre inscription au dépôt automatique est enregistrée.")
        val added = registration("camille.pro@exemple.ca")!!
        assertEquals("ES-1", added.get("accountKey").asString)

        autodeposit.findViewById<View>(R.id.autodeposit_confirmation_to_list_button).performClick()
        openRegistration(autodeposit, "c***@exemple.ca", 1)
        chooseAccount(autodeposit, "Compte courant", R.id.select_account_card)
        autodeposit.findViewById<View>(R.id.update_registration_button).performClick()
        waitForTexts(autodeposit, autodeposit.getString(R.string.etransfer_autodeposit_registration_update_success_alert_email, "camille.pro@exemple.ca"))
        assertEquals("EOP-1", registration("camille.pro@exemple.ca")!!.get("accountKey").asString)

        openRegistration(autodeposit, "c***@exemple.ca", 1)
        autodeposit.findViewById<View>(R.id.delete_registration_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForTexts(autodeposit, autodeposit.getString(R.string.etransfer_autodeposit_list_delete_confirmation_message_withEmail, "camille.pro@exemple.ca"))
        assertEquals(null, registration("camille.pro@exemple.ca"))
    }

    /** 69: a member none of whose accounts can receive a deposit gets the no-eligible-account page instead of the form. */
    @Test
    fun withNoEligibleAccountAutodepositShowsItsErrorPage() {
        val autodeposit = autodeposit()
        // The member's operations and savings accounts are now closed to deposits: loans only
        backend.state.getAsJsonArray("accounts").map { it.asJsonObject }.filter { it.get("membre").asString == "U1000001" }
            .forEach { it.addProperty("type", "PR") }
        tap(autodeposit, "Ajouter une inscription")
        waitForTexts(autodeposit, "Aucun de vos comptes ne peut recevoir de virements par dépôt automatique.", "Retour")
        assertFalse(backend.log.contains("authentification-multifacteur"))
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
        waitFor { menu.findViewById<View>(R.id.interacParamsLayoutGroup) != null }
        settle()
        return menu
    }

    /** The autodeposit screen from the Interac menu, listing the member's registration. */
    private fun autodeposit(): Activity {
        val menu = interacMenu()
        menu.findViewById<View>(R.id.autoDepositLayoutGroup).performClick()
        val autodeposit = next(menu) as InteracAutoDepositActivity
        waitForTexts(autodeposit, "c***@exemple.ca", "30001-1234567 – EOP", "Ajouter une inscription")
        return autodeposit
    }

    /** The recipient's update form, from its details, once the MFA page has given its token. */
    private fun openUpdateForm(recipients: Activity): Activity {
        recipients.findViewById<View>(R.id.recipientDetailCardView).performClick()
        val update = next(recipients) as InteracUpdateRecipientActivity
        confirmMfa(update)
        waitFor { update.findViewById<View>(R.id.updateRecipientConfirmButton)?.isShown == true }
        return update
    }

    /** Taps the registration at this row of the list and goes through the two MFA pages to its edit screen. */
    private fun openRegistration(autodeposit: Activity, first: String, row: Int) {
        waitForTexts(autodeposit, first)
        var list: androidx.recyclerview.widget.RecyclerView? = null
        waitFor { list = autodeposit.findViewById(R.id.registration_list); (list?.childCount ?: 0) > row }
        list!!.getChildAt(row).performClick()
        confirmMfa(autodeposit)
        confirmMfa(autodeposit)
        waitFor { autodeposit.findViewById<View>(R.id.delete_registration_button)?.isShown == true }
    }

    /** Opens the account chooser from this tile, picks the account and validates it. */
    private fun chooseAccount(autodeposit: Activity, account: String, tile: Int) {
        val card = autodeposit.findViewById<View>(tile)
        ((card as? SelectionTileView)?.selectionTileCardView ?: card).performClick()
        waitFor { autodeposit.findViewById<View>(R.id.autoDepositInteracAccountValidate)?.isShown == true }
        waitForTexts(autodeposit, account)
        tap(autodeposit, account)
        autodeposit.findViewById<View>(R.id.autoDepositInteracAccountValidate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun registration(contact: String) = backend.state.getAsJsonObject("interac").getAsJsonArray("depotsAutomatiques")
        .map { it.asJsonObject }.firstOrNull { it.get("contactInformation").asString == contact }

    /** The MFA page the member confirmed last: a new step shows a new page. */
    private var confirmed: WebView? = null

    /** The member confirms on the MFA page the screen shows; its script hands the token to the app. */
    private fun confirmMfa(activity: Activity) {
        waitFor {
            webViews(activity.window.decorView).lastOrNull()?.takeIf { it != confirmed && StandInBrowser.tap(it, "Confirmer") }
                ?.also { confirmed = it } != null
        }
        StandInBrowser.browse()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun webViews(view: View): List<WebView> = when {
        view is WebView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen that started [finished] for a result gets it back, as Android does. */
    private fun returnResult(caller: Activity, finished: Activity) {
        shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun editText(activity: Activity, id: Int): EditText = editTexts(activity.findViewById(id)).first()

    private fun textIn(activity: Activity, id: Int) = activity.findViewById<View>(id)?.let { editTexts(it).firstOrNull()?.text?.toString() }

    private fun type(activity: Activity, id: Int, text: String) {
        val edit = editText(activity, id)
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

    private fun visibleFragment(activity: FragmentActivity) = activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    /** Lets the app run a moment (its frames and calls). */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30) }
}