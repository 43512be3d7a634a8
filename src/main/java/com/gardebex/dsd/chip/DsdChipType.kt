/*
 * Pairs each chip type with the layout that DsdChipFactory inflates for it.
 */
package com.gardebex.dsd.chip

import com.gardebex.dsd.R

enum class DsdChipType(val layout: Int) {
    ICON(R.layout.dsd_chip_icon),
    LABEL(R.layout.dsd_chip_label)
}
