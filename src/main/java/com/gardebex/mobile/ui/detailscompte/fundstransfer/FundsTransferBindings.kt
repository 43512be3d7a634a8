/*
 * Lets a layout fill a RecyclerView with funds transfer rows through the bottomSheetItems
 * attribute.
 */
package com.gardebex.mobile.ui.detailscompte.fundstransfer

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("bottomSheetItems")
fun RecyclerView.setbottomSheetItems(items: List<FundsTransferItemModel>): RecyclerView {
    // Each call replaces the layout manager and adapter with new ones built from the given list.
    layoutManager = LinearLayoutManager(context)
    setHasFixedSize(true)
    adapter = FundsTransferListAdapter(items)
    return this
}
