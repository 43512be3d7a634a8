/*
 * Builds the footer row's holder by inflating its generated binding against the parent. Passing
 * false lets RecyclerView, not the inflater, attach the view. The holder keeps only the root view
 * and binds nothing.
 */
package com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.databinding.InteracReceptionFooterListItemBinding

class InteracAccountFooterViewHolder (view: View): RecyclerView.ViewHolder(view) {
    companion object {
        fun from(parent: ViewGroup): InteracAccountFooterViewHolder {
            val binding = InteracReceptionFooterListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return InteracAccountFooterViewHolder(binding.root)
        }
    }
}
