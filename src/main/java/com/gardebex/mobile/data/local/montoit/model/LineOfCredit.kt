/*
 * Serializable credit line record; balance and available amount are strings, and every field is
 * nullable.
 */
package com.gardebex.mobile.data.local.montoit.model

import java.io.Serializable

data class LineOfCredit(
    val contractNumber: String? = null,
    val name: String? = null,
    val balance: String? = null,
    val amountAvailable: String? = null,
    val url: String? = null
) : Serializable
