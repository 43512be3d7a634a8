package com.gardebex.mobile.data.local.notification

import android.os.Bundle
import com.gardebex.mobile.data.local.notification.behavior.CreditPlcNotifcationBehavior
import com.gardebex.mobile.data.local.notification.behavior.CreditPmnrNotifcationBehavior
import com.gardebex.mobile.data.local.notification.behavior.DefaultNotificationBehavior
import com.gardebex.mobile.data.local.notification.behavior.NotificationBehavior
import com.gardebex.mobile.data.local.notification.behavior.NotificationPushTypeEnum
import com.gardebex.mobile.data.local.notification.behavior.NsfNotificationBehavior
import com.gardebex.mobile.data.local.notification.behavior.SecurityCodeNotificationBehavior
import com.gardebex.mobile.data.local.notification.behavior.SecurityConnectionNotificationBehavior
import com.gardebex.mobile.data.local.notification.behavior.SmaNotificationBehavior
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationInfo

/**
 * classe responsable de trouver le parser à utiliser, si un deeplink connu est contenu dans la
 * notification push alors le comportement associé au deeplink sera utilisé, sinon le type de
 * notification contenu dans les données détermine le comportement. Et si rien ne correspond
 * alors la ligne de base DefaultNotificationBehavior sera utilisé.
 */
object NotificationParser {
    private const val NOTIFICATION_TYPE_KEY = "typeNotificationPush"

    private const val BASE_SMD = "servicesMobilesGardebex://"
    private const val DEEP_lINK_NSF = "alerteNsf"
    private const val DEEP_lINK_PLC = "alertePlcLimiteCredit"
    private const val DEEP_lINK_SMA = "alerteSmaCompte"
    private const val DEEP_lINK_PMNR = "alertePaiementNonRecu"

    /*
     methode appelé afin de démarrer l'activitée de la notification à afficher
    */

    fun parse(
        notificationInfo: NotificationInfo,
        data: Bundle?
    ): Boolean {
        // A deep link, when present, takes priority over the push type in the data bundle.
        val deepLinkAction = getDeepLinkAction(notificationInfo)
        // The default stays in place when no rule matches, so parse always ends with some
        // behavior.
        var behavior: NotificationBehavior = DefaultNotificationBehavior()

        // When the deep link is non-empty but unknown, the default is used and the push type is
        // not checked.
        if (!deepLinkAction.isNullOrEmpty()) {
            // Notification push de type deeplink
            createDeepLinkNotificationBehavior(deepLinkAction)?.let {
                behavior = it
            }
        } else if (getNotificationPushType(data) == NotificationPushTypeEnum.AUTH_MULTI_FACT) {
            // Notification push de type demande de code de sécurité
            behavior = SecurityCodeNotificationBehavior()
        } else if (getNotificationPushType(data) == NotificationPushTypeEnum.ALERTE_CONN_INHAB) {
            // Notification push de type alerte connection inhabituelle
            behavior = SecurityConnectionNotificationBehavior()
        }

        // An application context is not an activity, which is why every behavior sets
        // FLAG_ACTIVITY_NEW_TASK.
        val context = UAirship.getApplicationContext()
        return behavior.parse(context, data)
    }

    /**
     * Objet responsable de déterminé quel parser doit être utiliser pour l'affichage de la notification
     */
    private fun createDeepLinkNotificationBehavior(deepLink: String): NotificationBehavior? {

        return when (deepLink) {
            // Chaque deeplink connu est associé à son comportement de notification
            "$BASE_SMD$DEEP_lINK_NSF" -> NsfNotificationBehavior()
            "$BASE_SMD$DEEP_lINK_PLC" -> CreditPlcNotifcationBehavior()
            "$BASE_SMD$DEEP_lINK_SMA" -> SmaNotificationBehavior()
            "$BASE_SMD$DEEP_lINK_PMNR" -> CreditPmnrNotifcationBehavior()
            // Aucun deeplink correspondant n'a été trouvé dans l'application
            else -> null
        }
    }

    /**
     * Obtenir le deeplink de la notification pour l'utiliser dans la méthode créant le bon parser
     *
     */
    private fun getDeepLinkAction(notificationInfo: NotificationInfo): String? {
        // Gives null when the message has no action under this key, or when that action's value is
        // not a string.
        val actionValue =
            notificationInfo.message.actions["^d"]
        return actionValue?.string
    }

    /**
     * Extrait le type de notification à partir d'un objet Bundle.
     * Le type de notification est récupéré à l'aide d'une clé, et s'il ne correspond à aucun type connu dans NotificationType,
     * la valeur UNKNOWN est retournée.
     *
     * @param bundle Le Bundle contenant les données de la notification.
     * @return Le type de notification sous forme de NotificationType. Si aucun type n'est trouvé, UNKNOWN est retourné.
     */
    private fun getNotificationPushType(bundle: Bundle?): NotificationPushTypeEnum {

        bundle?.let {
            it.getString(NOTIFICATION_TYPE_KEY)?.let {
                // valueOf needs the exact constant name, including case, so "auth_multi_fact" maps
                // to UNKNOWN.
                return try {
                    NotificationPushTypeEnum.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    NotificationPushTypeEnum.UNKNOWN
                }
            }
        }

        // This is reached when the bundle is null or has no type key.
        return NotificationPushTypeEnum.UNKNOWN
    }
}
