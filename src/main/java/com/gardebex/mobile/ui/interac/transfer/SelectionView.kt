/*
 * Contract that exposes the index of the currently selected option.
 */
package com.gardebex.mobile.ui.interac.transfer

interface SelectionView {
    val selectedIndex: Int
}
