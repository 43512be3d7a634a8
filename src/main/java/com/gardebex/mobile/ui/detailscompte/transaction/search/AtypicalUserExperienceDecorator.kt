/*
 * Builds the card list shown after an unusual transaction search outcome. When results exist, a
 * search-more cell is appended. An empty result is replaced by a spacer and that cell. A
 * too-many-results notice is a fixed list. Both methods return new lists and leave the given list
 * unchanged, because the non-empty path copies it with toMutableList.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.search

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.domain.detailscompte.transaction.resultIsEmpty
import com.gardebex.mobile.ui.cardlist.CardListItem
import com.gardebex.mobile.ui.detailscompte.transaction.SearchMoreCell
import com.gardebex.mobile.ui.detailscompte.transaction.SynonymSuggestionCell

class AtypicalUserExperienceDecorator {

    fun decorateForSearchMoreTransaction(
        cardList: List<CardListItem>,
        synonymSuggestedTransaction: EopSuggestedTransaction?,
    ): List<CardListItem> =
        if (cardList.resultIsEmpty()) {
            // With no results, the label is hidden and only the button shows, and any synonym
            // suggestion is dropped.
            listOf(
                CardListItem.Space,
                SearchMoreCell(
                    labelVisible = false,
                    buttonVisible = true,
                    R.string.eop_search_more_no_result,
                    R.string.eop_search_twelve_month_result
                ),
            )
        } else {
            cardList.toMutableList().apply {
                add(
                    SearchMoreCell(
                        labelVisible = true,
                        buttonVisible = true,
                        R.string.eop_search_more_no_more_result,
                        R.string.eop_search_twelve_month_result,
                    )
                )
                // The synonym cell comes after the search-more cell, and only when a suggestion is
                // present.
                synonymSuggestedTransaction?.let {
                    add(SynonymSuggestionCell(it))
                }
            }
        }

    /**
     * Neither label nor button is shown here, so the user only gets the message to search by
     * keyword.
     */
    fun decorateForTooManyTransaction(): List<CardListItem> = listOf(
        CardListItem.Space,
        SearchMoreCell(
            labelVisible = false,
            buttonVisible = false,
            R.string.eop_search_more_too_many_result,
            R.string.eop_search_result_by_keyword
        ),
    )
}
