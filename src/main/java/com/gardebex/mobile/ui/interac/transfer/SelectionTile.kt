/*
 * Contract for a tile that shows a value and an optional error text.
 */
package com.gardebex.mobile.ui.interac.transfer

interface SelectionTile {
    val tileValue: CharSequence
    val tileError: CharSequence?
}
