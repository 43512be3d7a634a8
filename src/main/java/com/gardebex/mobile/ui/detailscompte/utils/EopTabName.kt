/*
 * Tabs of the details screen, each with a fixed position number.
 */
package com.gardebex.mobile.ui.detailscompte.utils

enum class EopTabName(val position: Int) {
    NONE(0),
    TRANSACTIONS(1),
    STATEMENTS(2),
    INFORMATION(3);

    companion object {
        /**
         * Map from position to entry, so withIndex(3) gives INFORMATION and an unknown position
         * such as 7 gives NONE.
         */
        private val map = values().associateBy(EopTabName::position)
        fun withIndex(position: Int) = map[position] ?: NONE
    }
}
