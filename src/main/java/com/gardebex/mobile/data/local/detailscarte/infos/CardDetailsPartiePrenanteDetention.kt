/*
 * Pairs a relation code with its description for a card holding; both fields may be null.
 */
package com.gardebex.mobile.data.local.detailscarte.infos

import java.io.Serializable

data class CardDetailsPartiePrenanteDetention(
    val codeRelation: String? = null,
    val descriptionRelation: String? = null
) : Serializable
