/*
 * Holds the visibility state and active filter count for the search and filter header row of a
 * card list.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

import com.gardebex.mobile.ui.cardlist.CardListItem

data class FilterCell(
    val searchVisible: Boolean = false,
    val filterVisible: Boolean = false,
    val filterCount: Int
): CardListItem()
