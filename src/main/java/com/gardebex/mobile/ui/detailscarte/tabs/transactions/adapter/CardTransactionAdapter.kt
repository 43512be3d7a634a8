/*
 * Turns a card's Transactions into a flat list of typed blocks and shows them in a RecyclerView;
 * the blocks are the action bar, titles, headers, rows, footers, empty and error blocks, and a
 * search suggestion. The constructor first counts posted transactions per month, then builds the
 * blocks through TransactionListLogic, split either by month or since the last statement depending
 * on viewType. getItemViewType maps each block class to an integer, and onCreateViewHolder
 * inflates the matching layout, choosing an accessibility variant for action and row blocks. Each
 * holder's bind casts the block back to its own class, and clicks go to the Listener callbacks or
 * to transactionDetailClickListener.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.local.detailscarte.transactions.Filters
import com.gardebex.mobile.data.local.detailscarte.transactions.SuggestedTransaction
import com.gardebex.mobile.data.local.detailscarte.transactions.Transactions
import com.gardebex.mobile.data.local.detailscarte.transactions.hasError
import com.gardebex.mobile.data.local.detailscompte.model.INVALID_DRAWABLE_ID
import com.gardebex.mobile.databinding.CardListTransactionBlockActionsAccessibilityBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockActionsBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockBodyErrorBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockEmptyBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockFooterBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockHeaderBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockMessageBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockTitleBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockTransactionItemAccessibilityBinding
import com.gardebex.mobile.databinding.CardListTransactionBlockTransactionItemBinding
import com.gardebex.mobile.databinding.CcItemSynonymsSuggestionSearchBinding
import com.gardebex.mobile.domain.detailscarte.transactions.cardlistpostedtransaction.TransactionListLogic
import com.gardebex.mobile.domain.detailscompte.transaction.CategoryDrawableMapper
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.TransactionSectionType
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.ViewType
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.invisible
import com.gardebex.mobile.ui.util.extensions.isNullOrEmpty
import com.gardebex.mobile.ui.util.extensions.setCardTransactionAmountColor
import com.gardebex.mobile.ui.util.extensions.toCardTransactionAmount
import com.gardebex.mobile.ui.util.extensions.toPercent
import com.gardebex.mobile.ui.util.extensions.visible
import com.google.android.material.button.MaterialButton
import java.math.BigDecimal

/**
 * Minimum number of months.
 */
private const val MIN_MONTHS = 3

/**
 * Blocks are built once at construction from the constructor's transactions. The rows on screen
 * come from unfilteredItems, which starts as a copy of items and is the list read for the item
 * count, the view types and binding.
 */
