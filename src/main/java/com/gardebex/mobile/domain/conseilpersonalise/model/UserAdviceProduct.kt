/*
 * Holds a product's details for an advice, and every field has a default (null, or false for
 * renouvelableEnLigne), so no argument is required.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import com.gardebex.mobile.data.model.sommaire.common.Link

data class UserAdviceProduct(
    val descriptions: List<String>? = null,
    val type: String? = null,
    val cleApp: String? = null,
    val cleFavori: String? = null,
    val links: List<Link>? = null,
    val renouvelableEnLigne: Boolean = false
)
