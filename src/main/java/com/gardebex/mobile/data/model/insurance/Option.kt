/*
 * Serializable option entry with a nullable name and url, plus a flag read from indicateurNif that
 * is false when the key is absent.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Option (

	@Json(name = "nom")
    val name: String?,
	@Json(name = "url")
	val url: String?,
	@Json(name = "indicateurNif")
	val nifIndicator: Boolean = false
): Serializable
