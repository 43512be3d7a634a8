/*
 * Turns a list of CardListItem values into RecyclerView rows. getItemViewType maps each item
 * subclass to an integer view type, and onCreateViewHolder inflates the matching binding and
 * holder for that type. onBindViewHolder then passes the item to the holder if it implements
 * Bindable. Empty header, empty footer and space holders show their layouts unchanged. Items of an
 * unknown type are reported to AppMonitoring and drawn as a space row, so the list keeps
 * rendering.
 */
package com.gardebex.mobile.ui.cardlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.databinding.CardListSpaceBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockBodyErrorBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockBodyMessageBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockFooterEmptyBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockFooterTotalBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockHeaderBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockHeaderEmptyBinding
import com.gardebex.mobile.ui.detailscompte.utils.updateContentDescriptionForTalkback
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.focusableForAccessibilityHeading
import com.gardebex.mobile.ui.util.extensions.formatDate
import com.gardebex.mobile.ui.util.extensions.locale

/**
 * Adapter converting the [CardListItem] list into views
 */
open class CardListAdapter : RecyclerView.Adapter<CardListAdapter.CardListViewHolder<ViewBinding>>() {
    /**
     * Protected so subclasses of this open adapter can read it. It is replaced only as a whole,
     * through update.
     */
    protected var transactionItemList: List<CardListItem> = emptyList()

