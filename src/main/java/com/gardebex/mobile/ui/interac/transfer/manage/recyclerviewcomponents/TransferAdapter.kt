/*
 * Shows a mixed list of transfer rows in a RecyclerView, where each entry is a header, a transfer
 * body, a footer, a text message or a loading row. The adapter holds the current list and maps
 * each entry to a numeric view type in getItemViewType. onCreateViewHolder turns that number back
 * into the matching holder, and onBindViewHolder fills in only body and message rows. update swaps
 * the whole list and redraws it. The five view type ids must stay distinct, since both methods
 * rely on them pairing up.
 */
package com.gardebex.mobile.ui.interac.transfer.manage.recyclerviewcomponents

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.data.local.interac.InteracOrder

/**
 * Adapter class in charge of handling the construction of the recycler view
 */
class TransferAdapter(
    private val bodyItemClickListener: TransferDetailItemClickListener
) : RecyclerView.Adapter<TransferItemViewHolder>(){

    /**
     * Starts empty, so the count is zero until update is called; it is replaced as a whole and
     * never changed in place.
     */
    private var itemList: List<TransferItemPresentation> = emptyList()

    /**
     * Body and MessageItem carry data, so their ids sit on companion objects; getItemViewType can
     * then read an id from the class without needing an instance.
     */
    sealed class TransferItemPresentation() {
        data class Body(val transfer: InteracOrder): TransferItemPresentation() {
            companion object : ItemId {
                override val viewTypeId: Int = 2
            }
        }

        object Header : TransferItemPresentation(), ItemId {
            override val viewTypeId: Int = 1
        }

        object Footer : TransferItemPresentation(), ItemId {
            override val viewTypeId: Int = 3
        }

        data class MessageItem(val message: String) : TransferItemPresentation() {
            companion object : ItemId {
                override val viewTypeId: Int = 4
            }
        }

        object Loading : TransferItemPresentation(), ItemId {
            override val viewTypeId: Int = 5
        }
    }

    /**
     * Exposes the view type id of a presentation item.
     */
    interface ItemId {
        val viewTypeId: Int
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers every subclass of the sealed class, so it needs no else; adding a new
        // kind of row makes this stop compiling until a branch is added.
        return when(itemList[position]) {
            is TransferItemPresentation.Header ->
                TransferItemPresentation.Header.viewTypeId
            is TransferItemPresentation.Body ->
                TransferItemPresentation.Body.viewTypeId
            is TransferItemPresentation.Footer ->
                TransferItemPresentation.Footer.viewTypeId
            is TransferItemPresentation.MessageItem ->
                TransferItemPresentation.MessageItem.viewTypeId
            is TransferItemPresentation.Loading ->
                TransferItemPresentation.Loading.viewTypeId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferItemViewHolder {
        // For example, a MessageItem gives id 4 in getItemViewType, and id 4 here builds a
        // TransferMessageViewHolder; any id outside 1 to 5 throws.
        return when(viewType) {
            TransferItemPresentation.Header.viewTypeId ->
                TransferItemViewHolder.TransferItemViewHolderHeader.from(parent)
            TransferItemPresentation.Body.viewTypeId ->
                TransferItemViewHolder.TransferItemViewHolderBody.from(parent)
            TransferItemPresentation.Footer.viewTypeId ->
                TransferItemViewHolder.TransferItemViewHolderFooter.from(parent)
            TransferItemPresentation.MessageItem.viewTypeId ->
                TransferItemViewHolder.TransferMessageViewHolder.from(parent)
            TransferItemPresentation.Loading.viewTypeId ->
                TransferItemViewHolder.TransferLoadingViewHolder.from(parent)
            else -> throw (ClassCastException("Unknown viewType ${viewType}"))
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: TransferItemViewHolder, position: Int) {
        val item = itemList[position]
        // The casts hold only because holder types and item types are paired through the same ids;
        // a mismatch would throw ClassCastException. Header, footer and loading rows fall to else
        // because their layouts take no data.
        when (holder) {
            is TransferItemViewHolder.TransferItemViewHolderBody ->
                holder.bind((item as TransferItemPresentation.Body).transfer, bodyItemClickListener)
            is TransferItemViewHolder.TransferMessageViewHolder ->
                holder.bind((item as TransferItemPresentation.MessageItem).message)
            else -> {}
        }
    }

    /**
     * Stores the given list by reference without copying or diffing, then rebinds every visible
     * row.
     */
    fun update(items: List<TransferItemPresentation>) {
        itemList=items
        notifyDataSetChanged()
    }

}
