/*
 * Serializable record holding contractNumber, name, balance, nextPayment, paymentDue and url as
 * nullable strings, each null by default.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MortgageDto(
        val contractNumber: String? = null,
        val name: String? = null,
        val balance: String? = null,
        val nextPayment: String? = null,
        val paymentDue: String? = null,
        val url: String? = null
): Serializable
