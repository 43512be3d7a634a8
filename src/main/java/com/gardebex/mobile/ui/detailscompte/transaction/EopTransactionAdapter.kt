/*
 * Adapter for the account transaction list that extends CardListAdapter with five extra row kinds:
 * transaction details, an upcoming-operations summary, a search/filter action bar, a "search more"
 * prompt and a synonym suggestion. getItemViewType maps the class of each entry in
 * transactionItemList to a private view-type constant. onCreateViewHolder inflates the matching
 * binding for that constant and wraps it in an inner holder, and every other type is handed back
 * to the base class. The holders are inner so they can reach the constructor callback, and each
 * tap they handle is sent through it as an EopTransactionClickEvent variant.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.data.local.detailscompte.model.Transaction
import com.gardebex.mobile.databinding.CardListActionBinding
import com.gardebex.mobile.databinding.CardListCellTransactionAVenirBinding
import com.gardebex.mobile.databinding.CardListSearchMoreBinding
import com.gardebex.mobile.databinding.EopTransactionBlockTransactionItemBinding
import com.gardebex.mobile.databinding.ItemSynonymsSuggestionSearchBinding
import com.gardebex.mobile.domain.util.SearchTransactionUtil
import com.gardebex.mobile.ui.cardlist.CardListAdapter
import com.gardebex.mobile.ui.detailscompte.transaction.search.EopTransactionSearchAdapter
import com.gardebex.mobile.ui.detailscompte.utils.updateContentDescriptionForTalkback
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.formatDate
import com.gardebex.mobile.ui.util.extensions.formatDateToContentDescription
import com.gardebex.mobile.ui.util.extensions.getLocale
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.invisible
import com.gardebex.mobile.ui.util.extensions.visible

/**
 * The caller gets user actions only through onEopTransactionClickEvent; the adapter never
 * navigates itself.
 */
class EopTransactionAdapter(private val onEopTransactionClickEvent: (EopTransactionClickEvent) -> Unit) : CardListAdapter() {

    companion object {
        /**
         * Sentinel compared against categoryIconRes, titleRes and subTitleRes to mean "no
         * resource", so the related view is hidden or left untouched instead of loading a
         * resource.
         */
        const val INVALID_RES_ID = -1
        /**
         * Used as maxLines so a note shown during a search wraps fully rather than being cut.
         */
        private const val NO_LIMIT= Int.MAX_VALUE
        /**
         * View-type keys shared by getItemViewType and onCreateViewHolder; both when blocks must
         * stay in step, and a value handled by neither falls through to CardListAdapter.
         */
        private const val DETAILS = 10
        private const val A_VENIR = 11
        private const val FILTER = 12
        private const val SEARCH_MORE = 13
        private const val SYNONYM_SUGGESTION = 14
        /**
         * Line counts for the note's maxLines; SINGLE_LINE is also passed to styleSpan when a
         * search token is highlighted.
         */
        private const val SINGLE_LINE = 1
        private const val TWO_LINES = 2
    }