class CardTransactionAdapter(
    val transactionsList: Transactions = Transactions(),
    val appContext: Context,
    val cardKind: CardKind,
    val viewType: ViewType,
    val listener: Listener,
    private val isSearch: Boolean = false,
    private val synonymSuggestion: SuggestedTransaction? = null,
    private val transactionDetailClickListener: (data: BlockTransactionItem) -> Unit
) : RecyclerView.Adapter<CardTransactionAdapter.BlockBaseViewHolder>() {

    var isLastStatementTransactionView: Boolean = false
    /**
     * Starts as an empty Filters, so the first build in the constructor runs with no filters. If
     * it is later set to null, both builders fall back to a fresh Filters().
     */
    var filter: Filters? = Filters()
    /**
     * Maps each month key from TransactionListLogic getTransactionDate to the number of posted
     * transactions in that month. It is filled in init and passed to the by-month split.
     */
    private var monthsAndTransactionsCount : MutableMap<String, Int>? = mutableMapOf()

    /**
     * Transactions with no dateTransaction group under a null key and are skipped, so they are not
     * counted. For example, two transactions whose dates give one month key and a third with
     * another key produce counts of 2 and 1.
     */
    init {
    // Number of posted transactions per month
    transactionsList.sectionFacturee?.transactionList?.groupBy { transaction ->
            transaction.dateTransaction?.let { date ->
                with(TransactionListLogic) { date.getTransactionDate() }
            }
        }?.forEach { (month, transactions) ->
            month?.let {
                monthsAndTransactionsCount?.set(it, transactions.size)
            }
        }
    }

    /**
     * Declared after the init block because Kotlin runs initializers in source order, so the month
     * counts and the default filter are already set when this first build runs. Moved above init,
     * it would receive an empty month map.
     */
    val items: List<TransactionItem> = transformTransactionsToTransactionsItem(transactionsList).toList()
    /**
     * This mutable copy is what getItemCount, getItemViewType and onBindViewHolder read; items
     * keeps the original build.
     */
    var unfilteredItems: MutableList<TransactionItem> = items.toMutableList()

    /**
     * Built with this adapter and created only once, so every getFilter call returns this same
     * instance.
     */
    private val filtering = CardCreditFilteringLogic(this)

    /**
     * Stores the filters and the view mode on the adapter before returning the shared filter
     * object. Because that object is shared, a later call replaces both values for every earlier
     * caller as well.
     */
    fun getFilter(filters: Filters, isLastStatement: Boolean): Filter {
        this.filter = filters
        this.isLastStatementTransactionView = isLastStatement
        return filtering
    }

    /**
     * In BY_MONTH, posted transactions are split by month over nbrMoisRecherches months, or
     * MIN_MONTHS (3) when that is null, together with selectedMonths and the month counts. Any
     * other view type uses the since-last-statement split, which gets no month data. A null result
     * becomes an empty mutable list.
     */
    fun transformTransactionsToTransactionsItem(transactionsList: Transactions, selectedMonths: List<String> = mutableListOf()) : MutableList<TransactionItem>{
        return (if(viewType == ViewType.BY_MONTH){
            TransactionListLogic.splitTransactionListByMonth(
                cardKind,
                transactionsList,
                transactionsList.sectionFacturee?.nbrMoisRecherches ?: MIN_MONTHS,
                appContext.getString(R.string.list_transaction_view_by_months_title),
                appContext.getString(R.string.card_detail_authorized_transaction),
                appContext.getString(R.string.transaction_list_no_transaction_message),
                isSearch,
                filter ?: Filters(),
                appContext.getString(R.string.transaction_list_no_transaction_pre_authorized_filter_message),
                selectedMonths,
                monthsAndTransactionsCount ?: emptyMap(),
                appContext.getString(R.string.transaction_list_no_transaction_filters_message)
            ).toMutableList().apply {
                // Added only in the by-month view and after all the month blocks, so the
                // suggestion is the last row of the list.
                synonymSuggestion?.also { add(BlockSynonymSuggestion(it)) }
            }
        }else{
            TransactionListLogic.splitTransactionListSinceLastStatement(
                cardKind,
                transactionsList,
                appContext.getString(R.string.list_transaction_view_since_last_statement_title),
                appContext.getString(R.string.card_detail_authorized_transaction),
                appContext.getString(R.string.transaction_list_no_transaction_message),
                isSearch,
                appContext.getString(R.string.transaction_list_no_transaction_pre_authorized_filter_message),
                appContext.getString(R.string.transaction_list_no_transaction_filters_message),
                filter ?: Filters()
            )
        })?.toMutableList() ?: mutableListOf()
    }

    /**
     * The viewType parameter here is the integer from getItemViewType; it shadows the adapter's
     * ViewType property. Action and row blocks check AccessibilityUtil.showAccessibleLayout on
     * each inflation and leave the unused side of the binding adapter null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Listener callbacks are read at holder creation and kept by the holder, so the
            // Listener must already provide them before the first row is created.
            BLOCK_ACTIONS -> BlockActionsViewHolder(
                if (AccessibilityUtil.showAccessibleLayout(appContext.resources)) {
                    CardListTransactionBlockActionsBindingAdapter(
                        null,
                        CardListTransactionBlockActionsAccessibilityBinding.inflate(inflater, parent, false)
                    )
                } else {
                    CardListTransactionBlockActionsBindingAdapter(
                        CardListTransactionBlockActionsBinding.inflate(inflater, parent, false),
                        null
                    )
                },
                listener.onClickFilterButton,
                listener.onClickViewButton,
                listener.onClickSearchButton
            )
            BLOCK_EMPTY -> BlockEmptyViewHolder(
                CardListTransactionBlockEmptyBinding.inflate(inflater, parent, false)
            )
            BLOCK_ERROR -> BlockErrorViewHolder(
                CardListTransactionBlockBodyErrorBinding.inflate(inflater, parent, false)
            )
            BLOCK_MESSAGE -> BlockMessageViewHolder(
                CardListTransactionBlockMessageBinding.inflate(inflater, parent, false)
            )
            BLOCK_HEADER -> BlockHeaderViewHolder(
                CardListTransactionBlockHeaderBinding.inflate(inflater, parent, false),
                listener.onClickInfoButton
            )
            BLOCK_FOOTER -> BlockFooterViewHolder(
                CardListTransactionBlockFooterBinding.inflate(inflater, parent, false)
            )
            BLOCK_TITLE -> BlockTitleViewHolder(
                CardListTransactionBlockTitleBinding.inflate(inflater, parent, false)
            )
            BLOCK_TRANSACTION_ITEM -> BlockTransactionItemViewHolder(
                run {
                    if (AccessibilityUtil.showAccessibleLayout(appContext.resources)) {
                        CardListTransactionBlockTransactionItemBindingAdapter(
                            null,
                            CardListTransactionBlockTransactionItemAccessibilityBinding.inflate(inflater, parent, false)
                        )
                    }
                    else {
                        CardListTransactionBlockTransactionItemBindingAdapter(
                            CardListTransactionBlockTransactionItemBinding.inflate(inflater, parent, false),
                            null
                        )
                    }
                },
                transactionDetailClickListener
            )
            BLOCK_SUGGESTION_ITEM -> BlockSynonymSuggestionViewHolder(
                CcItemSynonymsSuggestionSearchBinding.inflate(inflater, parent, false),
                listener.onSuggestedTransactionClickListener
            )
            else -> BlockMessageViewHolder(
                CardListTransactionBlockMessageBinding.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * Counts unfilteredItems, so after that list is replaced the RecyclerView only sees the change
     * once a notify call is made.
     */
    override fun getItemCount(): Int {
        return unfilteredItems.size
    }

    override fun onBindViewHolder(holder: BlockBaseViewHolder, position: Int) {
        holder.bind(transactionsList, unfilteredItems[position], appContext, cardKind, viewType)
    }

    /**
     * The when has no else because it is exhaustive over the sealed TransactionItem. A new
     * subclass fails to compile until it gets a type here and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (unfilteredItems[position]) {
            is BlockAction -> BLOCK_ACTIONS
            is BlockTitle -> BLOCK_TITLE
            is BlockHeader -> BLOCK_HEADER
            is BlockFooter -> BLOCK_FOOTER
            is BlockTransactionItem -> BLOCK_TRANSACTION_ITEM
            is BlockEmpty -> BLOCK_EMPTY
            is BlockSynonymSuggestion -> BLOCK_SUGGESTION_ITEM
            is BlockError -> BLOCK_ERROR
        }
    }

    /**
     * Every holder receives the whole Transactions plus its own block. Each implementation casts
     * blockItem to its block class, so a mismatch between getItemViewType and onCreateViewHolder
     * throws ClassCastException.
     */
    abstract class BlockBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(
            transactions: Transactions,
            blockItem: TransactionItem,
            appContext: Context,
            cardKind: CardKind,
            viewType: ViewType
        )
    }


    /**
     * root!! requires the binding adapter to hold at least one binding. The three callbacks come
     * from the adapter's Listener.
     */
    class BlockActionsViewHolder(
        bindingList: CardListTransactionBlockActionsBindingAdapter,
        val onClickFiltersButton: () -> Unit,
        val onClickViewButton: () -> Unit,
        val onClickSearchButton: () -> Unit
    ) : BlockBaseViewHolder(bindingList.root!!) {
        private val searchButton: MaterialButton? = bindingList.transactionSearchButton
        private val viewButton: MaterialButton? = bindingList.viewButton
        private val filtersButton: MaterialButton? = bindingList.filterButton


        override fun bind(
            transactions: Transactions,
            blockItem: TransactionItem,
            appContext: Context,
            cardKind: CardKind,
            viewType: ViewType
        ) {
            val item = blockItem as BlockAction

            // On error, only the view button is shown and wired. The search and filter buttons
            // keep whatever visibility and listeners the layout or an earlier bind gave them.
            if(transactions.hasError()){
                viewButton?.let{
                    it.visible()
                    it.setOnClickListener {
                        onClickViewButton()
                    }
                }

            }else{
                // Feature switches are matched by exact name in listeSwitch. A missing switch, a
                // null list or a null indicateurFonctionActive all count as off, which hides the
                // corresponding button.
                val sinceLastStatementSwitchStatus: Boolean = transactions.listeSwitch?.find {
                    it.nom == "Dossier_DetailCarteCreditVueDepuisDernierReleve"
                }?.indicateurFonctionActive ?: false

                val searchSwitchStatus: Boolean = transactions.listeSwitch?.find {
                    it.nom == "Dossier_DetailCarteCreditRecherche"
                }?.indicateurFonctionActive ?: false

                searchButton?.visibility =  if (searchSwitchStatus) View.VISIBLE else View.GONE

                viewButton?.let{
                    if(!sinceLastStatementSwitchStatus){
                        it.visibility = View.GONE
                    }else{
                        it.visibility = View.VISIBLE
                    }
                    it.setOnClickListener {
                        onClickViewButton()
                    }
                }

                val sectionFacturee = transactions.sectionFacturee
                val sectionAutorisee = transactions.sectionAutorisee

                // The filter button is hidden only when both the authorized and the posted lists
                // are null or empty; one non-empty list is enough to show it.
                if (sectionAutorisee?.transactionList.isNullOrEmpty() && sectionFacturee?.transactionList.isNullOrEmpty()) {
                    filtersButton?.let {
                        it.gone()
                    }
                }else {
                    filtersButton?.let {
                        it.visible()
                    }
                }

                var filterTextLabel: CharSequence = appContext.getText(R.string.card_details_transaction_filters_button)

                // A non-zero count is appended after two spaces in parentheses, so filterCount 2
                // gives the label followed by "  (2)". A count of zero leaves the plain label.
                if (item.filterCount != 0) {
                    filterTextLabel = filterTextLabel.toString() + "  (" + item.filterCount + ")"
                }

                filtersButton?.setText(filterTextLabel)

                // Search and filter click listeners are set only in this no-error branch.
                searchButton?.setOnClickListener { onClickSearchButton() }
                filtersButton?.setOnClickListener { onClickFiltersButton() }
            }
        }
    }

    class BlockTitleViewHolder(binding: CardListTransactionBlockTitleBinding) : BlockBaseViewHolder(binding.root) {
        private val title = binding.transactionListViewTitle

        override fun bind(transactions: Transactions, blockItem: TransactionItem, appContext: Context, cardKind: CardKind, viewType: ViewType) {
            val item = blockItem as BlockTitle
            title.text = item.title
        }
    }

    /**
     * onClickInfoButton comes from Listener.onClickInfoButton, captured when the holder is
     * created.
     */
    class BlockHeaderViewHolder(binding: CardListTransactionBlockHeaderBinding, val onClickInfoButton: () -> Unit) : BlockBaseViewHolder(binding.root) {
        private val title = binding.transactionDetailDescriptionTitle
        private val infoButton = binding.transactionAuthorizedBlockInfoBulle

        override fun bind(transactions: Transactions, blockItem: TransactionItem, appContext: Context, cardKind: CardKind, viewType: ViewType) {
            val item = blockItem as BlockHeader
            // Non-month headers show the info button with its TalkBack text and display the
            // block's own title.
            if (!item.isMonth) {
                infoButton.apply {
                    visible()
                    contentDescription = appContext.resources.getString(R.string.talkback_info_auth_transactions)
                }
                title.text = item.title
            } else {
                infoButton.gone()
                // In BY_MONTH, month headers prefix item.title with the posted-month title and a
                // space. In other views they ignore item.title and use the fixed
                // since-last-statement title.
                title.text = if (viewType == ViewType.BY_MONTH){
                    appContext.resources?.getString(R.string.posted_transaction_list_month_title) + " " + item.title
                } else {
                    appContext.resources?.getString(R.string.posted_list_transaction_view_since_last_statement_title)
                }
            }
            // Set after the title is chosen, so TalkBack reads the card_transactions string
            // followed by whichever title was picked above.
            title.contentDescription = appContext.resources.getString(R.string.card_transactions) + " " + title.text

            // Wired on every bind, including month headers where the button is gone and cannot be
            // tapped.
            infoButton.setOnClickListener {
                onClickInfoButton()
            }
        }
    }

    /**
     * Every view reference may be null because it comes through the binding adapter; root!!
     * requires one of the two bindings to be present.
     */
    class BlockTransactionItemViewHolder(binding: CardListTransactionBlockTransactionItemBindingAdapter,
                                         val onClickDetailTransaction: (data: BlockTransactionItem) -> Unit) : BlockBaseViewHolder(binding.root!!) {
        private val description = binding.transactionAuthorizedNotPostedDescription
        private val date = binding.transactionAuthorizedNotPostedDate
        private val amount = binding.transactionAuthorizedNotPostedAmount
        private val rightArrow = binding.rightArrow
        private val bonusPercentage = binding.boniPercentage
        private val itemTransaction = binding.cardTransactionSummary
        /**
         * Null with the accessibility layout, which turns the icon step below into a no-op.
         */
        private val iconCardBinding = binding.iconCard

        override fun bind(transactions: Transactions, blockItem: TransactionItem, appContext: Context, cardKind: CardKind, viewType: ViewType) {
            val item = blockItem as BlockTransactionItem

            description?.text = item.description
            // The date is formatted without the year, using the language flag from PrefsManager.
            date?.text = DateFormatter.formatDateWithoutYear(
                appContext, item.date, PrefsManager.isLangueFrancais(appContext)
            )

            amount?.let {
                amount.setTextColor(item.amountColor)
                amount.text = BigDecimal(item.amount).toCardTransactionAmount(cardKind)
                // Runs after setTextColor, so any colour this extension applies for the amount and
                // cardKind replaces item.amountColor.
                amount.setCardTransactionAmountColor(BigDecimal(item.amount), cardKind)
            }

            // A mapped id of INVALID_DRAWABLE_ID means the category has no icon. Authorized rows collapse the icon
            // slot (gone), while other sections keep its space (invisible).
            when (val iconId = CategoryDrawableMapper.mapByCategory(item.idCategorieTransaction)) {
                INVALID_DRAWABLE_ID -> {
                    when (item.transactionSectionType) {
                        TransactionSectionType.AUTHORIZED -> iconCardBinding?.root?.gone()
                        else -> iconCardBinding?.root?.invisible()
                    }
                }
                else -> {
                    iconCardBinding?.root?.visible()
                    iconCardBinding?.let {
                        it.transactionIcon?.setImageDrawable(ContextCompat.getDrawable(it.root.context, iconId))
                    }
                }
            }

            // The reward label is hidden if the rate is null or empty, or the rate is zero or
            // less. It is also hidden if a reward amount is present and zero or less, or if the
            // category is empty. A null amountReward alone does not hide it: for example, rate 1.5
            // with a null amountReward and a non-empty category shows 1.5 formatted by toPercent.
            item.rewardRate.let {
                if ((it.isNullOrEmpty())
                    || (BigDecimal(it).compareTo(BigDecimal.ZERO) <= 0)
                    || (item.amountReward?.let { bonusAmount -> BigDecimal(bonusAmount).compareTo(BigDecimal.ZERO) <= 0 } == true)
                    || item.rewardCategory.isNullOrEmpty()) {
                    bonusPercentage?.gone()
                }
                else {
                    bonusPercentage?.visible()
                    bonusPercentage?.text = BigDecimal(it).toPercent(appContext)
                }
            }

            // When arrowVisibility is true, the arrow is made invisible (keeping its space) and
            // the row is marked not clickable. Otherwise the arrow shows, and the row gets a touch
            // ripple and the detail callback.
            if (item.arrowVisibility) {
                rightArrow?.invisible()
                itemTransaction?.setClickable(false)
            } else {
                rightArrow?.visible()
                val outValue = TypedValue()
                // Resolves the theme's selectableItemBackground to a drawable id, so the row's
                // foreground gives the standard touch feedback.
                itemTransaction?.context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                itemTransaction?.setForeground(ContextCompat.getDrawable(appContext, outValue.resourceId))
                itemTransaction?.setOnClickListener { onClickDetailTransaction(item) }
            }
        }
    }

    class BlockFooterViewHolder(binding: CardListTransactionBlockFooterBinding) : BlockBaseViewHolder(binding.root) {
        private val totalValue = binding.totalValueAuthorizedTransactions

        override fun bind(transactions: Transactions, blockItem: TransactionItem, appContext: Context, cardKind: CardKind, viewType: ViewType) {
            val item = blockItem as BlockFooter

            // The total goes through the same card-kind formatting and colouring as each row
            // amount.
            totalValue.text = BigDecimal(item.totalAmount).toCardTransactionAmount(cardKind)
            totalValue.setCardTransactionAmountColor(BigDecimal(item.totalAmount), cardKind)
        }
    }

    class BlockEmptyViewHolder(binding: CardListTransactionBlockEmptyBinding) : BlockBaseViewHolder(binding.root) {
        private val description = binding.noPostedTransactionText
        private val alert = binding.alerteErreurPostedTransactions
        private val constraintLayout = binding.blockEmptyLinearLayout
        private val emptyBlockLine = binding.emptyBlockLine

        override fun bind(transactions: Transactions, blockItem: TransactionItem, appContext: Context, cardKind: CardKind, viewType: ViewType) {
            val item = blockItem as BlockEmpty
            // The description is reset to visible first because a recycled holder may still carry
            // a gone state from an earlier bind.
            description.setText(item.description)
            description.visible()

            // A non-empty service error code, or any error on the Transactions, switches the block
            // to the alert. The alert shows the unavailable-list message followed by the code in
            // parentheses, for example " (E1) " for code E1.
            if (item.errorCodeService?.isEmpty() == false || transactions.hasError()) {
                description.gone()
                alert.visible()
                alert.text =
                    appContext.resources?.getString(R.string.transactions_list_erreur_liste_non_disponible) +
                    " (" + item.errorCodeService + ") "
            } else {
                alert.gone()
                // Each branch sets the background, the bottom line and the top margin explicitly,
                // since a recycled holder keeps the previous block's values.
                when (val type = item.blockEmptyType) {
                    // FullBlock uses rounded corners on all sides, a medium top margin above the
                    // description and no bottom line.
                    BlockEmptyType.FullBlock -> {
                        description.visible()
                        emptyBlockLine.gone()

                        constraintLayout.background =
                            ContextCompat.getDrawable(appContext, R.drawable.background_rounded_corner_16)
                        (description.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                            appContext.resources.getDimensionPixelSize(R.dimen.spacing_medium)
                    }
                    is BlockEmptyType.Message -> {
                        // Message picks a rounded lower edge or a square background; the
                        // description and the bottom line then follow the type's visible and
                        // bottomLineVisible flags.
                        if (type.roundedLowerEdge) {
                            constraintLayout.background =
                                ContextCompat.getDrawable(appContext, R.drawable.rounded_lower_edge_background)
                        }
                        else {
                            constraintLayout.background =
                                ContextCompat.getDrawable(appContext, R.drawable.background_white_square)}

                        // Start and end margins are set only when the description is visible;
                        // hiding it only resets the top margin.
                        if (type.visible) {
                            description.visible()
                            (description.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                                0
                            (description.layoutParams as ConstraintLayout.LayoutParams).marginStart =
                                appContext.resources.getDimensionPixelSize(R.dimen.spacing_medium)
                            (description.layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                                appContext.resources.getDimensionPixelSize(R.dimen.spacing_medium)
                        } else {
                            description.gone()
                            (description.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
                        }

                        if (type.bottomLineVisible) {
                            emptyBlockLine.visible()
                        } else {
                            emptyBlockLine.gone()
                        }
                    }
                    // Normal uses a rounded lower edge, no bottom line and no top margin.
                    BlockEmptyType.Normal -> {
                        emptyBlockLine.gone()
                        description.visible()

                        constraintLayout.background =
                            ContextCompat.getDrawable(appContext, R.drawable.rounded_lower_edge_background)
                        (description.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
                    }
                }
            }
        }
    }

    class BlockMessageViewHolder(binding: CardListTransactionBlockMessageBinding) : BlockBaseViewHolder(binding.root) {
        private val message = binding.noPostedTransactionText

        override fun bind(transactions: Transactions, blockItem: TransactionItem, appContext: Context, cardKind: CardKind, viewType: ViewType) {
        }
    }

    class BlockErrorViewHolder(binding: CardListTransactionBlockBodyErrorBinding) : BlockBaseViewHolder(binding.root) {
        /**
         * The layout root is the text view itself, so the message is written straight onto it.
         */
        private val alert = binding.root

        override fun bind(transactions: Transactions, blockItem: TransactionItem, appContext: Context, cardKind: CardKind, viewType: ViewType) {
            val item = blockItem as BlockError
            // The message is followed by the error code in parentheses and a trailing space.
            alert.text = appContext.resources?.getString(R.string.transactions_list_erreur_liste_non_disponible) +
                    " (" + item.codeError + ") "
        }
    }


    class BlockSynonymSuggestionViewHolder(val binding: CcItemSynonymsSuggestionSearchBinding,
                                           private val onSuggestedTransactionClickListener: (data: SuggestedTransaction) -> Unit) : BlockBaseViewHolder(binding.root) {
        override fun bind(transactions: Transactions, blockItem: TransactionItem, appContext: Context, cardKind: CardKind, viewType: ViewType) {
            val suggestion = (blockItem as BlockSynonymSuggestion).synonymSuggestion


            binding.ccSuggestionTitle.text = suggestion.title
            // The subtitle is null when the suggestion type has no resourceId, which clears any
            // text left on a recycled holder.
            binding.ccSuggestionSubtitle.text = suggestion.type.resourceId?.let { appContext.getText(it) }
            // View.findViewById also matches the view itself, so the lookup finds ccSuggestionIcon
            // by its own id. Without an icon the view is made invisible and keeps its space.
            binding.ccSuggestionIcon.apply {
                // INVALID_DRAWABLE_ID means the suggestion has no icon
                suggestion.iconRes.takeIf { it != INVALID_DRAWABLE_ID }?.let { iconRes ->
                    findViewById<AppCompatImageView>(R.id.cc_suggestion_icon)?.apply {
                        setImageDrawable(ContextCompat.getDrawable(context, iconRes))
                    }
                    visible()
                } ?: invisible()
            }

            // A tap anywhere on the row forwards this suggestion to the Listener callback.
            binding.root.setOnClickListener { onSuggestedTransactionClickListener(suggestion) }
        }
    }

    /**
     * Supplied by the host. onCreateViewHolder reads these properties each time it creates an
     * action, header or suggestion holder.
     */
    interface Listener {
        val onClickFilterButton: () -> Unit
        val onClickViewButton: () -> Unit
        val onClickInfoButton: () -> Unit
        val onClickSearchButton: () -> Unit
        val onSuggestedTransactionClickListener: (data: SuggestedTransaction) -> Unit
    }

    /**
     * View-type ids: getItemViewType returns them and onCreateViewHolder switches on them, so the
     * two must agree.
     */
    companion object {
        private const val BLOCK_ACTIONS = 0

        private const val BLOCK_TITLE = 1
        private const val BLOCK_HEADER = 2
        private const val BLOCK_FOOTER = 3

        private const val BLOCK_TRANSACTION_ITEM = 4

        private const val BLOCK_EMPTY = 5
        private const val BLOCK_MESSAGE = 6
        private const val BLOCK_SUGGESTION_ITEM = 7
        private const val BLOCK_ERROR = 8
    }
}
