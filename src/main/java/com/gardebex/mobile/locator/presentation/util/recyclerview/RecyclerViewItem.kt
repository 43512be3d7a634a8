/*
 * Base for list rows: each declares an enum type, binds itself into its ViewHolder, and carries a
 * click listener and an index.
 */
package com.gardebex.mobile.locator.presentation.util.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewItem<V : RecyclerView.ViewHolder> {
    abstract val entityListItemType: Enum<*>

    abstract fun bind(viewHolder: V)

    var onClickListener: View.OnClickListener? = null

    var index: Int = 0
}
