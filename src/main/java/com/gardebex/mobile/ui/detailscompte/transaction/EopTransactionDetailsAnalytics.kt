/*
 * Builds and sends analytics events for the transaction details screen and its note editor, each
 * as a Bundle of string parameters passed to AnalyticsHelper.sendEventWithParams. Screen names and
 * labels come from the TransactionDetailAnalytic given at construction, so one class serves every
 * detail type; the two lazy top-level instances at the end bind it to the generic and Interac
 * variants. Display and error events fill their Bundle step by step with the private Bundle
 * extension setters. Every note event starts from the shared onAnnotation Bundle and then adds its
 * own action and label.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

import android.os.Bundle

import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.ui.detailscompte.transaction.note.NodeUpdateMode
import com.gardebex.mobile.ui.detailscompte.utils.EopAnalytic

class EopTransactionDetailsAnalytics (private val detailType: TransactionDetailAnalytic): EopAnalytic() {
    override val eventCategory: String
        get() = "Details transaction"

    /**
     * Note events use this category instead of the screen's eventCategory, passing it explicitly
     * through setEventCategory.
     */
    private val noteEventCategory = "Transaction"
    private val eventActionNoteStart = "debute"

    /**
     * Value put under extraAttribut2 by onTransactionDisplaySuccess, chosen by its withNote flag.
     */
    private val transactionDetailWithNote = "avec note"
    private val transactionDetaileWithoutNote = "sans note"

    /**
     * Sent as viewDidAppear rather than fireEvent, and carries only the screen name and
     * typeProduitDestination.
     */
    fun onTransactionDetailsDisplay() {
        AnalyticsHelper.sendEventWithParams(
            "viewDidAppear",
            Bundle().apply {
                setScreenName(detailType.screenName)
                setTypeProduitDestination()
            }
        )
    }

    fun onTransactionDisplaySuccess(transactionUniqueCode: String? = null, withNote: Boolean) {
        AnalyticsHelper.sendEventWithParams(
            "fireEvent", Bundle().apply {
                setScreenName(detailType.screenName)
                setEventCategory()
                setTypeProduitDestination()
                setEventAction(displayEventAction)
                setEventLabel(detailType.eventLabel)
                // Skipped when the code is null, so the Bundle then has no extra_attribut key at
                // all.
                putExtraAttribut(transactionUniqueCode)
                putString(extraAttribut2, if (withNote) transactionDetailWithNote else transactionDetaileWithoutNote)
            }
        )
    }

    /**
     * Unlike the success event, this one uses the error screen name and sets no
     * typeProduitDestination; a null message is still put under messageErreurAttribut.
     */
    fun onTransactionDisplayError(errorMessage: String?) {
        AnalyticsHelper.sendEventWithParams(
            "fireEvent", Bundle().apply {
                setScreenName(detailType.errorScreenName)
                setEventCategory()
                setEventAction(technicalErrorEventAction)
                setEventLabel(detailType.errorLabel)
                putString(messageErreurAttribut, errorMessage)
            }
        )
    }

    /**
     * Reports a transaction that loaded while its note failed, using the annotation error screen
     * name and label.
     */
    fun onTransactionSuccessButErrorNote(transactionUniqueCode: String? = null) {
        AnalyticsHelper.sendEventWithParams(
                "fireEvent", Bundle().apply {
                setScreenName(detailType.annotationErrorScreenName)
                setEventCategory()
                setEventAction(technicalErrorEventAction)
                setEventLabel(detailType.annotationErrorLabel)
                putExtraAttribut(transactionUniqueCode)
        })
    }

    // NOTE TRACKING

    fun onStartNote(transactionUniqueCode: String? = null, noteUpdateMode: NodeUpdateMode?) {
        AnalyticsHelper.sendEventWithParams("fireEvent",
                onAnnotation(transactionUniqueCode).apply {
                    setEventAction(eventActionNoteStart)
                    // When noteUpdateMode is null, no eventLabel is set.
                    setNoteEventLabel(noteUpdateMode)
                })
    }

    private val eventActionSavingNote = "complete"

    fun onSavingNote(transactionUniqueCode: String?, noteUpdateMode: NodeUpdateMode?) {
        AnalyticsHelper.sendEventWithParams("fireEvent",
            onAnnotation(transactionUniqueCode).apply {
                setEventAction(eventActionSavingNote)
                setNoteEventLabel(noteUpdateMode)
            })
    }

    private val eventActionMaxLengthReached = "Erreur - 300 caracteres atteint"

    fun onNoteTextMaxLengthReached(transactionUniqueCode: String?, noteUpdateMode: NodeUpdateMode?) {
        AnalyticsHelper.sendEventWithParams("fireEvent",
            onAnnotation(transactionUniqueCode).apply {
                setEventAction(eventActionMaxLengthReached)
                setNoteEventLabel(noteUpdateMode)
            })
    }

    /**
     * No transaction code is given to onAnnotation here, so this event never carries
     * extra_attribut.
     */
    fun onNoteErreur(errorMessage: String?, noteUpdateMode: NodeUpdateMode?) {
        AnalyticsHelper.sendEventWithParams("fireEvent",
            onAnnotation().apply{
                setEventAction(technicalErrorEventAction)
                setNoteEventLabel(noteUpdateMode)
                putString(messageErreurAttribut, errorMessage)
            })
    }

    /**
     * Base Bundle shared by the four note events: screen name, the Transaction category,
     * typeProduit, the transaction type and, when present, the unique code; callers then add
     * action and label on top.
     */
    private fun onAnnotation(transactionUniqueCode: String? = null): Bundle {
        return Bundle().apply {
            setScreenName(detailType.screenName)
            setEventCategory(noteEventCategory)
            putString("typeProduit", typeProduit)
            setTransactionType()
            putExtraAttribut(transactionUniqueCode)
        }
    }

    // NOTE TRACKING HELPER

    private val eventLabelAddNote = "trx - details transaction - ajout annotation"
    private val eventLabelModifyNote = "trx - details transaction - modification annotation"

    /**
     * Maps ADD to the add-note label and EDIT to the modify-note label; the when has no else
     * branch, so a new enum value stops compilation here until it is handled.
     */
    private fun Bundle.setNoteEventLabel(noteUpdateMode: NodeUpdateMode?) {
        noteUpdateMode?.let { mode ->
            setEventLabel(
                    when (mode) {
                NodeUpdateMode.ADD -> eventLabelAddNote
                NodeUpdateMode.EDIT -> eventLabelModifyNote
                }
            )
        }
    }

    private fun Bundle.putExtraAttribut(transactionUniqueCode: String?) {
        transactionUniqueCode?.let { uniqueCode ->
            putString("extra_attribut", uniqueCode)
        }
    }

    private fun Bundle.setTransactionType() {
        putString(transactionType, detailType.transactionType)
    }

    private fun Bundle.setScreenName(screenName: String?) {
        putString("screenName", screenName)
    }

    /**
     * A null category falls back to the overridden eventCategory, so display and error events get
     * Details transaction while onAnnotation passes Transaction.
     */
    private fun Bundle.setEventCategory(category: String? = null) {
        putString("eventCategory", category ?: eventCategory)
    }

    private fun Bundle.setEventAction(eventAction: String?) {
        putString("eventAction", eventAction)
    }

    private fun Bundle.setEventLabel(eventLabel: String?) {
        putString("eventLabel", eventLabel)
    }

    private fun Bundle.setTypeProduitDestination() {
        putString("typeProduitDestination", typeProduit)
    }

}

/**
 * Created once on first access by lazy and reused afterwards, one instance per detail type.
 */
val eopGenericTransactionDetailsAnalytics: EopTransactionDetailsAnalytics by lazy {
    EopTransactionDetailsAnalytics(EopGenericTransactionDetailAnalytic)
}

val eopInteracTransactionDetailsAnalytics: EopTransactionDetailsAnalytics by lazy {
    EopTransactionDetailsAnalytics(EopInteracTransactionDetailAnalytic)
}
