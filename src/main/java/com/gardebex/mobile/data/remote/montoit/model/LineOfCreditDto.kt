/*
 * Serializable line-of-credit record whose contract number, name, balance, available amount and
 * url are nullable strings defaulting to null.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LineOfCreditDto (
    val contractNumber: String? = null,
    val name: String? = null,
    val balance: String? = null,
    val amountAvailable: String? = null,
    val url: String? = null,
): Serializable
