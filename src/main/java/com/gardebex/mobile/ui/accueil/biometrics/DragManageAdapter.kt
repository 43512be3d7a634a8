package com.gardebex.mobile.ui.accueil.biometrics

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.R

/**
 * This class is dependent to the implementation of drag and drop and its related event
 * It implements ItemTouchHelper it its an abstract component to support both swipe and drag and drop
 * oMove actions
 * */
class DragManageAdapter(adapter: BiometricsListEditableAdapter, dragDirs: Int) : ItemTouchHelper.SimpleCallback(dragDirs, 0) {

    private var nameAdapter: BiometricsListEditableAdapter = adapter

    /**
     * Calls swapItems before reading positions again, so the announcement reflects the move. The
     * +1 turns zero-based positions into the numbers spoken to the user.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        nameAdapter.swapItems(from, to)
        // Positions are read again after the move has been notified
        viewHolder.itemView.announceForAccessibility(
            (viewHolder.itemView.context.getString(R.string.talkback_drag_position)+"${target.bindingAdapterPosition + 1}").plus(viewHolder.itemView.context.getString(R.string.talkback_drop_position)).plus("${viewHolder.bindingAdapterPosition + 1}")
        )
        viewHolder.itemView.alpha = 0.9f
        // Returning true tells ItemTouchHelper the move was accepted.
        return true
    }

    /**
     * Swipe directions are 0 in the constructor, so no swipe reaches this.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        //Default empty implementation
    }
}
