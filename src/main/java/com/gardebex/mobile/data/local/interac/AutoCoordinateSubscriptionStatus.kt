/*
 * Classifies a subscription status by family (DA or QR) and by how many coordinates it covers,
 * using membership checks against fixed value lists.
 */
package com.gardebex.mobile.data.local.interac

enum class AutoCoordinateSubscriptionStatus {
    NONE,
    DA_EMAIL_ONLY,
    DA_MOBILE_ONLY,
    DA_EMAIL_AND_MOBILE,
    QR_EMAIL_ONLY,
    QR_MOBILE_ONLY,
    QR_MOBILE_AND_EMAIL;

    fun isDA() = listOf(DA_EMAIL_AND_MOBILE, DA_EMAIL_ONLY, DA_MOBILE_ONLY).contains(this)
    fun isEmail() = listOf(DA_EMAIL_ONLY, QR_EMAIL_ONLY).contains(this)
    /**
     * True only for the two combined values, because NONE is excluded explicitly.
     */
    fun isMultiCoordinate() = isMonoCoordinate().not() && this != NONE
    private fun isMonoCoordinate() =
        listOf(QR_MOBILE_ONLY, QR_EMAIL_ONLY, DA_EMAIL_ONLY, DA_MOBILE_ONLY).contains(this)
}
