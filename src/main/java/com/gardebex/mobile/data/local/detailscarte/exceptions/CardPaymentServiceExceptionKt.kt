@file:JvmName("CardPaymentServiceExceptionKt")

package com.gardebex.mobile.data.local.detailscarte.exceptions

/**
 * This is an array, not a const, so callers can overwrite its elements at runtime.
 */
val uiErrorsCodes = arrayOf(
    "SIPAIE.000002"
)
const val nonSufficientFunds ="SIPAIE.000004"
const val paymentOtherFailure = "SIPAIE.000003"
const val paymentCancellationFailedError = "SIPAIE.000005"
const val paymentCancellationSucceededError = "SIPAIE.000006"
const val nonSufficientFundsPostdate = "SIPAIE.000007"
