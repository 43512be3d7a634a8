/*
 * Lists the suggestion kinds, each tied to a string resource id; UNKNOWN has none, so resourceId
 * is nullable.
 */
package com.gardebex.mobile.data.local.detailscarte.transactions

import com.gardebex.mobile.R

enum class SuggestionTransactionType(val resourceId: Int?) {
    DESCRIPTION(R.string.card_details_transaction_search_suggestion_description),
    CATEGORY(R.string.card_details_transaction_search_suggestion_category),
    AMOUNT(R.string.card_details_transaction_search_suggestion_amount),
    CARD_HOLDER(R.string.card_details_transaction_search_suggestion_card_holder),
    NOTE(R.string.card_details_transaction_search_suggestion_note),
    /**
     * This entry is the only one with a null id, so any lookup through resourceId must check for
     * null first.
     */
    UNKNOWN(null)
}
