/*
 * Carries a card's masked number, its long description and two flags. Every property has a
 * default, and the class is Java Serializable.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CreditCardInfo(
    val indAncienneCarteEnTransfert: Boolean = false,
    val descriptionLongue: String? = null,
    val numeroCarteMasquee: String? = null,
    val indicateurPlanFinancementActif: Boolean = false
) : Serializable
