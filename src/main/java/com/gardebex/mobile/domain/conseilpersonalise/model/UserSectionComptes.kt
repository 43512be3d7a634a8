/*
 * Holds an optional product list, with null as its default rather than empty.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

data class UserSectionComptes(
    val comptes: List<UserAdviceProduct>? = null,
)
