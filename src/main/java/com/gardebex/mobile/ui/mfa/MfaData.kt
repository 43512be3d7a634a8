/*
 * Carries an MFA token with its transaction id and an optional error.
 */
package com.gardebex.mobile.ui.mfa

data class MfaData(
    val token: String,
    val idTransaction: MFAIdTransactionEnum,
    val error: String? = null
)
