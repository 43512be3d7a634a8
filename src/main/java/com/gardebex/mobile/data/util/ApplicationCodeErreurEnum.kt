package com.gardebex.mobile.data.util

/**
 * Application error codes sent with the analytics error events ("Erreur " followed by the code).
 */
enum class ApplicationCodeErreurEnum {
    ERR_UNAUTHORIZED,
    ERR_NETWORK,
    ERR_ADP_SERVEUR,
}
