/*
 * Wraps one optional UserAdviceProduct list that is null unless one is supplied.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

data class UserSectionCartesPretsMarges(
    val produitsFinancement: List<UserAdviceProduct>? = null,
)
