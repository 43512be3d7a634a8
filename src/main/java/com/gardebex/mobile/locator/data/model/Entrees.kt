/*
 * Holds one location record decoded from JSON by a Moshi-generated adapter, which maps the short
 * JSON keys to properties, and builds a normalized search key from its text fields.
 */
package com.gardebex.mobile.locator.data.model

import com.gardebex.mobile.locator.data.util.normalizeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Entrees(

		@Json(name = "id") val id: String,
		@Json(name = "inst") val institution: String,
		@Json(name = "transit") val transit: String,
		@Json(name = "nom") val nom: String,
		@Json(name = "nom_caisse") val nomCaisse: String,
		@Json(name = "adr") val adresse: String,
		@Json(name = "cp") val codePostal: String,
		@Json(name = "ville") val ville: String,
		@Json(name = "prov") val province: String,
		@Json(name = "phone") val telephone: String,
		@Json(name = "type") val type: String,
		@Json(name = "long") val longitude: String,
		@Json(name = "lat") val latitude: String,
		@Json(name = "ouvert_samedi") val ouvertSamedi: Boolean,
		val favori: Boolean = false,
		@Json(name = "lang") val langue: String? = null
) {
		/**
		 * Built once, on first access, by joining seven normalized fields with "|" in a fixed
		 * order. The delegate field is transient, so the cached value is not serialized.
		 */
		@delegate:Transient
	val recherche: String by lazy {

		"${transit.normalizeString()}|" +
				"${adresse.normalizeString()}|" +
				"${ville.normalizeString()}|" +
				"${codePostal.normalizeString()}|" +
				"${province.normalizeString()}|" +
				"${nomCaisse.normalizeString()}|" +
				"${nom.normalizeString()}"
	}
}
