/*
 * Five nullable strings, each defaulting to null, so any subset can be passed by name.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

import java.io.Serializable

data class Message(
    val attribut: String? = null,
    val code: String? = null,
    val description: String? = null,
    val severite: String? = null,
    val type: String? = null
) : Serializable
