/*
 * Pairs a possibly null suggested transaction with the action run on click; by default that action
 * does nothing.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.ui.cardlist.CardListItem

data class SynonymSuggestionCell(
    val eopSuggestedTransaction: EopSuggestedTransaction?,
    val onSuggestionClicked: () -> Unit = {}
): CardListItem()
