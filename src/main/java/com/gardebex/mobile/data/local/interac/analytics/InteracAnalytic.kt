/*
 * Builds Android Bundle analytics payloads for the Interac transfer screens and passes each one to
 * AnalyticsHelper.sendEventWithParams. Nested objects group the entry points by flow: onboarding,
 * context menu, profile, recipients, sending, receiving, transfer tracking, auto-deposit and
 * security question. Each public method creates a fresh Bundle, fills its string keys through the
 * private set* helpers and then calls sendEvent. Screen displays go out as "viewDidAppear" with
 * little more than a screen name, while clicks and transaction steps go out as "fireEvent" with
 * category, action and label. Many methods send both events, always the display first. No state is
 * kept between calls, so callers decide the funnel order just by when they call these methods.
 */
package com.gardebex.mobile.data.local.interac.analytics

import android.os.Bundle

import com.gardebex.mobile.data.local.analytics.AnalyticTags
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.interac.ETransferFrequency
import com.gardebex.mobile.data.local.interac.InteracOrderStatus
import com.gardebex.mobile.data.local.interac.InteracReceptionAccount
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferType
import com.gardebex.mobile.domain.interac.exceptions.SiRelationsErrorCode
import com.gardebex.mobile.ui.interac.base.InteracBaseActivity
import com.gardebex.mobile.ui.util.extensions.isEmpty
import com.gardebex.mobile.ui.util.extensions.roundAmountToInt

/**
 * Singleton that holds only private helpers, nested flow objects and one public mapping function.
 * The nested objects can call the private setters because Kotlin lets nested declarations reach
 * the private members of the object that encloses them.
 */
object InteracAnalytic {

    // Every event is tagged as belonging to the new experience before being sent
    private fun sendEvent(eventType: String, bundle: Bundle) {
        // The tag is written into the caller's own bundle after the caller has filled it, so it
        // replaces any extraAttribut2 value already there. Only this method sets extraAttribut2,
        // which means every event sent from this object carries the same value.
        setSecondExtraAttribute(bundle, "nouvelle experience")
        // Every caller in this object passes either "viewDidAppear" or "fireEvent" as the event
        // type; the bundle carries everything else.
        AnalyticsHelper.sendEventWithParams(eventType, bundle)
    }

    /**
     * All set* helpers go through here, so a null value leaves its key out of the Bundle instead
     * of storing null. A key that is missing from a sent event therefore means the caller passed
     * null or never called that setter.
     */
    private fun safePutString(bundle: Bundle, key: String, value: String?) {
        value?.let { bundle.putString(key, value) }
    }

    /**
     * Combines the frequency and the occurrence count into one "frequence" value shaped
     * "<frequency text> | <count>".
     */
    private fun setFrequency(bundle: Bundle, frequency: ETransferFrequency, occurrence: Int) {
        // This when is an expression over the enum with no else branch, so the compiler requires a
        // branch for every ETransferFrequency constant. Adding a constant to the enum stops the
        // build here until it has a label.
        val frequencyString = when (frequency) {
            ETransferFrequency.TODAY -> "aujourdhui"
            ETransferFrequency.ONCE -> "une fois"
            ETransferFrequency.DAILY -> "tous les jours"
            ETransferFrequency.WEEKLY -> "toutes les semaines"
            ETransferFrequency.BIWEEKLY -> "aux 2 semaines"
            ETransferFrequency.BIMONTHLY -> "2 fois par mois"
            ETransferFrequency.MONTHLY -> "tous les mois"
            ETransferFrequency.QUARTERLY -> "tous les 3 mois"
            ETransferFrequency.BIANNUALLY -> "tous les 6 mois"
            ETransferFrequency.ANNUALLY -> "une fois par ann\u00e9e"
        }

        // A zero or negative count is reported as open-ended. For example, occurrence 0 or -1
        // gives "pas de fin", and occurrence 5 gives "5".
        val occurrenceString = if (occurrence <= 0) "pas de fin" else occurrence.toString()

        // Worked examples: WEEKLY with occurrence 3 gives "toutes les semaines | 3", and MONTHLY
        // with 0 gives "tous les mois | pas de fin". The string is never null, so the key is
        // always written.
        safePutString(bundle, "frequence", "$frequencyString | $occurrenceString")
    }

    /**
     * Each set* helper binds one fixed Bundle key. Changing one of these key strings changes the
     * payload that AnalyticsHelper receives for every event using it.
     */
    private fun setTypeProduitDestination(bundle: Bundle, typeProduitDestination: String?) {
        safePutString(bundle, "typeProduitDestination", typeProduitDestination)
    }

    private fun setTypeProduitProvenance(bundle: Bundle, typeProduitProvenance: String?) {
        safePutString(bundle, "typeProduitProvenance", typeProduitProvenance)
    }

