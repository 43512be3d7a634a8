package com.gardebex.mobile.data.local.notification.behavior

/**
 * Constant names must match the pushed type text exactly, because lookup uses valueOf.
 */
enum class NotificationPushTypeEnum {
    UNKNOWN, // Type non reconnu
    AUTH_MULTI_FACT, // Authentification multi-facteur
    ALERTE_CONN_INHAB // Alerte de connexion inhabituelle
}