    /**
     * Keeps the given list reference and redraws every row. No diff is computed, so any change,
     * however small, rebinds all visible holders.
     */
    fun update(transactionItemList: List<CardListItem>) {
        this.transactionItemList = transactionItemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardListViewHolder<ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // CardListViewHolder is invariant in its binding type, so each concrete holder must be
        // cast to CardListViewHolder<ViewBinding>. Generics are erased at runtime, so the cast
        // itself never fails.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            EMPTY_HEADER -> EmptyHeaderViewHolder(
                CardListTransactionBlockHeaderEmptyBinding.inflate(inflater, parent, false)
            )
            TITLE_HEADER -> TitleHeaderViewHolder(
                CardListTransactionBlockHeaderBinding.inflate(inflater, parent, false)
            )
            TOTAL_FOOTER -> TotalFooterViewHolder(
                CardListTransactionBlockFooterTotalBinding.inflate(inflater, parent, false)
            )
            EMPTY_FOOTER -> EmptyFooterViewHolder(
                CardListTransactionBlockFooterEmptyBinding.inflate(inflater, parent, false)
            )
            MESSAGE_BODY -> MessageBodyViewHolder(
                CardListTransactionBlockBodyMessageBinding.inflate(inflater, parent, false)
            )
            ERROR -> ErrorCellViewHolder(
                CardListTransactionBlockBodyErrorBinding.inflate(inflater, parent, false)
            )
            else -> SpaceViewHolder(CardListSpaceBinding.inflate(inflater, parent, false))
        } as CardListViewHolder<ViewBinding>
    }

    override fun getItemCount(): Int {
        return transactionItemList.size
    }

    /**
     * The safe cast skips holders without Bindable. The generic cast is unchecked, so correctness
     * depends on getItemViewType and onCreateViewHolder pairing types. For example, a TotalFooter
     * item gives TOTAL_FOOTER, which creates a TotalFooterViewHolder whose bind receives that
     * TotalFooter.
     */
    override fun onBindViewHolder(holder: CardListViewHolder<ViewBinding>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as? Bindable<CardListItem>)?.bind(transactionItemList[position])
    }

    /**
     * `is` checks match subclasses too, so DateTitleHeader and StringResTitleHeader items both map
     * to TITLE_HEADER.
     */
    override fun getItemViewType(position: Int): Int {
        return when (transactionItemList[position]) {
            is CardListItem.EmptyHeader -> EMPTY_HEADER
            is CardListItem.TitleHeader -> TITLE_HEADER
            is CardListItem.TotalFooter -> TOTAL_FOOTER
            is CardListItem.EmptyFooter -> EMPTY_FOOTER
            is CardListItem.MessageBody -> MESSAGE_BODY
            is CardListItem.ErrorCell -> ERROR
            is CardListItem.Space -> SPACE
            else -> {
                // Reports the unmatched item with its toString and returns SPACE instead of
                // throwing, so one bad item does not crash the list.
                val exception = Exception(
                    "CardListAdapter getItemViewType issue, cannot find type " +
                        transactionItemList[position].toString()
                )
                AppMonitoring.recordException("TransactionEop", exception)
                SPACE
            }
        }
    }

    /**
     * Set only between attach and detach. It is cleared on detach so the adapter holds no
     * reference to a RecyclerView it no longer serves.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        this.recyclerView = null
    }

    /**
     * Base for every holder in this adapter. It exposes the typed binding to subclasses and
     * derives context from the root view, so holders need no separate Context.
     */
    abstract class CardListViewHolder<VB : ViewBinding>(protected val binding: VB) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context
            get() = binding.root.context
    }

    companion object {
        /**
         * View type ids. They must stay distinct, because onCreateViewHolder relies on them. SPACE
         * is also the fallback for unknown items and any unmatched view type.
         */
        private const val EMPTY_HEADER = 1
        private const val TITLE_HEADER = 2
        private const val TOTAL_FOOTER = 3
        private const val EMPTY_FOOTER = 4
        private const val MESSAGE_BODY = 5
        private const val ERROR = 6
        private const val SPACE = 7
    }

    /**
     * Implemented only by holders whose content depends on the item. The type parameter fixes
     * which CardListItem subclass bind expects.
     */
    interface Bindable<I : CardListItem> {
        fun bind(item: I)
    }

    class EmptyHeaderViewHolder(binding: CardListTransactionBlockHeaderEmptyBinding) :
        CardListViewHolder<CardListTransactionBlockHeaderEmptyBinding>(binding)

    class TotalFooterViewHolder(binding: CardListTransactionBlockFooterTotalBinding) :
        CardListViewHolder<CardListTransactionBlockFooterTotalBinding>(binding), Bindable<CardListItem.TotalFooter> {
        /**
         * The total always uses the plus-sign formatter. The visible view gets the text and then
         * its TalkBack content description, in that order, while the other view is set to GONE.
         */
        override fun bind(item: CardListItem.TotalFooter) {
            val montantFormated = NumberUtils.montantFormateurWithPlus(context.locale, item.total)
            if (AccessibilityUtil.showAccessibleLayout(context.resources)) {
                binding.footerTotalAmountAccessibility.text = montantFormated
                binding.footerTotalAmountAccessibility.visibility = View.VISIBLE
                binding.footerTotalAmountAccessibility.updateContentDescriptionForTalkback()
                binding.footerTotalAmount.visibility = View.GONE
            } else {
                binding.footerTotalAmount.text = montantFormated
                binding.footerTotalAmount.visibility = View.VISIBLE
                binding.footerTotalAmount.updateContentDescriptionForTalkback()
                binding.footerTotalAmountAccessibility.visibility = View.GONE
            }
            // When totalColorRes is null, this method sets no text color. When it is present, both
            // amount views get the same color, whichever one is visible.
            item.totalColorRes?.let {
                val color: Int = context.resources.getColor(it, null)
                binding.footerTotalAmount.setTextColor(color)
                binding.footerTotalAmountAccessibility.setTextColor(color)
            }
        }
    }

    class EmptyFooterViewHolder(binding: CardListTransactionBlockFooterEmptyBinding) :
        CardListViewHolder<CardListTransactionBlockFooterEmptyBinding>(binding)

    class SpaceViewHolder(binding: CardListSpaceBinding) :
        CardListViewHolder<CardListSpaceBinding>(binding)

    class TitleHeaderViewHolder(binding: CardListTransactionBlockHeaderBinding) :
        CardListViewHolder<CardListTransactionBlockHeaderBinding>(binding), Bindable<CardListItem.TitleHeader> {

        /**
         * In accessible layout mode, date headers are also made focusable as accessibility
         * headings. Any other TitleHeader subtype gets empty text, so a recycled view never keeps
         * a previous title.
         */
        override fun bind(item: CardListItem.TitleHeader) {
            val titleView = binding.transactionDetailDescriptionTitle
            if (item is CardListItem.DateTitleHeader) {
                if (AccessibilityUtil.showAccessibleLayout(titleView.context.resources)) {
                    titleView.focusableForAccessibilityHeading()
                }
                // Pattern MMMM yyyy gives the full month name and the year.
                titleView.formatDate(item.date, "MMMM yyyy")
            } else if (item is CardListItem.StringResTitleHeader) {
                titleView.text = titleView.context.getString(item.titleRes)
            } else {
                titleView.text = ""
            }
        }
    }

    class MessageBodyViewHolder(binding: CardListTransactionBlockBodyMessageBinding) :
        CardListViewHolder<CardListTransactionBlockBodyMessageBinding>(binding), Bindable<CardListItem.MessageBody> {
        override fun bind(item: CardListItem.MessageBody) {
            // The binding's root is itself the text view, so the message string resource is set on
            // it directly.
            binding.root.setText(item.textRes)
        }
    }

    class ErrorCellViewHolder(binding: CardListTransactionBlockBodyErrorBinding) :
        CardListViewHolder<CardListTransactionBlockBodyErrorBinding>(binding), Bindable<CardListItem.ErrorCell> {
        override fun bind(item: CardListItem.ErrorCell) {
            // When errorMessage is null, the generic list-unavailable string is used. The error
            // code, if any, is appended after the message.
            binding.root.text =
                context
                    .getString(item.errorMessage ?: R.string.transactions_list_erreur_liste_non_disponible)
                    .appendErrorCode(item.errorCode)
        }

        /**
         * For "Unavailable" with code "E42" this returns "Unavailable (E42) ", with a trailing
         * space. A null or empty code returns the message unchanged.
         */
        private fun String.appendErrorCode(errorCode: String?): String {
            errorCode
                ?.takeIf { it.isNotEmpty() }
                ?.let { return "$this ($it) " }
            return this
        }
    }
}
