package com.gardebex.mobile.data.model.trusteddevice

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Parameter entity for a trusted device.
 *
 * @param applicationVersion The application version
 * @param applicationPublicKeyToken The application public key token
 * @param applicationSMDId The application SMD identifier
 * @param description The device description
 * @param model The device model
 * @param manufacturer The device manufacturer
 * @param osVersion The operating system version
 * @param osName The operating system name
 * @param deviceType The device type
 * @param applicationFlavor Application build flavor
 * @param pushNotificationIsActive Boolean to determine if push notifications are enabled
 * @param pushIdDestination The push destination id
 *
 * @constructor Create empty Trusted device parameters
 */
@JsonClass(generateAdapter = true)
data class TrustedDeviceParameters (
    @Json(name = "applicationJetonClePublique")
    val applicationPublicKeyToken: String? = null,
    @Json(name = "applicationSmdId")
    val applicationSMDId: String? = null,
    @Json(name = "applicationVariante")
    val applicationFlavor: String? = null,
    @Json(name = "applicationVersion")
    val applicationVersion: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "destinationPushId")
    val pushIdDestination: String? = null,
    @Json(name = "estNotificationPushActive")
    val pushNotificationIsActive: Boolean? = false,
    @Json(name = "fabricant")
    val manufacturer: String? = null,
    @Json(name = "modele")
    val model: String? = null,
    @Json(name = "osNom")
    val osName: String? = null,
    @Json(name = "osVersion")
    val osVersion: String? = null,
    @Json(name = "typeAppareil")
    val deviceType: String? = null
): Serializable {

}