    /**
     * Called only from sendEvent, so callers never set this key themselves.
     */
    private fun setSecondExtraAttribute(bundle: Bundle, secondExtraAttribute: String?) {
        safePutString(bundle, "extraAttribut2", secondExtraAttribute)
    }

    /**
     * extraAttribut carries per-event detail: contact channels, order status labels, the
     * pipe-separated send summary, the auto-deposit contact type, or a caller-supplied value.
     */
    private fun setExtraAttribute(bundle: Bundle, extraAttribut: String?){
        safePutString(bundle, "extraAttribut", extraAttribut)
    }

    /**
     * eventValue holds numbers as text. Depending on the event, that is an account count, a
     * rounded send amount or an amount as the caller passed it.
     */
    private fun setEventValue(bundle: Bundle, eventvalue: String?) {
        safePutString(bundle, "eventValue", eventvalue)
    }

    private fun setEventLabel(bundle: Bundle, eventLabel: String?) {
        safePutString(bundle, "eventLabel", eventLabel)
    }

    private fun setEventAction(bundle: Bundle, eventAction: String?) {
        safePutString(bundle, "eventAction", eventAction)
    }

    private fun setEventCategory(bundle: Bundle, eventCategory: String?) {
        safePutString(bundle, "eventCategory", eventCategory)
    }

    /**
     * screenName is set on nearly every event, and display events usually carry nothing else apart
     * from the extraAttribut2 tag.
     */
    private fun setScreenName(bundle: Bundle, screenName: String?) {
        safePutString(bundle, "screenName", screenName)
    }

    /**
     * messageErreur is filled only by autoDepositRegistrationInError. The other error events put
     * their code into eventAction instead.
     */
    private fun setErrorMessage(bundle: Bundle, message: String?) {
        safePutString(bundle, "messageErreur", message)
    }

    /**
     * The onboarding events take their screen name from the entry door, so the same onboarding
     * screen is reported under a different name depending on where the user came from.
     */
    object Onboarding {

        /**
         * This display event also carries category, action and label. Most other viewDidAppear
         * events carry only a screen name.
         */
        fun isViewingOnboarding(from: InteracBaseActivity.VirementInteracEntryDoor) {
            val bundle = Bundle().apply {
                setScreenName(this, handleScreenName(from))
                setEventCategory(this, "Onboarding")
                setEventAction(this, "Affichage")
                setEventLabel(this, "virement interac")
            }
            sendEvent("viewDidAppear", bundle)
        }

        /**
         * Click on the onboarding primary button. It uses the same entry-door screen name as the
         * display event, so the two can be paired.
         */
        fun onClickPrimaryButton(from: InteracBaseActivity.VirementInteracEntryDoor) {
            val bundle = Bundle().apply {
                setScreenName(this, handleScreenName(from))
                setEventCategory(this, "Onboarding")
                setEventAction(this, "Clic")
                setEventLabel(this, "jai compris - activation virement interac")
            }
            sendEvent("fireEvent", bundle)
        }

        /**
         * Maps the entry door to a screen name. The when has no else branch, so every
         * VirementInteracEntryDoor constant must be covered, and a new door needs a branch here.
         * The CONTEXT_MENU name is the same string that MenuContext uses.
         */
        private fun handleScreenName(from: InteracBaseActivity.VirementInteracEntryDoor): String {
            return when (from) {
                InteracBaseActivity.VirementInteracEntryDoor.CONTEXT_MENU -> {
                    "Virement Interac - menu contextuel"
                }
                InteracBaseActivity.VirementInteracEntryDoor.RECEPTION -> {
                    "Virement Interac - reception"
                }
                InteracBaseActivity.VirementInteracEntryDoor.RECREDIT -> {
                    "Virement Interac - recuperer les fonds"
                }
            }
        }
    }

    /**
     * All context menu events share one screen name. The click events differ only in their label.
     */
    object MenuContext {

        /**
         * Sends only the display event, with no category, action or label.
         */
        fun isViewingContextMenu() {
            val bundle = Bundle().apply {
                setScreenName(this, "Virement Interac - menu contextuel")
            }
            sendEvent("viewDidAppear", bundle)
        }

        /**
         * Each click method builds a complete bundle on its own. Changing the shared category text
         * means editing every method.
         */
        fun onClickInteracTransferButton() {
            val bundle = Bundle().apply {
                setScreenName(this, "Virement Interac - menu contextuel")
                setEventCategory(this, "Virement Interac")
                setEventAction(this, "Clic")
                setEventLabel(this, "faire un virement")
            }
            sendEvent("fireEvent", bundle)
        }

        fun onClickInteracRecipientsSection() {
            val bundle = Bundle().apply {
                setScreenName(this, "Virement Interac - menu contextuel")
                setEventCategory(this, "Virement Interac")
                setEventAction(this, "Clic")
                setEventLabel(this, "listes des destinataires")
            }
            sendEvent("fireEvent", bundle)
        }

