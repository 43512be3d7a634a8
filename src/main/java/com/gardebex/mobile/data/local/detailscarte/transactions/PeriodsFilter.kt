/*
 * Lists fixed period filters, each holding a string resource id for its label.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

import android.content.Context
import com.gardebex.mobile.R

enum class PeriodsFilter(val label: Int) {

    Last7Days(R.string.card_details_transaction_filters_period_last_seven_days),
    CurrentMonth(R.string.card_details_transaction_filters_period_current_month);

    /**
     * Returns null when the context is null; otherwise it resolves the label resource.
     */
    fun getText(context: Context?) = context?.getString(label)
}
