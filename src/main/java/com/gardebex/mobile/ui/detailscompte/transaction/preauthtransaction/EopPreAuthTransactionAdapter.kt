/*
 * Extends CardListAdapter with one extra view type for pre-authorised transaction rows and leaves
 * every other item to the base class. getItemViewType maps PreAuthTransactionBody items to
 * PREAUTH_ITEM, onCreateViewHolder inflates the matching row for that type, and bind fills the row
 * and wires taps to the Listener given at construction. Both overrides must agree on PREAUTH_ITEM,
 * and any other item type falls through to the base class.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.preauthtransaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.gardebex.mobile.data.local.detailscompte.model.PreAuthTransaction
import com.gardebex.mobile.databinding.CardListPreAuthBodyBinding
import com.gardebex.mobile.ui.cardlist.CardListAdapter

class EopPreAuthTransactionAdapter(private val listener: Listener) : CardListAdapter() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardListViewHolder<ViewBinding> {
        // The holder is typed with its concrete binding, but the return type needs ViewBinding.
        // Because generics are invariant and erased, the cast compiles only as an unchecked one.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            PREAUTH_ITEM -> {
                PreAuthTransactionItemViewHolder(
                    CardListPreAuthBodyBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                                                      )
                                               ) as CardListViewHolder<ViewBinding>
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (transactionItemList[position]) {
            is PreAuthTransactionBody -> PREAUTH_ITEM
            else -> super.getItemViewType(position)
        }
    }

    companion object {
        private const val PREAUTH_ITEM = 10
    }

    interface Listener {

        fun onPreAuthTransactionClicked(transaction: PreAuthTransaction)
    }

    inner class PreAuthTransactionItemViewHolder(binding: CardListPreAuthBodyBinding) :
        CardListAdapter.CardListViewHolder<CardListPreAuthBodyBinding>(binding),
        CardListAdapter.Bindable<PreAuthTransactionBody> {

        /**
         * Rows are recycled, so every field, visibility and click listener is set on each bind.
         * Otherwise values from a previously bound item would stay on screen.
         */
        override fun bind(item: PreAuthTransactionBody) {
            binding.transactionPreAuthAl.apply {
                descriptionText = item.description
                setAmountText(item.amount)
                setSubDescription(item.date)

            }
            // The recurrence label is only set and shown when present, and hidden otherwise.
            item.recurrenceLabel?.let {
                binding.transactionPreAuthDl.text = it
                binding.transactionPreAuthDl.isVisible = true
            } ?: run {
                binding.transactionPreAuthDl.isVisible = false
            }
            // The view model sets this to GONE only for the last row, so the list's final card has
            // no trailing gap.
            binding.transactionPreAuthBottomSpace.visibility = item.bottomSpaceVisibility
            // The arrow and the click listener follow isClickable together, so a row never shows
            // an arrow without responding to taps.
            if (item.isClickable) {
                binding.transactionPreAuthAl.arrowVisibility = View.VISIBLE
                binding.root.setOnClickListener {
                    listener.onPreAuthTransactionClicked(item.transaction)
                }
            } else {
                binding.transactionPreAuthAl.arrowVisibility = View.GONE
                // Clearing the listener stops a recycled row from still reporting the transaction
                // it was bound to before.
                binding.root.setOnClickListener(null)
            }
        }
    }
}
