/*
 * Fills a RecyclerView with transaction search suggestions and reports clicks to the caller and to
 * analytics. The ViewHolder caches each row's views plus the title's original color and typeface,
 * so reused rows can be restored. onBindViewHolder sets the divider, then either turns the last
 * row into a highlighted "results for" entry when a search token is present, or shows the
 * suggestion's title, type label and optional icon. A click passes the suggestion at the bound
 * position to clickListener, then sends an analytics event whose label depends on the list size
 * and the token.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.search

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestedTransaction
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestionTransactionType
import com.gardebex.mobile.data.local.detailscompte.model.INVALID_DRAWABLE_ID
import com.gardebex.mobile.databinding.ItemTransactionsSearchBinding
import com.gardebex.mobile.ui.util.extensions.invisible
import com.gardebex.mobile.ui.util.extensions.visible
import com.google.android.material.card.MaterialCardView

import java.util.Locale

class TransactionSearchAdapter(
    private val suggestedTransactions: List<SuggestedTransaction>,
    val context: Context,
    private val searchToken: String,
    val clickListener: (suggestedTransaction: SuggestedTransaction) -> Unit,
) : RecyclerView.Adapter<TransactionSearchAdapter.ViewHolder>() {

    class ViewHolder(binding: ItemTransactionsSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.suggestionTitle
        val subTitle: TextView = binding.suggestionSubtitle
        val icon: ImageView = binding.suggestionIcon
        val divider: View = binding.suggestionDivider
        val iconCard: MaterialCardView = binding.suggestionIconCard
        /**
         * Read once from the freshly inflated row, before any binding changes it, so the bold
         * confirmation-colored results styling can be undone when the holder later shows a normal
         * suggestion.
         */
        val defaultTitleColors = binding.suggestionTitle.textColors
        val defaultTitleTypeface: Typeface? = binding.suggestionTitle.typeface
    }

    companion object {
        @LayoutRes private val LAYOUT = R.layout.item_transactions_search
        @LayoutRes private val LAYOUT_ACCESSIBLE = R.layout.item_transactions_search_accessibility
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTransactionsSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = suggestedTransactions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches are needed because holders are reused: a row that was once last must show
        // its divider again.
        if (position == itemCount - 1) {
            holder.divider.invisible()
        } else {
            holder.divider.visible()
        }

        // With a typed search token, the last row shows the "results for" entry
        if (position == itemCount - 1 && searchToken.isNotEmpty()) {
            // The token fills the string resource's format placeholder, and this text replaces the
            // last suggestion's title; a click on this row still passes that last suggestion.
            holder.title.text = String.format(
                holder.title.context.resources
                    .getString(R.string.card_details_transaction_search_suggestion_results),
                searchToken,
            )
            holder.title.setTextColor(
                ContextCompat.getColor(
                    holder.title.context,
                    R.color.dsd_confirmation_3,
                ),
            )
            holder.title.typeface = Typeface.DEFAULT_BOLD
            holder.subTitle.invisible()
            holder.iconCard.invisible()
        } else {
            val suggestedTransaction = suggestedTransactions[position]

            holder.title.text = suggestedTransaction.title
            // Resetting color and typeface matters because this holder may have been the results
            // row before.
            holder.title.setTextColor(holder.defaultTitleColors)
            holder.title.typeface = holder.defaultTitleTypeface
            holder.subTitle.visible()
            // Left empty when the suggestion type has no string resource id.
            holder.subTitle.text = suggestedTransaction.type.resourceId?.let { context.getText(it) }

            // An iconRes of INVALID_DRAWABLE_ID marks a suggestion without an icon, so the icon card is hidden.
            if (suggestedTransaction.iconRes == INVALID_DRAWABLE_ID) {
                holder.iconCard.invisible()
            } else {
                holder.iconCard.visible()
                holder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.iconCard.context,
                        suggestedTransaction.iconRes,
                    ),
                )
            }
        }

        // The position is captured at bind time, so the click reads the suggestion at that index.
        holder.itemView.setOnClickListener {
            val suggestedTransaction = suggestedTransactions[position]
            clickListener.invoke(suggestedTransaction)
            analyticForSuggestionClicked(suggestedTransaction.type)
        }
    }

    private fun analyticForSuggestionClicked(suggestionTransactionType: SuggestionTransactionType) {
        // Branch order matters: a list of one item gives "sans resultats" even with a token; three
        // items with token "abc" give "recherche manuelle"; three items without a token append the
        // type's string form, lowercased, to the suggestion label.
        val data = when {
            suggestedTransactions.size <= 1 -> "operations - recherche sans resultats"
            searchToken.isNotEmpty() -> "operations - recherche manuelle"
            else -> {
                "operations - recherche avec suggestion" +
                    " ${suggestionTransactionType}".lowercase(Locale.ROOT)
            }
        }
        // The three screen labels are fixed; only the data argument varies with the branch above.
        AnalyticsHelper.sendActionEvent(
            "Details carte de credit",
            "Details carte de credit",
            "Moteur de recherche",
            data,
        )
    }
}
