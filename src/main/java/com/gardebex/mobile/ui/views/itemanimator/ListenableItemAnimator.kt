package com.gardebex.mobile.ui.views.itemanimator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/*********************
 * OVERRIDES SUPER
 * onMoveStarting(ViewHolder item)
 * et ajoute un callback appelé au début du déplacement
 *********************/
class ListenableItemAnimator: DefaultItemAnimator() {
    var onMoveStartingListener: (() -> Unit)? = null

    /**
     * Runs the default move handling first, then the listener, so the listener fires once each
     * move begins.
     */
    override fun onMoveStarting(item: RecyclerView.ViewHolder?) {
        super.onMoveStarting(item)
        onMoveStartingListener?.invoke()
    }
}
