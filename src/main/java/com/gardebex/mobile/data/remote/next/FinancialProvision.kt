/*
 * Carries a financial provision's type name, amount, balance and next payment date, with the date
 * kept as an unparsed string.
 */
package com.gardebex.mobile.data.remote.next

import com.google.gson.annotations.Expose
import java.io.Serializable
import java.math.BigDecimal

/**
 * Amount and balance default to BigDecimal.ZERO when omitted, but may still be set to null.
 */
data class FinancialProvision(
    @Expose
    val typeName: String? = null,
    @Expose
    val amount: BigDecimal? = BigDecimal.ZERO,
    @Expose
    val nextPaymentDate: String? = null,
    @Expose
    val balance: BigDecimal? = BigDecimal.ZERO
) : Serializable
