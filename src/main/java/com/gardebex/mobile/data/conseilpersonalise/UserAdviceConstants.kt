/*
 * Holds string constants for the personalized-advice requests, such as HTTP header names, their
 * values and a service identifier.
 */
package com.gardebex.mobile.data.conseilpersonalise

object UserAdviceConstants {
    const val SERVICE_ID_SOMMAIRE_ADP = "sommaireADP_detention_afficher_natif"
    const val BEARER = "Bearer"
    const val AUTHORIZATION = "Authorization"
    const val COOKIE = "Cookie"
    const val CANAL = "natif"
    const val ENV_SOA = "x-desj-envsoa"
    const val ENV_SOA_DEV = "dev"

    //bff
    const val API_KEY = "ApiKey"
}
