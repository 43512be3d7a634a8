/*
 * Keeps one process-wide instance holding a context through WeakDelegate, and routes each static
 * send call to FirebaseAnalyticsHelper.getInstance with that context. init must run before any
 * send method, because each send method reads getInstance().mContext. Each send method only adapts
 * its arguments: nullable labels become empty strings through orEmpty, and missing fields fall
 * back to EMPTY_STRING or 0.
 */
package com.gardebex.mobile.data.local.analytics

import android.content.Context
import android.os.Bundle
import com.gardebex.mobile.ui.util.delegates.WeakDelegate

/**
 * Singleton that provide a application context and allow us to send analytics event globally.
 */
class AnalyticsHelper private constructor(context: Context) {

    companion object {
        const val EMPTY_STRING = ""
        /**
         * Set only by init and never cleared here, so the first context passed stays for the life
         * of the process.
         */
        private var instance: AnalyticsHelper? = null

        /**
         * Later calls are ignored once an instance exists, so a different context passed
         * afterwards has no effect.
         */
        fun init(appContext: Context) {
            if (instance == null) {
                instance = AnalyticsHelper(appContext)
            }
        }

        /**
         * Every send method goes through here, so calling any of them before init throws this
         * NullPointerException instead of dropping the event.
         */
        @Throws(NullPointerException::class)
        fun getInstance(): AnalyticsHelper = instance ?: throw NullPointerException("You must init it first. See AnalyticsHelper init() method.")

        fun sendScreenEvent(screenName: String) {
            FirebaseAnalyticsHelper.getInstance(getInstance().mContext)
                .envoiEcranEvenement(screenName)
        }

        fun sendPaymentScreenEvent(screenName: String, paymentNetwork: String) {
            FirebaseAnalyticsHelper.getInstance(getInstance().mContext)
                .envoiEcranPaiementEvenement(screenName, paymentNetwork)
        }

        fun sendClickEvent(
            screenName: String,
            categName: String,
            labelName: String? = EMPTY_STRING,
        ) {
            // A null labelName is sent as an empty string, so sendClickEvent("home", "menu", null)
            // sends label "".
            FirebaseAnalyticsHelper.getInstance(getInstance().mContext).envoiClickEvenement(
                screenName,
                categName,
                labelName.orEmpty(),
            )
        }

        fun sendActionEvent(
            screenName: String = EMPTY_STRING,
            categName: String,
            actionName: String,
            labelName: String? = EMPTY_STRING,
            value: Int = 0,
            extraAttribute: String = EMPTY_STRING,
        ) {
            FirebaseAnalyticsHelper.getInstance(getInstance().mContext)
                .envoiActionEvenement(
                    screenName,
                    categName,
                    actionName,
                    labelName.orEmpty(),
                    value,
                    extraAttribute,
                )
        }

        /**
         * Kotlin prefers the overload that leaves fewer defaults unfilled, so a call that omits
         * extraAttribute resolves here rather than to the six-parameter version, and then forwards
         * with extraAttribute set to EMPTY_STRING.
         */
        fun sendActionEvent(
            screenName: String = EMPTY_STRING,
            categName: String,
            actionName: String,
            labelName: String? = EMPTY_STRING,
            value: Int = 0,
        ) {
            sendActionEvent(
                screenName = screenName,
                categName = categName,
                actionName = actionName,
                labelName = labelName,
                value = value,
                extraAttribute = EMPTY_STRING,
            )
        }

        fun sendEventWithParams(event: String, params: Bundle) {
            FirebaseAnalyticsHelper.getInstance(getInstance().mContext)
                .envoiEvenement(event, params)
        }

        /**
         * With four positional strings this overload wins over the five-parameter one, since it
         * leaves no default unfilled; the fourth value is therefore sent as numError, not as
         * action.
         */
        fun sendErrorEvent(
            screenName: String = EMPTY_STRING,
            categName: String = EMPTY_STRING,
            labelName: String = EMPTY_STRING,
            numError: String = EMPTY_STRING,
        ) {
            FirebaseAnalyticsHelper.getInstance(getInstance().mContext)
                .envoiErreurEvenement(screenName, categName, labelName, numError)
        }

        /**
         * Reaching this overload takes a fifth argument or the name action or extraAttribut,
         * because calls with three or four plain arguments resolve to the numError version.
         */
        fun sendErrorEvent(
            screenName: String = EMPTY_STRING,
            categName: String = EMPTY_STRING,
            labelName: String = EMPTY_STRING,
            action: String = EMPTY_STRING,
            extraAttribut: String = EMPTY_STRING,
        ) {
            FirebaseAnalyticsHelper.getInstance(getInstance().mContext).envoiErreurEvenement(
                screenName,
                categName,
                labelName,
                action,
                extraAttribut,
            )
        }

        fun sendErrorEventWithErrorMessage(
            screenName: String,
            categName: String,
            labelName: String,
            action: String,
            errorMessage: String,
        ) {
            // Unlike the other methods, this one forwards to a FirebaseAnalyticsHelper method with
            // the same name, passing errorMessage through unchanged.
            FirebaseAnalyticsHelper.getInstance(getInstance().mContext).sendErrorEventWithErrorMessage(
                screenName,
                categName,
                labelName,
                action,
                errorMessage,
            )
        }

        fun sendUserTiming(
            categName: String,
            varName: String,
            labelName: String,
            userTimingValue: Long,
        ) {
            FirebaseAnalyticsHelper.getInstance(getInstance().mContext).envoiUserTimingEvenement(
                categName,
                varName,
                labelName,
                userTimingValue,
            )
        }
    }

    /**
     * Read on every send call, so each event uses whatever context WeakDelegate returns at that
     * moment.
     */
    private val mContext: Context by WeakDelegate(context)
}
