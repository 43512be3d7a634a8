/*
 * Chooses which corners of a list card to round from its index. Only the last item gets BOTTOM;
 * with size 3, index 2 gives BOTTOM and indexes 0 and 1 give NONE.
 */
package com.gardebex.mobile.ui.sommaire.base

import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard

fun getRoundCornerPosition(index: Int, size: Int): BaseItemCard.RoundCornerPosition {
    return when {
        index == 0 && size == 1 -> BaseItemCard.RoundCornerPosition.BOTTOM
        index == size - 1 -> BaseItemCard.RoundCornerPosition.BOTTOM
        else -> BaseItemCard.RoundCornerPosition.NONE
    }
}
