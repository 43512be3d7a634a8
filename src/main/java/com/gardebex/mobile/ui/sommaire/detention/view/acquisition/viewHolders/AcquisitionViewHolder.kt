package com.gardebex.mobile.ui.sommaire.detention.view.acquisition.viewHolders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Universal card view holder that only holds its binding.
 */
abstract class AcquisitionViewHolder<VB : ViewBinding>(
    protected val binding: VB
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read from the bound root on each access, so it is always the context the view was inflated
     * with.
     */
    val context: Context
        get() = binding.root.context
}
