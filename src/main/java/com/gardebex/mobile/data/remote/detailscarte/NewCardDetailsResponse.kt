/*
 * Holds the card details returned by the remote service, read through the Moshi adapter that the
 * annotation generates. Every field has a default, so keys missing from the JSON leave the lists
 * empty, the flags false and the rest null. Serializable lets a whole instance be passed where
 * Java serialization is required.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.gardebex.mobile.data.model.sommaire.common.Link
import com.gardebex.mobile.data.model.sommaire.common.Message
import com.gardebex.mobile.data.model.sommaire.common.detention.Montant
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NewCardDetailsResponse(
    val messages: List<Message>? = null,
    val montant: Montant? = null,
    val descriptions: List<String> = emptyList(),
    val cleApp: String? = null,
    val cleFavori: String? = null,
    val typeFavori: String? = null,
    val type: String? = null,
    val links: List<Link> = emptyList(),
    val cleChiffree: String? = null,
    val icone: String? = null,
    val indicateurReleveVirtuel: Boolean? = null,
    val isCarteAffaire: Boolean = false,
    val isCartePrivative: Boolean = false,
    val codeRelation: String? = null,
): Serializable
