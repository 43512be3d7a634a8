/*
 * Serializable card display data; every field is nullable, and the flag defaults to false.
 */
package com.gardebex.mobile.data.local.detailscarte.payment

import java.io.Serializable

data class CreditCardInfo constructor(
    val descriptionLongue: String? = null,
    val numeroCarteMasquee: String? = null,
    val indicateurPlanFinancementActif: Boolean? = false
) : Serializable
