package com.gardebex.mobile.domain.detailscarte

/**
 * Enumeration values representing the screen payment state of a credit card.
 */
enum class ScreenPaymentValidationState {
    /**
     * Adding a state breaks every exhaustive when over this enum.
     */
    ON_VALIDATION,
    ON_CONFIRMATION,
}
