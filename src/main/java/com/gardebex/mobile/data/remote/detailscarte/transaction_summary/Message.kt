/*
 * Carries one message record decoded from JSON; every field is nullable and defaults to null when
 * its key is absent.
 */
package com.gardebex.mobile.data.remote.detailscarte.transaction_summary

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Message (
	val attribut : String? = null,
	val code : String? = null,
	val description : String? = null,
	val severite : String? = null,
	val type : String? = null
):Serializable
