/*
 * Names the profile kinds, which are used as URL path segments and as the request objectType.
 */
package com.gardebex.mobile.data.remote.interac.paymentprofilinteraction

enum class PaymentProfileConfigurationType {
    INTERAC_PROFILE,
    INTERAC_AUTO_DEPOSIT,
    CREDIT_LINE_PROFILE,
}
