package com.gardebex.mobile.domain.detailscarte

/**
 * Enumeration values representing the payment state of a credit card.
 */
enum class PaymentState {
    EQUAL_ZERO,
    LESS_THAN_MINIMAL,
    EQUAL_TO_MINIMAL,
    BETWEEN_MINIMAL_AND_REMAINING,
    EQUAL_TO_REMAINING,
    GREATER_THAN_REMAINING,
    /**
     * Ordinals do not follow amount order: GREATER_THAN_BALANCE_TO_DATE precedes
     * EQUAL_TO_BALANCE_TO_DATE.
     */
    GREATER_THAN_BALANCE_TO_DATE,
    EQUAL_TO_BALANCE_TO_DATE,
    NOT_DEFINED,
}
