/*
 * Wraps the two bindings of a search suggestion row so that either one can be filled in through
 * the same properties. Each view is taken from the first binding when present, otherwise from the
 * accessibility binding, and is fixed once the adapter is built.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.gardebex.mobile.databinding.ItemTransactionsSearchAccessibilityBinding
import com.gardebex.mobile.databinding.ItemTransactionsSearchBinding

class ItemTransactionsSearchBindingAdapter(
    itemTransactionsSearchBinding: ItemTransactionsSearchBinding?,
    itemTransactionsSearchAccessibilityBinding: ItemTransactionsSearchAccessibilityBinding?
) {
    /**
     * Declared as plain View, so each layout may use any root type.
     */
    val root: View? =
        itemTransactionsSearchBinding?.root ?: itemTransactionsSearchAccessibilityBinding?.root

    val suggestionTitle: TextView? =
        itemTransactionsSearchBinding?.suggestionTitle ?: itemTransactionsSearchAccessibilityBinding?.suggestionTitle

    val suggestionSubtitle: TextView? =
        itemTransactionsSearchBinding?.suggestionSubtitle ?: itemTransactionsSearchAccessibilityBinding?.suggestionSubtitle

    val suggestionIcon: ImageView? =
        itemTransactionsSearchBinding?.suggestionIcon ?: itemTransactionsSearchAccessibilityBinding?.suggestionIcon

    /**
     * Also a plain View, so any view type can serve as the divider in either layout.
     */
    val suggestionDivider: View? =
        itemTransactionsSearchBinding?.suggestionDivider ?: itemTransactionsSearchAccessibilityBinding?.suggestionDivider

}
