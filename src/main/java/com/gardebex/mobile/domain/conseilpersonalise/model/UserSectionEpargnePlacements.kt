/*
 * Wraps a nullable UserAdviceProduct list whose default is null, not an empty list.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

data class UserSectionEpargnePlacements(
    val produitsEpargnePlacement: List<UserAdviceProduct>? = null,
)
