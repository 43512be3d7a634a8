/*
 * Builds the row views for the transfers list, with one holder class for each kind of row that the
 * adapter creates. Each holder wraps a generated layout binding and can only be made through its
 * companion from(), which inflates the layout for the given parent. The body and message holders
 * expose bind, which sets binding variables and then flushes them right away. Header, footer and
 * loading rows show fixed content, so they have no bind.
 */
package com.gardebex.mobile.ui.interac.transfer.manage.recyclerviewcomponents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.gardebex.mobile.data.local.interac.InteracOrder
import com.gardebex.mobile.databinding.InteracTransfersListItemBodyBinding
import com.gardebex.mobile.databinding.InteracTransfersListItemFooterBinding
import com.gardebex.mobile.databinding.InteracTransfersListItemHeaderBinding
import com.gardebex.mobile.databinding.InteracTransfersListItemLoadingBinding
import com.gardebex.mobile.databinding.InteracTransfersListItemMessageBinding

/**
 * Sealed class representing a list item of the recycler view that hosts the list of sent/received transfers.
 * It constructs a view dynamically from the required xml representing the specialized implementations
 * (Header / Body / Footer / Message / Loading).
 */
sealed class TransferItemViewHolder(
    binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Implementation of the header of the manage transfers item
     */
    class TransferItemViewHolderHeader private constructor(val binding: InteracTransfersListItemHeaderBinding)
        : TransferItemViewHolder (binding) {

        /**
         * The constructor is private, so this factory is the only way to create the holder.
         */
        companion object {
            fun from(parent: ViewGroup): TransferItemViewHolderHeader {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing false leaves the view unattached, because RecyclerView adds item views
                // itself; the parent is passed only so the root gets matching layout parameters.
                val binding: InteracTransfersListItemHeaderBinding = InteracTransfersListItemHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false)
                return TransferItemViewHolderHeader(binding)
            }
        }
    }

    /**
     * Implementation of the body of the manage transfers item
     */
    class TransferItemViewHolderBody private constructor(val binding: InteracTransfersListItemBodyBinding)
        : TransferItemViewHolder (binding) {

        /**
         * Called again each time a recycled row is shown for another order, so every field it sets
         * replaces whatever the previous order left behind.
         */
        fun bind(
            item: InteracOrder,
            transfersItemClickListener: TransferDetailItemClickListener
        ) {
            binding.apply {
                // order and clickListener are variables declared in the body layout; the layout's
                // own expressions read them.
                order = item
                clickListener = transfersItemClickListener
                // The order's value is applied directly as a visibility flag, so each order
                // decides whether the top spacer shows.
                itemBodyMarginTop.visibility = item.topMarginVisible
            }
            // Forces the layout expressions to run now instead of on the next frame, so a reused
            // row shows the new order before it is measured.
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflates the body layout the same way as the header factory, without attaching it to
             * the parent.
             */
            fun from(parent: ViewGroup): TransferItemViewHolderBody {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding: InteracTransfersListItemBodyBinding = InteracTransfersListItemBodyBinding.inflate(
                    layoutInflater,
                    parent,
                    false)
                return TransferItemViewHolderBody(binding)
            }
        }
    }

    /**
     * Implementation of the footer of the manage transfers item
     */
    class TransferItemViewHolderFooter private constructor(val binding: InteracTransfersListItemFooterBinding)
        : TransferItemViewHolder (binding) {

        companion object {
            fun from(parent: ViewGroup): TransferItemViewHolderFooter {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding: InteracTransfersListItemFooterBinding = InteracTransfersListItemFooterBinding.inflate(
                    layoutInflater,
                    parent,
                    false)
                return TransferItemViewHolderFooter(binding)
            }
        }
    }

    /**
     * Implementation of the message item
     */
    class TransferMessageViewHolder private constructor(val binding: InteracTransfersListItemMessageBinding)
        : TransferItemViewHolder (binding) {
        /**
         * The message text is the only data this row needs.
         */
        fun bind(message: String) {
            binding.textInList = message
            // Flushes at once for the same reason as the body row, so the recycled row never shows
            // the old text.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): TransferMessageViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding: InteracTransfersListItemMessageBinding = InteracTransfersListItemMessageBinding.inflate(
                    layoutInflater,
                    parent,
                    false)
                return TransferMessageViewHolder(binding)
            }
        }
    }

    /**
     * Implementation of the loading item
     */
    class TransferLoadingViewHolder private constructor(binding: InteracTransfersListItemLoadingBinding)
        : TransferItemViewHolder (binding) {
        /**
         * The binding is not kept as a property because nothing is ever bound to the loading row.
         */
        companion object {
            fun from(parent: ViewGroup): TransferLoadingViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated without attaching it, since RecyclerView places the view itself.
                val binding: InteracTransfersListItemLoadingBinding = InteracTransfersListItemLoadingBinding.inflate(
                    layoutInflater,
                    parent,
                    false)
                return TransferLoadingViewHolder(binding)
            }
        }
    }
}
