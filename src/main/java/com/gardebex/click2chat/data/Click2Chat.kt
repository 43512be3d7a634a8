/*
 * Starts the chat from a host activity. Builder holds the session info, language, host, access
 * token and API key given to its constructor, along with optional dialog, token-fetch and
 * analytics hooks set through chained calls. build then hands all of them to startClick2Chat. The
 * nested dialog parameters, the dialog base class and the token-fetch interface are all
 * Serializable.
 */
package com.gardebex.click2chat.data

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.gardebex.click2chat.data.models.ClickToChatSessionInfo
import com.gardebex.click2chat.ui.startClick2Chat

import java.io.Serializable

/**
 * With a private constructor, instances come only from Builder.build, and they carry no state of
 * their own.
 */
class Click2Chat private constructor() {
    class Builder(private var sessionInfo: ClickToChatSessionInfo, private var language: Click2ChatLanguage, private var accesDCloudHost: String, private var accessToken: String, private var apiKey: String) {
        /**
         * The optional hooks stay null unless their setter is called, and a null is passed through
         * to startClick2Chat as it is.
         */
        private var alertDialogDI: DialogDI? = null
        private var fatalDialogDI: DialogDI? = null
        private var giaFetchSecondaryTokenDI: GIAFetchSecondaryTokenDI? = null
        private var analyticsDI: AnalyticsDefault? = null

        /**
         * Each setter overwrites any earlier value and returns the same builder so calls can
         * chain; if a setter is called twice, the last value wins.
         */
        fun alertDialog(dialog: DialogDI): Builder {
            this.alertDialogDI = dialog
            return this
        }

        fun fatalDialog(dialog: DialogDI): Builder {
            this.fatalDialogDI = dialog
            return this
        }

        fun analyticsDI(pAnalytics: AnalyticsDefault): Builder {
            this.analyticsDI = pAnalytics
            return this
        }

        fun giaFetchTokenDI(pGIAFetchSecondaryTokenDI: GIAFetchSecondaryTokenDI): Builder {
            this.giaFetchSecondaryTokenDI = pGIAFetchSecondaryTokenDI
            return this
        }

        /**
         * build reads the fields when it is called, so setters called afterwards do not reach a
         * chat already started, and each call to build starts another chat.
         */
        fun build(activity: FragmentActivity): Click2Chat {
            activity.startClick2Chat(this.alertDialogDI, this.fatalDialogDI, this.sessionInfo,
                    this.language, accesDCloudHost, accessToken, apiKey, this.giaFetchSecondaryTokenDI, analyticsDI)
            // The returned object holds nothing, because the chat is driven by the activity call
            // above.
            return Click2Chat()
        }
    }
    /**
     * These are key strings, each equal to its own constant name; for example, API_KEY is
     * "API_KEY".
     */
    companion object {
        val CHAT_SESSION_INFO = "CHAT_SESSION_INFO"
        val ALERT_DIALOG = "ALERT_DIALOG"
        val FATAL_DIALOG = "FATAL_DIALOG"
        val LANGUAGE = "LANGUAGE"
        val ACCESD_CLOUD_HOST = "ACCESD_CLOUD_HOST"
        val SMD_TOKEN = "SMD_TOKEN"
        val API_KEY = "API_KEY"
        val GIA_SECONDARY_TOKEN_FETCH = "GIA_SECONDARY_TOKEN_FETCH"
        val ANALYTICS = "ANALYTICS"
    }

    /**
     * Parameters to show custom dialog.
     *
     * @param title Title of dialog
     * @param message Message of dialog
     * @param positiveButtonText Positive button text
     * @param negativeButtonText Negative button text
     * @param positiveButtonContentDescription Content description for positive button assistive technologies
     * @param negativeButtonContentDescription Content description for negative button assistive technologies
     */
    data class DialogDiParams(
            val title: Int,
            val message: Int,
            val positiveButtonText: Int,
            val negativeButtonText: Int,
            val positiveButtonContentDescription: String? = null,
            val negativeButtonContentDescription: String? = null,
            val isFatal: Boolean = false
    ) : Serializable

    /**
     * Subclasses read the dialog's text resource ids from params. negativeAction defaults to null,
     * so a caller may pass only the positive action.
     */
    abstract class DialogDI(protected val params: DialogDiParams) : Serializable {
        abstract fun showDialog(activity: AppCompatActivity, positiveAction: () -> Unit, negativeAction: (() -> Unit)? = null)
    }

    interface GIAFetchSecondaryTokenDI : Serializable{
        /**
         * The callback takes a String?, so an implementation can report that no token was obtained
         * by passing null.
         */
        fun fetchSecondaryToken(activity: AppCompatActivity, callback: (smdToken: String?) -> Unit)
    }
}
