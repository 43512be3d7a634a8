/*
 * Supplies one placeholder row per SkeletonItemModel to the skeleton RecyclerView, each inflated
 * from the same fixed list item layout.
 */
package com.gardebex.dsd.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.dsd.R

class SkeletonListItemAdapter(private val _items: List<SkeletonItemModel>) : RecyclerView.Adapter<SkeletonListItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dsd_skeleton_list_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Rows carry no per-item data, so binding changes nothing in the row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) { _items[position] }

    override fun getItemCount() = _items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
