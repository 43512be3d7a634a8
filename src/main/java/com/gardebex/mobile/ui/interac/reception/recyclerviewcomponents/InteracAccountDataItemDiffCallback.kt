package com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their ids match, and unchanged when the items are equal.
 */
class InteracAccountDataItemDiffCallback : DiffUtil.ItemCallback<InteracAccountDataItem>() {

    override fun areItemsTheSame(oldItem: InteracAccountDataItem, newItem: InteracAccountDataItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: InteracAccountDataItem, newItem: InteracAccountDataItem): Boolean =
        oldItem == newItem
}
