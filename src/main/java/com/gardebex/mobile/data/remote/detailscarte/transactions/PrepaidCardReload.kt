/*
 * Serializable Moshi model of three nullable Strings and a Boolean, all defaulted, so an empty
 * JSON object still decodes.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PrepaidCardReload(
    val recharge1: String? = null,
    val recharge2: String? = null,
    val recharge3: String? = null,
    val isDerniereRecharge: Boolean = false
) : Serializable
