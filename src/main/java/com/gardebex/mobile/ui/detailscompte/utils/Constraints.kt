/*
 * Sealed set of four edge markers: start, end, top and bottom.
 */
package com.gardebex.mobile.ui.detailscompte.utils

sealed class Constraints {
    object START : Constraints()
    object END : Constraints()
    object TOP : Constraints()
    object BOTTOM : Constraints()
}
