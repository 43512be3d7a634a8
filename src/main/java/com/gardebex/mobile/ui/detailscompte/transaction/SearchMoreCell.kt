/*
 * Describes a card list row whose label and button can each be shown or hidden, with optional
 * title and subtitle string resources.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

import androidx.annotation.StringRes
import com.gardebex.mobile.ui.cardlist.CardListItem

/**
 * Both string resources default to -1 when the caller passes none.
 */
data class SearchMoreCell(val labelVisible: Boolean = false,
                          val buttonVisible: Boolean = false,
                          @StringRes val titleRes: Int = -1,
                          @StringRes val subTitleRes: Int = -1): CardListItem()
