package com.gardebex.mobile.data.local.notification.behavior

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gardebex.mobile.ui.otp.OTPAlertDialogActivity

/**
 * Classe représentant le comportement spécifique pour la gestion de la notification PUSH
 * contenant un code de sécurité.
 *
 * Cette classe est responsable d'extraire le code de sécurité de la notification,
 * de formater le message et d'afficher une alerte via l'activité OTPAlertDialogActivity.
 *
 * @property BUNDLE_NOTIFICATION_SECURITY_MESSAGE_KEY Clé pour obtenir le message de notification
 * @property BUNDLE_NOTIFICATION_SECURITY_CODE_KEY Clé pour obtenir le code de sécurité de la notification
 * @property BUNDLE_NOTIFICATION_SECURITY_CODE_REPLACE_KEY Clé utilisée pour substituer le code dans le message
 */
class SecurityCodeNotificationBehavior : NotificationBehavior {

    companion object {
        const val BUNDLE_NOTIFICATION_SECURITY_MESSAGE_KEY = "contenu"
        const val BUNDLE_NOTIFICATION_SECURITY_CODE_KEY = "codeSecurite"
        private const val BUNDLE_NOTIFICATION_SECURITY_CODE_REPLACE_KEY = "{{ codeSecurite }}"
    }

    /**
     * Analyse le contenu de la notification et démarre l'activité OTPAlertDialogActivity
     * pour afficher le code de sécurité formaté.
     *
     * @param context Le contexte de l'application.
     * @param data Les données contenues dans le bundle de la notification PUSH.
     * @return Retourne true une fois l'activité lancée.
     */
    override fun parse(context: Context, data: Bundle?): Boolean {
        val intent = getSecurityCodeIntent(context, data)
        context.startActivity(intent)
        return true
    }

    /**
     * Prépare l'intent pour démarrer OTPAlertDialogActivity, extrayant les données pertinentes
     * et les formatant pour l'affichage.
     *
     * @param context Le contexte de l'application.
     * @param data Les données contenues dans le bundle de la notification PUSH.
     * @return Un objet Intent prêt à être utilisé pour démarrer l'activité.
     */
    private fun getSecurityCodeIntent(context: Context, data: Bundle?): Intent {

        // Either value is null when the bundle is null or lacks that key.
        val message = data?.getString(BUNDLE_NOTIFICATION_SECURITY_MESSAGE_KEY)
        val code = data?.getString(BUNDLE_NOTIFICATION_SECURITY_CODE_KEY)
        var formattedMessage: String? = null

        // formattedMessage stays null unless both the code and the message are non-empty.
        if (!code.isNullOrEmpty()) {
            // On remplace le tag par le code de sécurité avant d'afficher le message dans la boite de dialog
            if (!message.isNullOrEmpty()) {
                // Replaces every occurrence, ignoring case, and the tag must include the inner
                // spaces. For example, "Code: {{ codeSecurite }}" with code "123456" becomes
                // "Code: 123456".
                formattedMessage = message.replace(
                    BUNDLE_NOTIFICATION_SECURITY_CODE_REPLACE_KEY,
                    code,
                    true
                )
            }
        }

        return Intent(context, OTPAlertDialogActivity::class.java).apply {
            // CLEAR_TOP closes the activities above an already running OTPAlertDialogActivity
            // instead of stacking a new one. NEW_TASK is required with the application context.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            // With a null bundle no extras are set, so the dialog receives neither the message nor
            // the code.
            data?.let {
                // These keys are written into the caller's own bundle before it is copied, so the
                // caller sees them as well. A null value is stored as a null entry.
                it.putString("formattedMessage", formattedMessage)
                it.putString("code", code)
                putExtras(it)
            }
        }
    }
}
