/*
 * Serializable mortgage record; amounts and payment values are strings, and every field is
 * nullable, defaulting to null.
 */
package com.gardebex.mobile.data.local.montoit.model

import java.io.Serializable

data class Mortgage(
    val contractNumber: String? = null,
    val name: String? = null,
    val balance: String? = null,
    val nextPayment: String? = null,
    val paymentDue: String? = null,
    val url: String? = null
) : Serializable
