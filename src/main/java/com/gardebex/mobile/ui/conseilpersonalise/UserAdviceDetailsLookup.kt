/*
 * Tells the selection library which choice row lies under a touch. It asks the adapter's view
 * holder for its details, and when no row is under the point it returns EmptyItem, whose position
 * and key the single-selection predicate refuses.
 */
package com.gardebex.mobile.ui.conseilpersonalise

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class UserAdviceDetailsLookup(
    private val recyclerView: RecyclerView
) : ItemDetailsLookup<String>() {
    /**
     * Casts each child holder to UserAdviceChoiceViewHolder, so this lookup relies on being used
     * with that adapter.
     */
    override fun getItemDetails(event: MotionEvent): ItemDetails<String> = recyclerView.findChildViewUnder(event.x, event.y)?.let {
        (recyclerView.getChildViewHolder(it) as UserAdviceChoiceAdapter.UserAdviceChoiceViewHolder)
            .itemDetail()
    } ?: EmptyItem

    object EmptyItem : ItemDetailsLookup.ItemDetails<String>() {
        override fun getPosition() = Int.MAX_VALUE
        override fun getSelectionKey() = ""
    }
}