    /**
     * Each branch builds a holder typed to its own binding and casts it to the common
     * CardListViewHolder<ViewBinding> return type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardListViewHolder<ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DETAILS -> {
                val binding = EopTransactionBlockTransactionItemBinding.inflate(inflater, parent, false)
                DetailsBodyViewHolder(binding) as CardListViewHolder<ViewBinding>
            }
            A_VENIR -> {
                val binding = CardListCellTransactionAVenirBinding.inflate(inflater, parent, false)
                OperationAVenirViewHolder(binding) as CardListViewHolder<ViewBinding>
            }
            FILTER -> {
                val binding = CardListActionBinding.inflate(inflater, parent, false)
                FilterViewHolder(binding) as CardListViewHolder<ViewBinding>
            }
            SEARCH_MORE -> {
                val binding = CardListSearchMoreBinding.inflate(inflater, parent, false)
                SearchMoreViewHolder(binding) as CardListViewHolder<ViewBinding>
            }
            SYNONYM_SUGGESTION -> {
                val binding = ItemSynonymsSuggestionSearchBinding.inflate(inflater, parent, false)
                SynonymSuggestionViewHolder(binding) as CardListViewHolder<ViewBinding>
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Chooses by the runtime class of the entry at position, so a new cell class needs a branch
     * here and a matching one in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = transactionItemList[position]
        return when {
            item is OperationAVenirCell -> A_VENIR
            item is TransactionDetailsBody -> DETAILS
            item is FilterCell -> FILTER
            item is SearchMoreCell -> SEARCH_MORE
            item is SynonymSuggestionCell -> SYNONYM_SUGGESTION
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Body
     */
    inner class DetailsBodyViewHolder(binding: EopTransactionBlockTransactionItemBinding) : CardListViewHolder<EopTransactionBlockTransactionItemBinding>(binding),
        Bindable<TransactionDetailsBody> {
        override fun bind(item: TransactionDetailsBody) {
            // The bonus percentage view is always hidden for these rows.
            binding.boniPercentage.visibility = View.GONE
            binding.transactionAuthorizedNotPostedDescription.text = item.description
            // Shows a short date such as "5 Mar" on screen, while TalkBack reads the full month
            // name.
            binding.transactionAuthorizedNotPostedDate.apply {
                formatDate(item.date, "d MMM")
                formatDateToContentDescription(item.date, "d MMMM")
            }
            // Amount formatted in the context locale with an explicit plus sign for positive
            // values.
            val montantFormatterSimple = NumberUtils.montantFormateurWithPlus(binding.root.context.getLocale(), item.amount)
            // In the accessible layout the amount moves to its own view; the standard view becomes
            // INVISIBLE, not GONE, so it still takes up its layout space.
            if (AccessibilityUtil.showAccessibleLayout(context.resources)) {
                binding.transactionAmountAccessibility.apply {
                    text = montantFormatterSimple
                    visibility = View.VISIBLE
                    updateContentDescriptionForTalkback()
                }
                binding.transactionAuthorizedNotPostedAmount.visibility = View.INVISIBLE
            } else {
                binding.transactionAuthorizedNotPostedAmount.apply {
                    text = montantFormatterSimple
                    visibility = View.VISIBLE
                    updateContentDescriptionForTalkback()
                }
                binding.transactionAmountAccessibility.visibility = View.GONE
            }
            // The amount colour is only applied to the standard amount view, whichever branch ran
            // above.
            binding.transactionAuthorizedNotPostedAmount.setTextColor(
                itemView.context.resources.getColor(
                    item.getAmountColor(),
                    null
                )
            )
            setTransactionIcon(binding, item)
            // Clickable rows show the arrow, take the theme's selectableItemBackground as a ripple
            // foreground, log the analytics event and emit DetailsClicked carrying the row's
            // transaction.
            if (item.isClickable()) {
                binding.rightArrow.visibility = View.VISIBLE
                val outValue = TypedValue()
                binding.root.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                binding.root.foreground = ContextCompat.getDrawable(binding.root.context, outValue.resourceId)
                binding.root.setOnClickListener {
                    EopTransactionsAnalytics.detailTransactionEop()
                    onEopTransactionClickEvent(
                        EopTransactionClickEvent.DetailsClicked(item.transaction)
                    )
                }
                binding.root.isFocusableInTouchMode = false
            } else {
                // Holders are recycled, so a row that was bound as clickable before must lose its
                // listener and ripple here.
                binding.root.apply {
                    isClickable = false
                    foreground = null
                    setOnClickListener(null)
                    isFocusableInTouchMode = true
                }
                // INVISIBLE keeps the arrow's space, so clickable and non-clickable rows stay
                // aligned.
                binding.rightArrow.visibility = View.INVISIBLE
            }

            setTransactionNote(binding, item)
        }

        private fun setTransactionIcon(
            binding: EopTransactionBlockTransactionItemBinding,
            item: TransactionDetailsBody
        ) {
            // With the sentinel the icon card is made invisible, which keeps its space so
            // descriptions line up with rows that have icons.
            if (item.categoryIconRes == INVALID_RES_ID) {
                binding.transactionIconCard.invisible()
            } else {
                binding.transactionIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, item.categoryIconRes))
                binding.transactionIconCard.visible()
            }
        }

        private fun setTransactionNote(
            binding: EopTransactionBlockTransactionItemBinding,
            item: TransactionDetailsBody
        ) {
            // A null or blank note hides the whole note section; otherwise the note text and a
            // spoken description built from it are set.
            item.note.takeIf { !it.isNullOrBlank() }?.let {
                with(binding) {
                    transactionNote.text = it
                    transactionNote.contentDescription = context.getString(R.string.transaction_note_accessibility_text, it)
                    noteSection.visible()
                    // While searching, the plain text is replaced by a styled copy that highlights
                    // searchToken, and line limits are lifted so any match stays visible.
                    if (item.isSearchingTransaction){
                        transactionNote.maxLines = NO_LIMIT
                        transactionNote.text = with(SearchTransactionUtil) { it.styleSpan(item.searchToken, SINGLE_LINE) }
                    } else {
                        // Outside search the note is cut to two lines in the accessible layout and
                        // to one line otherwise.
                        transactionNote.maxLines = if (AccessibilityUtil.showAccessibleLayout(context.resources)) TWO_LINES else SINGLE_LINE
                    }
                }
            } ?: run {
                binding.apply {
                    noteSection.gone()
                }
            }
        }
    }

    /**
     * Operation à Venir
     */
    inner class OperationAVenirViewHolder(binding: CardListCellTransactionAVenirBinding) :
        CardListViewHolder<CardListCellTransactionAVenirBinding>(binding), Bindable<OperationAVenirCell> {
        override fun bind(item: OperationAVenirCell) {
            // Shows how many upcoming operations there are; a tap logs analytics and emits
            // PreAuthListClicked.
            binding.operationNumberTv.text = item.operationCount.toString()
            binding.root.setOnClickListener {
                EopTransactionsAnalytics.upComingTransactionsClicked()
                onEopTransactionClickEvent(
                    EopTransactionClickEvent.PreAuthListClicked
                )
            }
        }

    }

    /**
     * Filter
     */
    inner class FilterViewHolder(binding: CardListActionBinding) : CardListViewHolder<CardListActionBinding>(binding), Bindable<FilterCell> {
        override fun bind(item: FilterCell) {
            with(binding.eopSearchButton){
                // GONE rather than INVISIBLE, so a hidden search button frees its space for the
                // filter button.
                visibility = if(item.searchVisible) View.VISIBLE else View.GONE
                setOnClickListener {
                    EopTransactionsAnalytics.searchButtonClicked()
                    onEopTransactionClickEvent(
                        EopTransactionClickEvent.SearchClicked
                    )
                }
            }

            // Eop Filter button
            with(binding.eopFilterButton) {
                visibility = if (item.filterVisible) View.VISIBLE else View.GONE

                // The active filter count is appended only when it is nonzero, e.g. a count of 3
                // gives the label followed by " (3)", while 0 leaves the bare label.
                var text = context.getString(R.string.card_details_transaction_filters_button)
                if (item.filterCount != 0) {
                    text += " (${item.filterCount})"
                }
                this.text = text
                setOnClickListener {
                    EopTransactionsAnalytics.filterButtonClicked()
                    onEopTransactionClickEvent(
                        EopTransactionClickEvent.FilterClicked
                    )
                }
            }
        }
    }

    /**
     * SearchMore
     */
    inner class SearchMoreViewHolder(binding: CardListSearchMoreBinding) : CardListViewHolder<CardListSearchMoreBinding>(binding), Bindable<SearchMoreCell> {
        override fun bind(item: SearchMoreCell) {
            with(binding) {
                // The label and the button are each shown or removed independently from their own
                // flags.
                if (item.labelVisible) label.visible() else label.gone()
                if (item.buttonVisible) searchMoreButton.visible() else searchMoreButton.gone()

                // When a resource id equals the sentinel, the text is not set, so the view keeps
                // whatever it already shows.
                if (item.titleRes != INVALID_RES_ID) title.text = context.getString(item.titleRes)
                if (item.subTitleRes != INVALID_RES_ID) subTitle.text = context.getString(item.subTitleRes)

                // Unlike the other buttons, this one emits its event without an analytics call.
                searchMoreButton.setOnClickListener {
                    onEopTransactionClickEvent(
                        EopTransactionClickEvent.SearchMoreClicked
                    )
                }
            }
        }
    }

    /**
     * SynonymSuggestion
     */
    inner class SynonymSuggestionViewHolder(binding: ItemSynonymsSuggestionSearchBinding) : CardListViewHolder<ItemSynonymsSuggestionSearchBinding>(binding), Bindable<SynonymSuggestionCell> {
        override fun bind(item: SynonymSuggestionCell) {
            with(binding) {
                // When eopSuggestedTransaction is null, nothing is bound and the row keeps its
                // current content and listener.
                item.eopSuggestedTransaction?.let {
                    suggestionTitle.text = it.title
                    // The subtitle becomes null when the suggestion type has no resource id.
                    suggestionSubtitle.text = it.type.resourceId?.let { resourceId -> context.getText(resourceId) }
                    // Looks up the suggestion_icon ImageView from the suggestionIcon view and lets
                    // EopTransactionSearchAdapter draw it, so both adapters show suggestion icons
                    // the same way.
                    suggestionIcon.findViewById<ImageView>(R.id.suggestion_icon)
                        .let { iconView -> EopTransactionSearchAdapter.setSuggestionIcon(iconView, it) }
                    root.setOnClickListener { _ ->
                        onEopTransactionClickEvent(
                            EopTransactionClickEvent.SuggestedSynonymClicked(it)
                        )
                    }
                }
            }
        }
    }

    /**
     * Closed set of taps the adapter reports; the objects carry no data, while DetailsClicked and
     * SuggestedSynonymClicked carry the tapped transaction or suggestion.
     */
    sealed class EopTransactionClickEvent {
        object PreAuthListClicked: EopTransactionClickEvent()
        object SearchClicked: EopTransactionClickEvent()
        object FilterClicked: EopTransactionClickEvent()
        object SearchMoreClicked: EopTransactionClickEvent()
        class SuggestedSynonymClicked(val eopSuggestedTransaction: EopSuggestedTransaction): EopTransactionClickEvent()
        class DetailsClicked(val transaction: Transaction) : EopTransactionClickEvent()
    }
}
