/*
 * Carries the optional notification id passed to the summary request.
 */
package com.gardebex.mobile.domain.conseilpersonalise.interactor.userdetention

data class GetUserDetentionParams(
    val idNotification: String?
)
