/*
 * Holds one named service with two optional text notes and an optional list of Jours entries,
 * mapped to JSON keys nom, text_note1, text_note2 and jours.
 */
package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Services(
    @Json(name = "nom") var nom: String?,
    @Json(name = "text_note1") var note1: String?,
    @Json(name = "text_note2") var note2: String?,
    @Json(name = "jours") var jours: List<Jours?>?
): Serializable
