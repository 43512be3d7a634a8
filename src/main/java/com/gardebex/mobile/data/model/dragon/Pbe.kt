package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * Classe représentant le PBE
 *
 * <p>
 * Permet d'avoir tous les informations d'un PBE
 * </p>
 */

@JsonClass(generateAdapter = true)
data class Pbe (
    val pbeid: String?,
    val mode: String?,
    @Json(name = "date_expiration") val expirationDate: Date?
) : java.io.Serializable
