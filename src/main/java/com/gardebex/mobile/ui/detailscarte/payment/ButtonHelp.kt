/*
 * Declares a two-value enum, CONFIRMATION or VALIDATION, with no fields or behavior.
 */
package com.gardebex.mobile.ui.detailscarte.payment

enum class ButtonHelp {
    CONFIRMATION, VALIDATION
}