        fun onClickInteracTransferManageSection() {
            val bundle = Bundle().apply {
                setScreenName(this, "Virement Interac - menu contextuel")
                setEventCategory(this, "Virement Interac")
                setEventAction(this, "Clic")
                setEventLabel(this, "suivi des virements")
            }
            sendEvent("fireEvent", bundle)
        }

        fun onClickInteracParametersSection() {
            val bundle = Bundle().apply {
                setScreenName(this, "Virement Interac - menu contextuel")
                setEventCategory(this, "Virement Interac")
                setEventAction(this, "Clic")
                setEventLabel(this, "parametres Interac")
            }
            sendEvent("fireEvent", bundle)
        }
    }

    /**
     * Profile creation funnel: "debute" on the form, "etape-2" on validation and "complete" on
     * confirmation. All three use the label "trx - virement Interac - profil", so they line up as
     * one transaction.
     */
    object CreateProfile {

        /**
         * Info page shown before the form. It sends only a display event, so it is not a step of
         * the transaction.
         */
        fun isViewingInfoCreateProfile() {
            val bundle = Bundle().apply {
                setScreenName(this, "Virement Interac - page information profil")
            }
            sendEvent("viewDidAppear", bundle)
        }

        /**
         * Two events per call, both under the same screen name: first the plain display event,
         * then the transaction start.
         */
        fun isViewingCreateProfileForm() {
            // Bundle().apply { ... }.run { ... } fills the bundle and then sends it, without
            // keeping a named local.
            Bundle().apply {
                setScreenName(this, "Virement Interac - creation de profil")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - creation de profil")
                setEventCategory(this, "Transaction")
                setEventAction(this, "debute")
                setEventLabel(this, "trx - virement Interac - profil")
            }.run { sendEvent("fireEvent", this) }
        }

