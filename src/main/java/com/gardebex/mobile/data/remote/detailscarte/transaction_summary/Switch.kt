/*
 * Holds a nullable name and an active flag that defaults to false.
 */
package com.gardebex.mobile.data.remote.detailscarte.transaction_summary

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Switch(
    val nom: String? = null,
    val indicateurFonctionActive: Boolean = false
) : Serializable
