/*
 * Lists the card payment failure kinds as a plain enum with no codes attached. Next to it sit
 * top-level SIPAIE error code strings, which this enum does not reference.
 */
package com.gardebex.mobile.data.local.detailscarte.exceptions

enum class CardPaymentServiceException {
    UNAUTHORIZED_ERROR,
    SERVICE_ERROR,
    SERVER_ERROR,
    CRITICAL_ERROR,
    OLD_CARD_IN_TRANSFER,
    CARD_PAYMENT_UNAVAILABLE,
    NO_ACCOUNT_AVAILABLE,
    TIMEOUT_ERROR,
    PAYMENT_POSTDATE_FAILED,
    PAYMENT_POSTDATE_TIMEOUT,
    PAYMENT_POSTDATE_NON_SUFFICIENT_FUNDS,
    PAYMENT_POSTDATE_OTHER_FAILURE,
    PAYMENT_POSTDATE_CANCELLATION_FAILED_ERROR,
    PAYMENT_POSTDATE_CANCELLATION_SUCCEEDED_ERROR,
    PAYMENT_POSTDATE_NON_SUFFICIENT_FUNDS_POSTDATE,
    PAYMENT_POSTDATE_CACHE_ERROR
}

/**
 * This is a top-level val array and not a const, because Kotlin allows const only for primitives
 * and strings.
 */
val uiErrorsCodes = arrayOf(
    "SIPAIE.000002"
)
/**
 * Each code is a compile-time const, so every use is inlined at the call site.
 */
const val nonSufficientFunds ="SIPAIE.000004"
const val paymentOtherFailure = "SIPAIE.000003"
const val paymentCancellationFailedError = "SIPAIE.000005"
const val paymentCancellationSucceededError = "SIPAIE.000006"
const val nonSufficientFundsPostdate = "SIPAIE.000007"
