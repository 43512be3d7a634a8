/*
 * Holds the advice-service configuration that Moshi maps from renamed JSON keys. Every field is
 * nullable, so callers must handle any of them being null.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

data class GetUserAdviceConfigurationResponse (
    @Json(name = "conseilPersonnaliseActif")
    val isServiceEnabled : Boolean?,
    @Json(name = "cleValidationSession")
    val sessionValidationKey : String?,
    @Json(name = "urlConseilsPersonnalisesBff")
    val userAdviceServiceEndPoint : String?,
    @Json(name = "urlConseilsPersonnalisesBffV2")
    val userAdviceServiceEndPointV2 : String?,
    @Json(name = "envSoaConseilsPersonnalisesBff")
    val userAdviceEnvSoaBff : String?,
)
