package com.gardebex.mobile.ui.otp

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper

/**
 * Activité utilisé pour afficher un popup avec le code OTP à partir d'une notification.
 */
class OTPAlertDialogActivity : Activity() {

    companion object {
        /* Constantes */
        const val BUNDLE_NOTIFICATION_SECURITY_FORMATTED_MESSAGE_KEY = "formattedMessage"
        /**
         * Extra keys the notification must use when it starts this activity. A missing extra gives
         * null: the dialog then has no message, or the copied text is null.
         */
        const val BUNDLE_NOTIFICATION_SECURITY_FORMATTED_CODE_KEY = "code"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Récupérer les informations liées au code OTP envoyé dans la notification.
        val message: String? = this.intent.extras?.getString(BUNDLE_NOTIFICATION_SECURITY_FORMATTED_MESSAGE_KEY)
        val code: String? = this.intent.extras?.getString(BUNDLE_NOTIFICATION_SECURITY_FORMATTED_CODE_KEY)

        // Construire l'alert dialog qui affiche le code OTP.
        val builder: AlertDialog.Builder = AlertDialog.Builder(this).apply {
            // The dialog is the only UI of this activity. Both buttons finish it.
            setMessage(message)
            setPositiveButton(resources.getString(R.string.push_alerte_securite_ok)) { _, _ ->
                finish()
            }
            // Bouton pour copier le code OTP dans le presse papier.
            setNeutralButton(resources.getString(R.string.push_otp_alert_dialog_copy)) { _, _ ->
                val clipboard = ClipData.newPlainText("text", code)
                val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(clipboard)
                finish()
            }
        }
        // Analytics are sent from onCreate, so they fire each time the activity is created.
        builder.show()

        // Envoyer les évènements liés à l'affichage du code OTP.
        AnalyticsHelper.sendScreenEvent("Notifications - Securite - Code")
        AnalyticsHelper.sendActionEvent(
            screenName = "Notifications - Securite - Code",
            categName = "Notification",
            actionName = "Ouverture",
            labelName = "AUTH_MULTI_FACT",
            value = 0
        )
    }

}
