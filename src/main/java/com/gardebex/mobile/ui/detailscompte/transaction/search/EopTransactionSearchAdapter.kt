/*
 * Shows transaction search suggestions in a RecyclerView and marks the part of each title that
 * matches the typed search token. `update` stores the token and then submits the list.
 * `onBindViewHolder` passes the row's position, the item count and that token to
 * `ViewHolder.bind`. `bind` lays the row out in one of two ways: as a manual-search row when it is
 * the last position and the token is non-empty, or as a normal suggestion with a subtitle and an
 * optional icon. Every click is first reported to analytics and then forwarded to `clickListener`
 * with the suggestion's title.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.search

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestionTransactionType
import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.data.local.detailscompte.model.INVALID_DRAWABLE_ID
import com.gardebex.mobile.databinding.ItemTransactionsSearchBinding
import com.gardebex.mobile.domain.util.SearchTransactionUtil
import com.gardebex.mobile.ui.detailscompte.transaction.EopTransactionsAnalytics
import com.gardebex.mobile.ui.util.extensions.hideKeyboard
import com.gardebex.mobile.ui.util.extensions.invisible
import com.gardebex.mobile.ui.util.extensions.visible

class EopTransactionSearchAdapter(
    private val clickListener: (String, EopSuggestedTransaction) -> Unit
) : ListAdapter<EopSuggestedTransaction, EopTransactionSearchAdapter.ViewHolder>(TRANSACTION_COMPARATOR) {
    /**
     * Every row reads this value when it is bound. When it is empty, the list has no manual-search
     * row and no titles are highlighted.
     */
    private var searchToken = ""

    /**
     * The token is assigned before `submitList`, so the rows bound after the diff finishes use the
     * new token.
     */
    fun update(searchToken: String, suggestedList: List<EopSuggestedTransaction>) {
        this.searchToken = searchToken
        super.submitList(suggestedList)
    }

    class ViewHolder(binding: ItemTransactionsSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        private val title: TextView = binding.suggestionTitle
        private val subTitle: TextView = binding.suggestionSubtitle
        private val iconCard: View = binding.suggestionIconCard
        private val divider: View = binding.suggestionDivider

        /**
         * Rows are recycled, so each branch resets the typeface, colour and visibility that the
         * other branch may have changed.
         */
        fun bind(
            position: Int,
            itemCount: Int,
            eopSuggestedTransaction: EopSuggestedTransaction,
            searchToken: String,
            clickListener: (title: String, item: EopSuggestedTransaction) -> Unit
        ) {
            // Whether the divider shows depends on the item's `isLastItem` flag, not on its
            // position in the list.
            if (eopSuggestedTransaction.isLastItem) {
                divider.invisible()
            } else {
                divider.visible()
            }

            // The last row offers a manual search for the typed token
            if (position == itemCount - 1 && searchToken.isNotEmpty()) {
                // For example, with a token "abc" and four items, position 3 shows the formatted
                // string containing "abc" instead of that item's own title.
                title.text = title.context.resources.getString(R.string.card_details_transaction_search_suggestion_results)
                    .format(searchToken)
                title.setTextColor(ContextCompat.getColor(title.context, R.color.dsd_confirmation_3))
                title.typeface = Typeface.DEFAULT_BOLD
                subTitle.invisible()
                iconCard.invisible()
            } else {
                title.typeface = Typeface.DEFAULT
                // This checks `isNotBlank`, while the manual-row test checks `isNotEmpty`. A token
                // made only of spaces therefore still gets a manual row but no highlighting. A
                // null title stays null.
                title.text = if (searchToken.isNotBlank()) {
                    eopSuggestedTransaction.title?.let { with(SearchTransactionUtil) { it.styleSpan(searchToken, Typeface.BOLD) } }
                } else {
                    eopSuggestedTransaction.title
                }
                title.setTextColor(ContextCompat.getColor(title.context, R.color.dsd_system_T))
                title.visible()

                subTitle.typeface = Typeface.DEFAULT
                // The subtitle is null when the suggestion type has no string resource.
                subTitle.text = eopSuggestedTransaction.type.resourceId?.let { subTitle.context.getText(it) }
                subTitle.setTextColor(
                    ContextCompat.getColor(subTitle.context, R.color.eop_search_transaction_subtitle)
                )
                subTitle.visible()

                setSuggestionIcon(iconCard, eopSuggestedTransaction)
                setTitleMaxLines(title, eopSuggestedTransaction)
            }

            // The listener is attached again on each bind, so it always refers to the item
            // currently bound to this row.
            itemView.setOnClickListener {
                // The manual-search row is detected by comparing the shown title text with the
                // formatted resource string, not by checking the row's position.
                if (isClickOnManualSearch(title.text.toString(), it.context, searchToken)) {
                    EopTransactionsAnalytics.manualSearchClicked()
                } else {
                    EopTransactionsAnalytics.searchSuggestionClicked(eopSuggestedTransaction)
                }
                // The callback and the keyboard hiding happen only when the item has a title. On
                // the manual row, the underlying item's title is passed, not the text shown on
                // screen.
                eopSuggestedTransaction.title?.let { suggestionTitle ->
                    clickListener.invoke(suggestionTitle, eopSuggestedTransaction)
                    it.hideKeyboard()
                }
            }
        }

        /**
         * NOTE suggestions are limited to one line. All other types may wrap without limit.
         */
        private fun setTitleMaxLines(title: TextView, item: EopSuggestedTransaction) {
            when (item.type) {
                SuggestionTransactionType.NOTE -> title.maxLines = 1
                else -> title.maxLines = Int.MAX_VALUE
            }
        }

        private fun isClickOnManualSearch(title: String, context: Context, searchToken: String) =
            title == context.resources.getString(R.string.card_details_transaction_search_suggestion_results, searchToken)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemTransactionsSearchBinding =
            ItemTransactionsSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, itemCount, getItem(position), searchToken, clickListener)
    }

    companion object {
        /**
         * Because `areItemsTheSame` always returns false, DiffUtil never pairs an old item with a
         * new one. Each submission therefore replaces and rebinds every row with the current token
         * and item count.
         */
        private val TRANSACTION_COMPARATOR = object : DiffUtil.ItemCallback<EopSuggestedTransaction>() {
            override fun areContentsTheSame(oldItem: EopSuggestedTransaction, newItem: EopSuggestedTransaction): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: EopSuggestedTransaction, newItem: EopSuggestedTransaction): Boolean = false
        }

        fun setSuggestionIcon(iconCard: View, eopSuggestedTransaction: EopSuggestedTransaction) {
            // INVALID_DRAWABLE_ID marks a suggestion without an icon.
            if (eopSuggestedTransaction.iconRes == INVALID_DRAWABLE_ID) {
                iconCard.invisible()
            } else {
                // If the card has no `suggestion_icon` child, no drawable is set, but the card is
                // still made visible.
                iconCard.findViewById<AppCompatImageView>(R.id.suggestion_icon)?.setImageDrawable(
                    ContextCompat.getDrawable(iconCard.context, eopSuggestedTransaction.iconRes)
                )
                iconCard.visible()
            }
        }
    }
}
