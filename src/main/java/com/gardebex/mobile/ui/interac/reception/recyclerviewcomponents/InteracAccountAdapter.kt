/*
 * Feeds a RecyclerView with reception account rows and footer rows, choosing a view holder by item
 * subtype. The list arrives through ListAdapter's submitList and is diffed with
 * InteracAccountDataItemDiffCallback. Only account rows are bound; each gets the shared click
 * listener and a flag for whether its position equals selectedPosition.
 */
package com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * selectedPosition defaults to -1, which matches no row. It is a plain var, so changing it only
 * affects rows bound afterwards.
 */
class InteracAccountAdapter (private val receptionAccountItemClickListener:
                             InteracAccountItemClickListener,   var selectedPosition: Int = -1) :
    ListAdapter<InteracAccountDataItem, RecyclerView.ViewHolder> (InteracAccountDataItemDiffCallback()){

    companion object{
        private const val ITEM_VIEW_TYPE_ITEM = 0
        private const val ITEM_VIEW_TYPE_FOOTER = 1
    }

    /**
     * No else branch is needed because the sealed class declares only these two subtypes.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)){
            is InteracAccountDataItem.InteracReceptionAccountItem -> ITEM_VIEW_TYPE_ITEM
            is InteracAccountDataItem.InteracReceptionFooterItem -> ITEM_VIEW_TYPE_FOOTER
        }
    }

    /**
     * Footer holders are left unbound. The cast is sound because account items always get the
     * account holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InteracAccountItemViewHolder) {
            return holder.bind(
                (getItem(position) as InteracAccountDataItem.InteracReceptionAccountItem).account,
                receptionAccountItemClickListener,
                selectedPosition == position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType){
            ITEM_VIEW_TYPE_ITEM -> InteracAccountItemViewHolder.from(parent)
            ITEM_VIEW_TYPE_FOOTER -> InteracAccountFooterViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }
}