        fun isViewingCreateProfileValidation(isPhoneChecked: Boolean) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - validation de profil")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - validation de profil")
                setEventCategory(this, "Transaction")
                setEventAction(this, "etape-2")
                setEventLabel(this, "trx - virement Interac - profil")
            }.run {
                // Only isPhoneChecked is looked at, so the value is EMAIL_PHONE when it is true
                // and EMAIL otherwise; email is counted in both cases. The attribute is set inside
                // run, before sendEvent, so it is part of the sent bundle.
                setExtraAttribute(
                    this,
                    if (isPhoneChecked) AnalyticTags.InteracNatif.CommunicationWays.EMAIL_PHONE.text
                    else AnalyticTags.InteracNatif.CommunicationWays.EMAIL.text
                )
                sendEvent("fireEvent", this)
            }
        }

        fun isViewingCreateProfileConfirmation(isPhoneChecked: Boolean) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - confirmation de profil")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - confirmation de profil")
                setEventCategory(this, "Transaction")
                setEventAction(this, "complete")
                setEventLabel(this, "trx - virement Interac - profil")
            }.run {
                // Same channel rule as the validation step, so the confirmation reports the same
                // channel value for the same checkbox state.
                setExtraAttribute(
                    this,
                    if (isPhoneChecked) AnalyticTags.InteracNatif.CommunicationWays.EMAIL_PHONE.text
                    else AnalyticTags.InteracNatif.CommunicationWays.EMAIL.text
                )
                sendEvent("fireEvent", this)
            }
        }

        /**
         * Reports a failure as the action string "erreur - <code>". For example, the code "E42"
         * gives "erreur - E42". The code is inserted as it is, with no lookup.
         */
        fun handleError(errorCode: String) {
            "erreur - %s".format(errorCode).also { erreurErrorCode ->
                Bundle().apply {
                    setScreenName(this, "Virement Interac - creation de profil - service disponible")
                    setEventCategory(this, "Transaction")
                    setEventAction(this, erreurErrorCode)
                    setEventLabel(this, "trx - virement Interac - profil")
                }.run { sendEvent("fireEvent", this) }
            }
        }
    }

    /**
     * Profile update funnel under the label "trx - virement Interac - modifier profil": "debute"
     * on the form and "complete" when the update is confirmed.
     */
    object UpdateProfile {

        fun isViewingUpdateProfileForm() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - modification de profil")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - modification de profil")
                setEventCategory(this, "Transaction")
                setEventAction(this, "debute")
                setEventLabel(this, "trx - virement Interac - modifier profil")
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * Single display event for the parameters hub, with no transaction step.
         */
        fun isViewingParameterHub() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - page parametres profil")
            }.run { sendEvent("viewDidAppear", this) }
        }

        /**
         * Completion is reported under the parameters hub screen name, not the form's screen name.
         * The extraAttribut channel uses the same rule as profile creation: EMAIL_PHONE when
         * isPhoneChecked is true, EMAIL otherwise.
         */
        fun onUpdateProfileConfirmation(isPhoneChecked: Boolean) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - page parametres profil")
                setEventCategory(this, "Transaction")
                setEventAction(this, "complete")
                setEventLabel(this, "trx - virement Interac - modifier profil")
            }.run {
                setExtraAttribute(
                    this,
                    if (isPhoneChecked) AnalyticTags.InteracNatif.CommunicationWays.EMAIL_PHONE.text
                    else AnalyticTags.InteracNatif.CommunicationWays.EMAIL.text
                )
                sendEvent("fireEvent", this)
            }
        }

        /**
         * Same "erreur - <code>" format as profile creation, but with the update screen name and
         * the update label, so the two flows' errors are counted apart.
         */
        fun handleError(errorCode: String) {
            "erreur - %s".format(errorCode).also { erreurErrorcode ->
                Bundle().apply {
                    setScreenName(this, "Virement Interac - modification de profil - service disponible")
                    setEventCategory(this, "Transaction")
                    setEventAction(this, erreurErrorcode)
                    setEventLabel(this, "trx - virement Interac - modifier profil")
                }.run { sendEvent("fireEvent", this) }
            }
        }
    }

    /**
     * Recipient creation: the list and info pages send only display events, and the form and the
     * completion form the "trx - virement Interac - ajouter" transaction.
     */
    object CreateRecipient {

        fun isViewingRecipientList() {
            val bundle = Bundle().apply {
                setScreenName(this, "Virement Interac - liste destinataire")
            }
            sendEvent("viewDidAppear", bundle)
        }

        fun isViewingInfoPageCreateRecipient() {
            val bundle = Bundle().apply {
                setScreenName(this, "Virement Interac - page information destinataire")
            }
            sendEvent("viewDidAppear", bundle)
        }

        /**
         * Display event followed by the "debute" transaction start, both under the add-recipient
         * screen name.
         */
        fun isViewingCreateRecipientForm() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - ajouter un destinataire")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - ajouter un destinataire")
                setEventCategory(this, "Transaction")
                setEventAction(this, "debute")
                setEventLabel(this, "trx - virement Interac - ajouter")
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * The completion event is sent under the recipient details screen name. Unlike the form
         * method, it sends no display event.
         */
        fun isViewingCompleteCreateRecipient(isEmailChecked: Boolean, isPhoneChecked: Boolean) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - renseignements destinataire")
                setEventCategory(this, "Transaction")
                setEventAction(this, "complete")
                setEventLabel(this, "trx - virement Interac - ajouter")
            }.run {
                // Channel choice: both flags give EMAIL_PHONE, email only gives EMAIL, phone only
                // gives PHONE, and neither gives UNKNOWN. Branch order matters: the combined case
                // must come first, or the email-only branch would catch it.
                setExtraAttribute(this, when {
                    isEmailChecked && isPhoneChecked -> AnalyticTags.InteracNatif.CommunicationWays.EMAIL_PHONE.text
                    isEmailChecked -> AnalyticTags.InteracNatif.CommunicationWays.EMAIL.text
                    isPhoneChecked -> AnalyticTags.InteracNatif.CommunicationWays.PHONE.text
                    else -> AnalyticTags.InteracNatif.CommunicationWays.UNKNOWN.text
                })
                sendEvent("fireEvent", this)
            }
        }
    }

    /**
     * Recipient update funnel. Its completion uses the same screen name as creation's completion
     * and is told apart only by the "modifier destinataire" label.
     */
    object UpdateRecipient {

        fun isViewingUpdateRecipientForm() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - modifications renseignements destinataire")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - modifications renseignements destinataire")
                setEventCategory(this, "Transaction")
                setEventAction(this, "debute")
                setEventLabel(this, "trx - virement Interac - modifier destinataire")
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * Same four-way channel mapping as CreateRecipient.isViewingCompleteCreateRecipient. The
         * two must be changed together to keep the values consistent.
         */
        fun isViewingCompleteUpdateRecipient(isEmailChecked: Boolean, isPhoneChecked: Boolean) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - renseignements destinataire")
                setEventCategory(this, "Transaction")
                setEventAction(this, "complete")
                setEventLabel(this, "trx - virement Interac - modifier destinataire")
            }.run {
                setExtraAttribute(this, when {
                    isEmailChecked && isPhoneChecked -> AnalyticTags.InteracNatif.CommunicationWays.EMAIL_PHONE.text
                    isEmailChecked -> AnalyticTags.InteracNatif.CommunicationWays.EMAIL.text
                    isPhoneChecked -> AnalyticTags.InteracNatif.CommunicationWays.PHONE.text
                    else -> AnalyticTags.InteracNatif.CommunicationWays.UNKNOWN.text
                })
                sendEvent("fireEvent", this)
            }
        }
    }

    /**
     * Deletion as a transaction: opening the dialog counts as "debute", and completion is reported
     * under the recipient list screen name.
     */
    object DeleteRecipient {

        /**
         * Uses the recipient edit screen name, because the dialog is opened from that screen's
         * context, and sends no display event.
         */
        fun isViewingDeleteDialog() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - modifications renseignements destinataire")
                setEventCategory(this, "Transaction")
                setEventAction(this, "debute")
                setEventLabel(this, "trx - virement Interac - supprimer destinataire")
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * Reported under the list screen name, since that is the screen named once the recipient
         * is gone.
         */
        fun onDeleteRecipientComplete() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - liste destinataire")
                setEventCategory(this, "Transaction")
                setEventAction(this, "complete")
                setEventLabel(this, "trx - virement Interac - supprimer destinataire")
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * When SiRelationsErrorCode.fromErrorCode matches
         * DELETE_RECIPIENT_WITH_UNCOMPLETE_TRANSFER, the code is replaced by "virement en cours",
         * giving the action "erreur - virement en cours". Any other code is inserted verbatim, for
         * example "erreur - E42".
         */
        fun handleError(errorCode: String) {
            "erreur - %s".format(
                if (SiRelationsErrorCode.fromErrorCode(errorCode) == SiRelationsErrorCode.DELETE_RECIPIENT_WITH_UNCOMPLETE_TRANSFER) "virement en cours" else errorCode
            ).also { erreurErrorCode ->
                Bundle().apply {
                    setScreenName(this, "Virement Interac - modifications renseignements destinataire")
                    setEventCategory(this, "Transaction")
                    setEventAction(this, erreurErrorCode)
                    setEventLabel(this, "trx - virement Interac - supprimer destinataire")
                }.run { sendEvent("fireEvent", this) }
            }
        }
    }

    /**
     * Send funnel under the label "trx - virement Interac - faire": "debute" on the form,
     * "etape-2" on account choice, "etape-3" on validation and "complete" on confirmation. Each
     * step also sends its own display event first.
     */
    object SendTransfer {

        fun isViewingSendTransferForm() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - envoi")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - envoi")
                setEventCategory(this, "Transaction")
                setEventAction(this, "debute")
                setEventLabel(this, "trx - virement Interac - faire")
            }.run { sendEvent("fireEvent", this) }
        }

        fun isViewingSendTransferAccountSelection(eligibleAccounts: List<InteracReceptionAccount>) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - envoi - choix compte")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - envoi - choix compte")
                setEventCategory(this, "Transaction")
                setEventAction(this, "etape-2")
                setEventLabel(this, "trx - virement Interac - faire")
                // The count of eligible accounts is sent as text. For example, a list of two
                // accounts gives "2", and an empty list gives "0" and is still reported.
                setEventValue(this, eligibleAccounts.size.toString())
            }.run { sendEvent("fireEvent", this) }
        }

        fun isViewingSendTransferValidation() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - envoi - validation")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - envoi - validation")
                setEventCategory(this, "Transaction")
                setEventAction(this, "etape-3")
                setEventLabel(this, "trx - virement Interac - faire")
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * The confirmation carries the fullest payload in this object: amount, source product
         * type, frequency and a pipe-separated summary in extraAttribut.
         */
        fun isViewingSendTransferConfirmation(
            amount: String,
            typeProduitProvenance: String,
            frequency: ETransferFrequency,
            occurrence: Int,
            transferType: TransferType,
            contactInformationType: ContactInformationType,
            message: String
        ) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - envoi - confirmation")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - envoi - confirmation")
                setEventCategory(this, "Transaction")
                setEventAction(this, "complete")
                setEventLabel(this, "trx - virement Interac - faire")
                // The amount string goes through roundAmountToInt before it is stored. Its output
                // format comes from that extension, not from this object.
                setEventValue(this, amount.roundAmountToInt())
                setTypeProduitProvenance(this, typeProduitProvenance)
                // Writes "frequence" as described in setFrequency, for example "tous les mois |
                // pas de fin" when the occurrence is 0 or less.
                setFrequency(this, frequency, occurrence)
            }.run {
                // extraAttribut is built as "<transferType>|<channel>|<message flag>". EMAIL
                // becomes "courriel", MOBILE becomes "texto" and any other type takes the else
                // branch; an empty message gives "sans message", any other gives "avec message".
                // For example, EMAIL with an empty message gives "<transferType>|courriel|sans
                // message", where transferType contributes its toString text.
                setExtraAttribute(this, "${transferType}|${
                    when (contactInformationType) {
                        ContactInformationType.EMAIL -> "courriel"
                        ContactInformationType.MOBILE -> "texto"
                        else -> ContactInformationType.NONE
                    }
                }|${if (message.isEmpty()) "sans message" else "avec message"}")
                sendEvent("fireEvent", this)
            }
        }
    }

    /**
     * Reception funnel under the label "trx - virement Interac - recevoir": "debute" on the detail
     * screen, "etape-2" on the question, "etape-3" on validation, "etape-4" on account selection
     * and "complete" on confirmation, with "refus" and error actions off the main path.
     */
    object ReceiveTransfer {

        fun isViewingTransferDetail() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - reception")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - reception")
                setEventCategory(this, "Transaction")
                setEventAction(this, "debute")
                setEventLabel(this, "trx - virement Interac - recevoir")
            }.run { sendEvent("fireEvent", this) }
        }

        fun isViewingAnswerSecurityQuestionForm() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - reception - question")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - reception - question")
                setEventCategory(this, "Transaction")
                setEventAction(this, "etape-2")
                setEventLabel(this, "trx - virement Interac - recevoir")
            }.run { sendEvent("fireEvent", this) }
        }

        fun isViewingReceiveValidation() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - reception - validation")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - reception - validation")
                setEventCategory(this, "Transaction")
                setEventAction(this, "etape-3")
                setEventLabel(this, "trx - virement Interac - recevoir")
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * The accept and refuse clicks share the validation screen name and differ only by label.
         */
        fun onClickAcceptTransferButton() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - reception - validation")
                setEventCategory(this, "Virement Interac")
                setEventAction(this, "Clic")
                setEventLabel(this, "accepter le virement")
            }.run { sendEvent("fireEvent", this) }
        }

        fun onClickRefuseTransferButton() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - reception - validation")
                setEventCategory(this, "Virement Interac")
                setEventAction(this, "Clic")
                setEventLabel(this, "refuser le paiement")
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * Only a display event. The refusal itself is counted by isViewingRefuseConfirmation.
         */
        fun isViewingReceiveRefuseMessage() {
            val bundle = Bundle().apply {
                setScreenName(this, "Virement Interac - reception - message refuse")
            }
            sendEvent("viewDidAppear", bundle)
        }

        /**
         * The amount is stored as the caller gives it, without the rounding applied on the send
         * confirmation.
         */
        fun isViewingRefuseConfirmation(amount: String) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - reception - confirmation refuse")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - reception - confirmation refuse")
                setEventCategory(this, "Transaction")
                setEventAction(this, "refus")
                setEventLabel(this, "trx - virement Interac - recevoir")
                setEventValue(this, amount)
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * When hasAccounts is true, the display event and the "etape-4" event are sent. Otherwise
         * only the "erreur - non admissible" event goes out, so no viewDidAppear is recorded for
         * the selection screen in that case.
         */
        fun isViewingAccountSelection(hasAccounts: Boolean) {
            if (hasAccounts) {
                Bundle().apply {
                    setScreenName(this, "Virement Interac - reception - selection compte")
                }.run { sendEvent("viewDidAppear", this) }

                Bundle().apply {
                    setScreenName(this, "Virement Interac - reception - selection compte")
                    setEventCategory(this, "Transaction")
                    setEventAction(this, "etape-4")
                    setEventLabel(this, "trx - virement Interac - recevoir")
                }.run { sendEvent("fireEvent", this) }
            } else {
                isViewingNoEligibleAccounts()
            }
        }

        /**
         * destinationAcountType is stored as typeProduitDestination, and the amount is stored
         * unrounded as eventValue.
         */
        fun isViewingReceptionConfirmation(amount: String, destinationAcountType: String) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - reception - confirmation")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - reception - confirmation")
                setEventCategory(this, "Transaction")
                setEventAction(this, "complete")
                setEventLabel(this, "trx - virement Interac - recevoir")
                setEventValue(this, amount)
                setTypeProduitDestination(this, destinationAcountType)
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * Sent when the user runs out of security question attempts. It uses a fixed action text
         * rather than the "erreur - <code>" format, under the question screen name.
         */
        fun isViewingMaximumTryOnAnswerSecurityQuestion() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - reception - question")
                setEventCategory(this, "Transaction")
                setEventAction(this, "erreur - nombre essais")
                setEventLabel(this, "trx - virement Interac - recevoir")
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * Same "erreur - <code>" format as the other handleError methods, under a
         * reception-specific screen name.
         */
        fun handleError(errorCode: String) {
            "erreur - %s".format(errorCode).also { erreurErrorCode ->
                Bundle().apply {
                    setScreenName(this, "Virement Interac - reception - service indisponible")
                    setEventCategory(this, "Transaction")
                    setEventAction(this, erreurErrorCode)
                    setEventLabel(this, "trx - virement Interac - recevoir")
                }.run { sendEvent("fireEvent", this) }
            }
        }

        /**
         * Private, and reached only through isViewingAccountSelection(false). It reuses the
         * selection screen name so the error lines up with the "etape-4" step.
         */
        private fun isViewingNoEligibleAccounts() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - reception - selection compte")
                setEventCategory(this, "Transaction")
                setEventAction(this, "erreur - non admissible")
                setEventLabel(this, "trx - virement Interac - recevoir")
            }.run { sendEvent("fireEvent", this) }
        }
    }

    /**
     * Transfer tracking and fund retrieval. The retrieval steps share the label "trx - virement
     * Interac - annuler virement en cours" and carry the order status label in extraAttribut, so
     * results can be split by status.
     */
    object ManageTransfers {

        fun onClickMakeTransferButton() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - liste suivi")
                setEventCategory(this, "Virement Interac")
                setEventAction(this, "Clic")
                setEventLabel(this, "faire un virement")
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * A display event that also carries the order status label. The string is passed through
         * unchanged; orderStatusLabelTextFor returns strings of the same type.
         */
        fun isViewingTransferDetail(orderStatusLabel: String) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - renseignements sur le virement")
                setExtraAttribute(this, orderStatusLabel)
            }.run { sendEvent("viewDidAppear", this) }
        }

        /**
         * The display event carries only the screen name, while the "etape-2" event adds the
         * status label. Only the second one can be filtered by status.
         */
        fun isViewingRetrieveTransferMessage(orderStatusLabel: String) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - recuperer les fonds - message destinataire")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - recuperer les fonds - message destinataire")
                setEventCategory(this, "Transaction")
                setEventAction(this, "etape-2")
                setEventLabel(this, "trx - virement Interac - annuler virement en cours")
                setExtraAttribute(this, orderStatusLabel)
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * The account selection step reports "debute", even though the message step reports
         * "etape-2" under the same label.
         */
        fun isViewingRetrieveTransferAccountSelection(orderStatusLabel: String) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - recuperer les fonds - compte")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - recuperer les fonds - compte")
                setEventCategory(this, "Transaction")
                setEventAction(this, "debute")
                setEventLabel(this, "trx - virement Interac - annuler virement en cours")
                setExtraAttribute(this, orderStatusLabel)
            }.run { sendEvent("fireEvent", this) }
        }

        fun isViewingTransferList() {
            Bundle().apply {
                setScreenName(this, "Virement Interac - liste suivi")
            }.run { sendEvent("viewDidAppear", this) }
        }

        /**
         * montant is stored unrounded as eventValue. typeProduitDestination records the account
         * that receives the retrieved funds.
         */
        fun isViewingRetrieveTransferConfirmation(montant: String, orderStatusLabel: String, typeProduitDestination: String) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - confirmation de recuperation de fonds")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - confirmation de recuperation de fonds")
                setEventCategory(this, "Transaction")
                setEventAction(this, "complete")
                setEventLabel(this, "trx - virement Interac - annuler virement en cours")
                setEventValue(this, montant)
                setExtraAttribute(this, orderStatusLabel)
                setTypeProduitDestination(this, typeProduitDestination)
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * Cancel-transfer modal. It is nested one level deeper but still reaches the outer
         * object's private helpers.
         */
        object CancelTransferModal {

            fun isViewingCancelFundsDialog(orderStatusLabel: String) {
                Bundle().apply {
                    setScreenName(this, "Virement Interac - modale annuler le virement")
                }.run { sendEvent("viewDidAppear", this) }

                Bundle().apply {
                    setScreenName(this, "Virement Interac - modale annuler le virement")
                    setEventCategory(this, "Transaction")
                    // "etape-0.5" uses the same retrieval label as the other ManageTransfers
                    // steps, so the modal counts as a step of that same transaction.
                    setEventAction(this, "etape-0.5")
                    setEventLabel(this, "trx - virement Interac - annuler virement en cours")
                    setExtraAttribute(this, orderStatusLabel)
                }.run { sendEvent("fireEvent", this) }
            }

            fun onClickCancelTransfer() {
                Bundle().apply {
                    setScreenName(this, "Virement Interac - modale annuler le virement")
                    setEventCategory(this, "Virement Interac")
                    setEventAction(this, "Clic")
                    setEventLabel(this, "annuler le virement")
                }.run { sendEvent("fireEvent", this) }
            }

            /**
             * Dismissing the modal is a plain click event with no transaction step, so leaving
             * does not close the funnel.
             */
            fun onClickBackToTransferDetail() {
                Bundle().apply {
                    setScreenName(this, "Virement Interac - modale annuler le virement")
                    setEventCategory(this, "Virement Interac")
                    setEventAction(this, "Clic")
                    setEventLabel(this, "retour aux renseignements")
                }.run { sendEvent("fireEvent", this) }
            }
        }
    }

    /**
     * Unlike the other groups, the screen names and labels come from the callers. This object
     * fixes only the category, the event type and the optional attribute mapping.
     */
    object ManageAutoDeposit {

        /**
         * The display event takes its screen name wholly from the caller, so a null or changed
         * name is the caller's choice.
         */
        fun isViewingAutoDeposit(currentScreen: String) {
            Bundle().apply {
                setScreenName(this, currentScreen)
            }.run { sendEvent("viewDidAppear", this) }
        }

        fun handleAutoDepositRegistrationClick(screen: String, label: String) {
            Bundle().apply {
                setScreenName(this, screen)
                setEventCategory(this, "Virement Interac")
                setEventAction(this, "Clic")
                setEventLabel(this, label)
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * accountType and infoType default to null. When they are null, the let blocks skip their
         * setters, so typeProduitDestination and extraAttribut are simply absent from the event.
         */
        fun updateAutoDepositRegistrationTransaction(
            screen: String,
            action: String,
            label: String,
            accountType: String? = null,
            infoType: ContactInformationType? = null
        ) {
            Bundle().apply {
                setScreenName(this, screen)
                setEventCategory(this, "Transaction")
                setEventAction(this, action)
                setEventLabel(this, label)
                accountType?.let { setTypeProduitDestination(this, it) }
                infoType?.let {
                    // Only EMAIL maps to "courriel". Every other non-null type, MOBILE included,
                    // is reported as "cellulaire", which differs from the "texto" used by the send
                    // confirmation.
                    setExtraAttribute(this, if (it == ContactInformationType.EMAIL) "courriel" else "cellulaire")
                }
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * The only method that fills messageErreur. errorType becomes the action as given, without
         * the "erreur - " prefix used by the handleError methods, and the screen name is fixed.
         */
        fun autoDepositRegistrationInError(errorType: String, label: String, errorMessage: String){
            Bundle().apply {
                setScreenName(this, "Virement interac - depot automatique - inscription")
                setEventCategory(this, "Transaction")
                setEventAction(this, errorType)
                setEventLabel(this, label)
                setErrorMessage(this, errorMessage)
            }.run {sendEvent("fireEvent", this)  }
        }
    }

    /**
     * Maps an order status to analytics label text. ONGOING, SUCCESSFULLY_AUTHENTICATED and
     * INITIATED all become IN_PROGRESS, FAILED and EXPIRED map one to one, and DECLINED splits on
     * hasMessage. A null status or any unlisted status goes to UNSUPPORTED through else, and
     * .label is read from whichever entry the when returns. For example, DECLINED with hasMessage
     * false gives the REFUSED_WITHOUT_MESSAGE label.
     */
    fun orderStatusLabelTextFor(orderStatus: InteracOrderStatus?, hasMessage: Boolean): String {
        return when(orderStatus) {
            InteracOrderStatus.ONGOING,
            InteracOrderStatus.SUCCESSFULLY_AUTHENTICATED,
            InteracOrderStatus.INITIATED -> AnalyticTags.InteracNatif.TransferLabelText.IN_PROGRESS
            InteracOrderStatus.FAILED -> AnalyticTags.InteracNatif.TransferLabelText.FAILED
            InteracOrderStatus.EXPIRED -> AnalyticTags.InteracNatif.TransferLabelText.EXPIRED
            InteracOrderStatus.DECLINED -> if(hasMessage) AnalyticTags.InteracNatif.TransferLabelText.REFUSED_WITH_MESSAGE else AnalyticTags.InteracNatif.TransferLabelText.REFUSED_WITHOUT_MESSAGE
            else -> AnalyticTags.InteracNatif.TransferLabelText.UNSUPPORTED
        }.label
    }

    /**
     * Security question events within the send flow. isUpdatingSecurityQuestion picks the
     * "modifier" or the "ajouter" label, so adding and editing a question are counted as separate
     * transactions.
     */
    object SecurityQuestion {

        fun isViewingSecurityQuestionForm(isUpdatingSecurityQuestion: Boolean) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - envoi - question securite")
            }.run { sendEvent("viewDidAppear", this) }

            Bundle().apply {
                setScreenName(this, "Virement Interac - envoi - question securite")
                setEventCategory(this, "Transaction")
                setEventAction(this, "debute")
                setEventLabel(this, if (isUpdatingSecurityQuestion) "trx - virement Interac - modifier question de securite" else "trx - virement Interac - ajouter question de securite")
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * A tooltip click whose label is passed through unchanged from the caller.
         */
        fun isViewingSecurityQuestionQRTooltip(label: String) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - envoi - question securite")
                setEventCategory(this, "Virement Interac")
                setEventAction(this, "Clic")
                setEventLabel(this, label)
            }.run { sendEvent("fireEvent", this) }
        }

        /**
         * Completion is reported under the send screen name "Virement Interac - envoi", not under
         * the question screen. It uses the same label choice as isViewingSecurityQuestionForm, so
         * the start and completion of each variant match.
         */
        fun onClickValidateSecurityQuestion(isUpdatingSecurityQuestion: Boolean) {
            Bundle().apply {
                setScreenName(this, "Virement Interac - envoi")
                setEventCategory(this, "Transaction")
                setEventAction(this, "complete")
                setEventLabel(this, if (isUpdatingSecurityQuestion) "trx - virement Interac - modifier question de securite" else "trx - virement Interac - ajouter question de securite")
            }.run { sendEvent("fireEvent", this) }
        }
    }
}
