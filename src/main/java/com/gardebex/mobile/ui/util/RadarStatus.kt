/*
 * Radar states, each carrying a fixed integer code; the codes are not contiguous.
 */
package com.gardebex.mobile.ui.util

enum class RadarStatus(val value: Int) {
    ADHESION(0),
    NO_EVENT(1),
    ONGOING_EVENT(2),
    NO_LOCATION(3),
    ERROR(99),
    LOADING(418)
}
