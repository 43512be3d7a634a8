package com.gardebex.mobile.domain.detailscarte.transactions.cardlistpostedtransaction

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.local.detailscarte.transactions.CodeSousTypeTransaction
import com.gardebex.mobile.data.local.detailscarte.transactions.Filters
import com.gardebex.mobile.data.local.detailscarte.transactions.Message
import com.gardebex.mobile.data.local.detailscarte.transactions.Transaction
import com.gardebex.mobile.data.local.detailscarte.transactions.Transactions
import com.gardebex.mobile.data.local.detailscarte.transactions.hasError
import com.gardebex.mobile.data.local.detailscarte.transactions.TypeTransaction
import com.gardebex.mobile.domain.detailscarte.CardDetailsLogic
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.BlockAction
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.BlockEmpty
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.BlockEmptyType
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.BlockError
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.BlockFooter
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.BlockHeader
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.BlockTitle
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.BlockTransactionItem
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.TransactionItem
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.TransactionSectionType
import com.gardebex.mobile.ui.util.DateStringUtil
import timber.log.Timber
import java.math.BigDecimal

object TransactionListLogic {
    /**
     * This is the default month count. nonPostedTransactions clamps to it as a minimum, but
     * splitTransactionListByMonth uses numberOfMonths as given.
     */
    private const val MIN_MONTHS = 3
    /**
     * One BlockAction instance is shared by every list this object builds.
     */
    private val blockAction = BlockAction()
    /**
     * Running total shared by the posted builders. Each footer reads it and then resets it to
     * zero, so one month's footer covers only that month's amounts. It is state on a singleton and
     * is carried from one call to the next.
     */
    private var totalValueTransactions: BigDecimal = BigDecimal.ZERO

    /**
     * Constructs a list of transactions grouped by month for a given transaction set.
     *
     * The resulting list includes monthly groups of posted transactions, as well as a
     * separate group for transactions that are not yet posted. A header and empty-state
     * item is added for months that do not contain any transactions.
     *
     * @param transactions The full set of transactions for the card.
     * @param numberOfMonths The total number of months to include starting from the latest month.
     * @return A list containing transaction items grouped by date.
     */
    fun splitTransactionListByMonth(
        cardKind: CardKind,
        transactions: Transactions,
        numberOfMonths: Int = MIN_MONTHS,
        title: String,
        authorizedTransactionSectionHeader: String,
        emptyMonthMessage: String,
        isSearchList: Boolean = false,
        filters: Filters = Filters(),
        authorizedNotPostedMessage: String,
        selectedMonths: List<String> = mutableListOf(),
        monthsAndTransactionsCount: Map<String, Int>? = null,
        noResultFoundMessage: String
    ): List<TransactionItem> {
        val result = mutableListOf<TransactionItem>()

        // Check if the service returned an error
        if (transactions.hasError()) {
            val error = transactions.codeError
            // The error path always adds the action and title, even for a search list. A null
            // error code becomes an empty string.
            result.addAll(listOf(blockAction, BlockTitle(title), BlockError(error ?: "")))
            return result
        }

        val authorizedTransactionItemList = addAuthorizedTransactionItem(cardKind = cardKind,
            transactions = transactions,
            authorizedTransactionSectionHeader = authorizedTransactionSectionHeader,
            errorService = transactions.sectionAutorisee?.messages,
            filters = filters,
            authorizedNotPostedMessage = authorizedNotPostedMessage,
            noResultFoundMessage = noResultFoundMessage)

        // If it's a search, only add the authorized section if relevant transactions exist
        if (isSearchList) {
            // In a search, the whole authorized section, including its header and filter warning,
            // is left out unless at least one transaction row was built.
            val onlyTransactionItems = authorizedTransactionItemList.filterIsInstance<BlockTransactionItem>()
            if (onlyTransactionItems.isNotEmpty()) {
                result.addAll(authorizedTransactionItemList)
            }
        } else {
            result.addAll(authorizedTransactionItemList)
        }

        // Get posted transactions
        transactions.sectionFacturee?.let {section ->
            section.transactionList?.let { transactionList ->

                // If there are no months from the filter, create the default months list
                val months = selectedMonths.ifEmpty {
                    // If the period cannot be computed, the months list is empty and no posted
                    // blocks are produced.
                    DateStringUtil.getPeriodFromGivenDateUntilToday(numberOfMonths) ?: arrayListOf()
                }

                // Group transactions by transaction date
                val groupedByMonth = transactionList.groupBy { transaction ->
                    transaction.dateTransaction?.getTransactionDate()
                }

                // Transactions are posted
                result.addAll(transformPostedTransactionsToTransactionItem(cardKind = cardKind,
                    periodMonths = months,
                    groupedTransactionsByMonth = groupedByMonth,
                    emptyMonthMessage = emptyMonthMessage,
                    errorPostedTransactionsService = section.messages,
                    noResultFoundMessage = noResultFoundMessage,
                    monthsAndTransactionsCount = monthsAndTransactionsCount,
                    isSearchList = isSearchList,
                    filters = filters))
            }
        }

        // NO RESULT FOUND
        if (result.isEmpty() || (result.filterIsInstance<BlockTransactionItem>().isEmpty() && filters.periods.isEmpty())) {
            // Triggered when nothing was built, or when no transaction row exists and no period
            // filter is set. Any authorized header, warning or monthly empty blocks are discarded
            // in favour of one full-screen empty block.
            result.clear()
            result.add(BlockEmpty(noResultFoundMessage, blockEmptyType = BlockEmptyType.FullBlock))
        }
        // The action and title are inserted only after the empty-state check, so clearing the list
        // never removes them. Search lists get neither.
        if(!isSearchList) {
            result.add(0, blockAction)
            result.add(1, BlockTitle(title))
        }
        return result
    }

    private fun transformAuthorizedTransactionsToTransactionItem(
        transactions: List<Transaction>,
        cardKind: CardKind
    ): Pair<List<TransactionItem>, BigDecimal> {
        // This local shadows the object-level counter, so the authorized total never touches the
        // running total used by the posted footers.
        var totalValueTransactions = BigDecimal.ZERO
        // An authorized transaction missing any of name, id, date, amount or relationship code is
        // dropped, and its amount is not added to the total because the addition sits inside the
        // innermost let. The right side of `to` is read only after mapNotNull finishes, so the
        // pair holds the final sum.
        return transactions.mapNotNull { transaction ->
            transaction.descriptionSimplifiee?.let { transactionName ->
                transaction.identifiant?.let { id ->
                    transaction.dateTransaction?.let { date ->
                        transaction.montantTransaction?.let { montantTransaction ->
                            transaction.codeRelation?.let { relationshipCode ->
                                totalValueTransactions += BigDecimal(montantTransaction)
                                // The authorized field is formatted with an offset pattern (XXX),
                                // unlike the default pattern with a literal 'Z' used for grouping.
                                BlockTransactionItem(
                                    transactionSectionType = TransactionSectionType.AUTHORIZED,
                                    id = id,
                                    description = transactionName,
                                    date = date,
                                    amount = montantTransaction,
                                    amountColor = getTransactionAmountColor(BigDecimal(montantTransaction), cardKind),
                                    arrowVisibility = arrowVisibility(transaction, montantTransaction),
                                    codeRelation = relationshipCode,
                                    nomEmbosse = transaction.nomEmbosse,
                                    monthYear = transaction.dateTransaction?.getTransactionDate("yyyy-MM-dd'T'HH:mm:ssXXX"),
                                    isAuthorizedNotPosted = true,
                                    type = transaction.typeTransaction,
                                    indicateurTransactionRecurrente = transaction.indicateurTransactionRecurrente,
                                    categorieTransaction = transaction.categorieTransaction,
                                    dateTransaction = transaction.dateTransaction
                                )
                            }
                        }
                    }
                }
            }
        } to totalValueTransactions
    }

    /**
     * Transforms the list of [Transaction] into a list of both [BlockHeader] for each month
     * and [BlockTransactionItem] for each transaction.
     */
    private fun transformPostedTransactionsToTransactionItem(
        cardKind: CardKind,
        periodMonths: List<String>?,
        groupedTransactionsByMonth: Map<String?, List<Transaction>>?,
        emptyMonthMessage: String,
        errorPostedTransactionsService: List<Message>? = null,
        noResultFoundMessage: String,
        monthsAndTransactionsCount: Map<String, Int>? = null,
        isSearchList: Boolean = false,
        filters: Filters = Filters(),
    ): Collection<TransactionItem> {
        val allBlocks = mutableListOf<TransactionItem>()

        periodMonths?.forEach { month ->
            // If service returned an error, return a BlockEmpty with the error code
            if (!errorPostedTransactionsService.isNullOrEmpty()) {
                allBlocks.add(BlockHeader(month))
                val errorCode = errorPostedTransactionsService[0].code
                allBlocks.add(BlockEmpty(description = "", errorCodeService = errorCode))
                return@forEach
            }

            // Keys come from getTransactionDate(), a formatted month and year, so the period
            // months must be formatted the same way to match. Transactions dated outside the
            // listed months, or with no date (null key), never appear.
            val transactionList = groupedTransactionsByMonth?.get(month) ?: emptyList()

            val filtersApplied = filters.periods.isNotEmpty()

            // In a search without period filters, a month without transactions gets neither
            // BlockHeader nor BlockEmpty; the full screen empty state is handled later
            if (transactionList.isEmpty() && isSearchList && !filtersApplied) {
                return@forEach
            } else if (transactionList.isEmpty()) {
                addMonthlyBlockEmpty(allBlocks,
                    month = month,
                    monthsAndTransactionsCount = monthsAndTransactionsCount,
                    noResultFoundMessage = noResultFoundMessage,
                    emptyMonthMessage = emptyMonthMessage)
            } else {
                allBlocks.add(BlockHeader(month))

                transactionList.forEach { transaction ->
                    transaction.montantTransaction?.let { amount ->
                        val open = BigDecimal(amount)
                        val amountColor = getTransactionAmountColor(BigDecimal(amount), cardKind)
                        val isArrowVisible = arrowVisibility(transaction, amount)
                        transaction.dateTransaction?.let { date ->
                            transaction.descriptionSimplifiee?.let { transactionName ->
                                transaction.identifiant?.let { id ->
                                    allBlocks.add(
                                        BlockTransactionItem(
                                            transactionSectionType = TransactionSectionType.POSTED,
                                            id = id,
                                            description = transactionName,
                                            date = date,
                                            amount = open.toString(),
                                            amountColor = amountColor,
                                            arrowVisibility = isArrowVisible,
                                            rewardCategory = transaction.categorieRecompense,
                                            amountReward = transaction.montantRecompense,
                                            rewardRate = transaction.tauxProgrammeRecompense,
                                            codeRelation = transaction.codeRelation,
                                            nomEmbosse = transaction.nomEmbosse,
                                            monthYear = month,
                                            type = transaction.typeTransaction,
                                            indicateurTransactionRecurrente = transaction.indicateurTransactionRecurrente,
                                            categorieTransaction = transaction.categorieTransaction,
                                            dateTransaction = transaction.dateTransaction,
                                            idCategorieTransaction = transaction.idCategorieTransaction,
                                        ),
                                    )
                                }
                            }
                            // The amount is counted once the amount and date are present, even
                            // when the name or id is missing and no row was added. The footer can
                            // therefore exceed the sum of the visible rows, for example rows of 5
                            // and 7 plus a nameless 3 give a footer of 15.
                            totalValueTransactions += BigDecimal(amount)
                        }
                    }
                }
                // The footer gets the month's total; a month whose transactions all lack an amount
                // still gets a footer of "0".
                allBlocks.add(BlockFooter(totalValueTransactions.toString(), monthYear = month))
                totalValueTransactions = BigDecimal.ZERO
            }
        }
        return allBlocks
    }

    /**
     * Adds a [BlockHeader] and a [BlockEmpty] for a month without transactions.
     *
     * @param monthsAndTransactionsCount number of transactions per month. When the given month has at least
     * one transaction, `noResultFoundMessage` is shown; otherwise (or when the map is null) `emptyMonthMessage` is shown.
     */
    private fun addMonthlyBlockEmpty(
        result: MutableList<TransactionItem>,
        month: String,
        monthsAndTransactionsCount: Map<String, Int>?,
        noResultFoundMessage: String,
        emptyMonthMessage: String,
    ) {
        // Add the BlockHeader as usual
        result.add(BlockHeader(month))

        // A null map or a month missing from it counts as zero, which selects emptyMonthMessage.
        val bodyMessage = (monthsAndTransactionsCount?.get(month) ?: 0).let { monthlyNumberOfTransactions ->
            if (monthlyNumberOfTransactions > 0) {
                noResultFoundMessage
            } else {
                emptyMonthMessage
            }
        }

        // Create a new BlockEmpty to show the month has no transactions
        val monthlyBlockEmpty = BlockEmpty(description = bodyMessage, monthYear = month)
        result.add(monthlyBlockEmpty)
    }

    private fun transformSinceLastStatementPostedTransactionsToTransactionItem(
        cardKind: CardKind,
        transactions: List<Transaction>,
        emptyMonthMessage: String,
        errorService: List<Message>? = null,
    ): Collection<TransactionItem> {
        val blockList = mutableListOf<TransactionItem>()
        // The since-last-statement section uses a single header with an empty month index instead
        // of per-month headers.
        blockList.add(BlockHeader(title = ""))

        // If there's an error return BlockEmpty with service code
        val error = errorService?.firstOrNull()?.code
        // A service message takes precedence over any transactions. Only the first message's code
        // is shown.
        if (!errorService.isNullOrEmpty()) {
            blockList.add(BlockEmpty(description = "", errorCodeService = error))
            return blockList
        }
        // If there are no transactions return BlockEmpty with emptyMonthMessage
        if (transactions.isEmpty()) {
            blockList.add(BlockEmpty(description = emptyMonthMessage))
            return blockList
        }

        for (transaction in transactions) {
            transaction.montantTransaction?.let { amount ->
                val openAmount = BigDecimal(amount)
                val amountTextColor = getTransactionAmountColor(BigDecimal(amount), cardKind)
                val isArrowVisible = arrowVisibility(transaction, amount)
                // As with the monthly flow, the amount goes into the total whenever amount and
                // date exist, even if the row is skipped for a null name or id.
                transaction.dateTransaction?.let { date ->
                    transaction.descriptionSimplifiee?.let { transactionName ->
                        val id = transaction.identifiant
                        if (id != null) {
                            blockList.add(BlockTransactionItem(transactionSectionType = TransactionSectionType.POSTED,
                                id = id,
                                description = transactionName,
                                date = date,
                                amount = openAmount.toString(),
                                amountColor = amountTextColor,
                                arrowVisibility = isArrowVisible,
                                rewardCategory = transaction.categorieRecompense,
                                amountReward = transaction.montantRecompense,
                                rewardRate = transaction.tauxProgrammeRecompense,
                                codeRelation = transaction.codeRelation,
                                nomEmbosse = transaction.nomEmbosse,
                                isAuthorizedNotPosted = false,
                                type = transaction.typeTransaction,
                                indicateurTransactionRecurrente = transaction.indicateurTransactionRecurrente,
                                categorieTransaction = transaction.categorieTransaction,
                                dateTransaction = transaction.dateTransaction,
                                idCategorieTransaction = transaction.idCategorieTransaction))
                        }
                    }

                    // Still want to update totalValueTransactions
                    totalValueTransactions += BigDecimal(amount)
                }
            }
        }

        // Add BlockFooter to the list
        val stringTotal = totalValueTransactions.toString()
        // This footer is marked as not authorized and carries no month; the shared total is reset
        // right after.
        blockList.add(BlockFooter(stringTotal, isAuthorizedNotPosted = false))

        // Reset total counter
        totalValueTransactions = BigDecimal.ZERO
        return blockList
    }

    /**
     * Method that, for each transaction determines if the arrow will be visible or not, by checking transaction and sub transaction type.
     * @return `Boolean`
     */
    private fun arrowVisibility(transaction: Transaction, amount: String): Boolean {
        // && binds tighter than ||, so the negative-amount test only restricts the two bonidollars
        // sub-types; ACCORD_D, OPERATION and PAIMENT show the arrow whatever the sign. amount must
        // parse as a decimal or toBigDecimal throws NumberFormatException.
        return (transaction.typeTransaction == TypeTransaction.ACCORD_D.type) ||
                (transaction.typeTransaction == TypeTransaction.OPERATION.type) ||
                (transaction.typeTransaction == TypeTransaction.PAIMENT.type) ||
                (transaction.codeSousTypeTransaction == CodeSousTypeTransaction.OP_BONIDOLLARS.type ||
                        transaction.codeSousTypeTransaction == CodeSousTypeTransaction.TR_BONIDOLLARS.type) &&
                (amount.toBigDecimal() < BigDecimal.ZERO)
    }

    /**
     * Method that determines in which color the transaction amount will be displayed
     * based on the transaction amount and card type.
     * @return `Int`
     */
    private fun getTransactionAmountColor(amount: BigDecimal, cardKind: CardKind): Int {
        // For CP cards, zero and negative amounts get dsd_system_T and positive ones
        // dsd_confirmation_4. Other card kinds flip the sign, so zero and positive amounts get
        // dsd_system_T. Zero gets dsd_system_T in both cases.
        return when(cardKind) {
            CardKind.CP -> {
                when (amount <= BigDecimal.ZERO) {
                    true -> R.color.dsd_system_T
                    false -> R.color.dsd_confirmation_4
                }
            }
            else -> {
                when (amount >= BigDecimal.ZERO) {
                    true -> R.color.dsd_system_T
                    false -> R.color.dsd_confirmation_4
                }
            }
        }
    }

    /**
     * This method initializes a list of empty lists, one for each of the [numberOfMonths].
     * @return `ArrayList<List<Transaction>>`
     */
    private fun initializeMonthsArrays(numberOfMonths: Int = MIN_MONTHS): ArrayList<List<Transaction>> {
        val monthArrayContainer: ArrayList<List<Transaction>> = ArrayList()
        // A count of zero or less yields an empty list.
        for (i in 0 until numberOfMonths) {
            monthArrayContainer.add(emptyList())
        }
        return monthArrayContainer
    }

    /**
     * Generates a [LinkedHashMap] of month names mapped to empty lists of grouped transactions.
     *
     * @param size How many months to include, starting from the most recent one (at least [MIN_MONTHS]).
     * @return A map where keys are month names.
     */
    fun nonPostedTransactions(size: Int = MIN_MONTHS): LinkedHashMap<String, List<Transaction>> {
        val linkedHashMap = LinkedHashMap<String, List<Transaction>>()
        // At least MIN_MONTHS months are always generated, even when size is zero or negative.
        var monthsToDisplay = size
        if (size < MIN_MONTHS) {
            monthsToDisplay = MIN_MONTHS
        }
        val monthArray = initializeMonthsArrays(monthsToDisplay)
        // monthArray holds exactly monthsToDisplay entries, so the names returned here must not be
        // more than that or monthArray[i] goes out of bounds.
        val monthNamesArray = DateStringUtil.getLastMonths(monthsToDisplay - 1)
        var i = 0
        with(linkedHashMap) {
            // LinkedHashMap keeps the order of the names returned by getLastMonths; a repeated
            // name overwrites the earlier entry.
            monthNamesArray.forEachIndexed { _, s ->
                linkedHashMap[monthNamesArray[i]] = monthArray[i]
                i++
            }
        }
        return linkedHashMap
    }

    /**
     * Generates a [LinkedHashMap] whose only entry maps [title] to an empty list.
     *
     * @return A map with a single key and an empty list of transactions
     */
    fun nonPostedTransactionsWithViewSinceLastStatement(title: String): LinkedHashMap<String, List<Transaction>> {
        val linkedHashMap = LinkedHashMap<String, List<Transaction>>()
        // The single key is the title itself, so insertion order does not matter here.
        linkedHashMap[title] = emptyList()
        return linkedHashMap
    }

    /**
     * This converts String dates that follow ISO Standard format to the following format `MONTH YEAR`.
     * This accepts a custom date pattern in the extension.
     * @param dateFormat example: `"yyyy-MM-dd'T'HH:mm:ss'Z'"`.
     * @return final formatted date `String`
     */
    fun String.getTransactionDate(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'")
            : String {
        // The language preference is read from CardDetailsLogic.context on every call, so that
        // context must be set before any date is formatted.
        return DateStringUtil.getMonthAndYearFromStringDate(
            this,
            isLangueFrancais = PrefsManager.isLangueFrancais(CardDetailsLogic.context),
            CardDetailsLogic.context, dateFormat)
    }

    /**
     * Filters and maps transactions into displayable transaction items for views since last statement
     *
     * @param transactions The full set of transactions for the card.
     * @param title The title displayed at the top of the transaction list, My transaction since statement for sinceLastStatementFlow.
     * @param authorizedTransactionSectionHeader The title for the authorized transactions section.
     * @return List of [TransactionItem] for each transaction.
     */
    fun splitTransactionListSinceLastStatement(
        cardKind: CardKind,
        transactions: Transactions,
        title: String,
        authorizedTransactionSectionHeader: String,
        emptyMonthMessage: String,
        isSearchList: Boolean = false,
        authorizedNotPostedMessage: String,
        noResultFoundMessage: String,
        filters: Filters
    ): List<TransactionItem>? {
        val result = mutableListOf<TransactionItem>()
        val hasError = transactions.hasError()
        if (hasError) {
            val errorCode = transactions.codeError
            result.addAll(listOf(blockAction, BlockTitle(title), BlockError(errorCode ?: "")))
            return result
        }

        // Unlike the monthly flow, the action and title are added before the empty-state check,
        // because this flow never clears the list.
        if(!isSearchList) {
            result.add(blockAction)
            result.add(BlockTitle(title))
        }

        val postedList = transactions.sectionFacturee?.transactionList
        val authorizedList = transactions.sectionAutorisee?.transactionList
        //No result found check empty list
        if (authorizedList.isNullOrEmpty() && postedList.isNullOrEmpty()) {
            //Check empty state
            // If filters are applied (user typed something or clicked a quickFilter) show full screen empty block
            if (filters.isNotEmpty()) {
                result.add(
                    BlockEmpty(
                        description = noResultFoundMessage,
                        blockEmptyType = BlockEmptyType.FullBlock
                    )
                )
            } else {
                result.add(BlockHeader(""))
                result.add(BlockEmpty(description = emptyMonthMessage))
            }

            return result
        }

        val authorizedTransactionList =  addAuthorizedTransactionItem(
            cardKind = cardKind,
            transactions = transactions,
            authorizedTransactionSectionHeader = authorizedTransactionSectionHeader,
            errorService = transactions.sectionAutorisee?.messages,
            filters = filters,
            authorizedNotPostedMessage = authorizedNotPostedMessage,
            noResultFoundMessage = noResultFoundMessage)

        if (isSearchList) {
            val onlyTransactionItems = authorizedTransactionList.filterIsInstance<BlockTransactionItem>()
            if (onlyTransactionItems.isNotEmpty()) {
                result.addAll(authorizedTransactionList)
            }
        } else {
            result.addAll(authorizedTransactionList)
        }

        // When the posted section or its list is null, the method logs and returns null, even if
        // authorized items were already built. The caller must handle null rather than a partial
        // list.
        transactions.sectionFacturee?.let { sectionFacturee ->
            sectionFacturee.transactionList?.let { transactionList ->
                result.addAll(transformSinceLastStatementPostedTransactionsToTransactionItem(
                    cardKind = cardKind,
                    transactions = transactionList,
                    emptyMonthMessage = emptyMonthMessage,
                    errorService = sectionFacturee.messages))
                return result
            }
        }
        Timber.e("All dateTransactions from postedTransaction list (Credit Card) are wrong")
        return null
    }

    private fun addAuthorizedTransactionItem(
        cardKind: CardKind,
        transactions: Transactions,
        authorizedTransactionSectionHeader: String,
        errorService: List<Message>? = null,
        filters: Filters = Filters(),
        authorizedNotPostedMessage: String,
        noResultFoundMessage: String
    ): List<TransactionItem> {
        val result = mutableListOf<TransactionItem>()

        //Get Authorized transactions size to check if there is any transaction or not
        val authorizedTransactionsSize = transactions.sectionAutorisee?.transactionList?.size ?: 0

        //Check if service returned error and add it as a block error instead
        if (!errorService.isNullOrEmpty()) {
            result.add(BlockHeader(authorizedTransactionSectionHeader, false))
            val errorCode = errorService[0].code
            result.add(BlockEmpty(description = "", errorCodeService = errorCode))
        } else if (authorizedTransactionsSize == 0) {
            //No transaction in authorized part
            val authorizedTransactionFilterApplied = filters.authorizedSpecialFilterTypes()
            // With no authorized transactions, the header and message appear only when a special
            // authorized filter is active; otherwise the section adds nothing.
            if (authorizedTransactionFilterApplied) {
                result.add(BlockHeader(authorizedTransactionSectionHeader, false))
                val messageBody = if (filters.authorizedSpecialFilterTypes()) authorizedNotPostedMessage else noResultFoundMessage
                result.add(BlockEmpty(messageBody, blockEmptyType = BlockEmptyType.Message(true, true, false)))
            }
        } else {
            //There are Authorized Transaction (Not Posted)
            val (authorizedTransactionItemList, totalValueAuthorizedTransaction) =
                transformAuthorizedTransactionsToTransactionItem(transactions.sectionAutorisee?.transactionList ?: listOf(), cardKind = cardKind)

            // The header is only added when at least one authorized item could be built
            if (authorizedTransactionItemList.isNotEmpty()) {
                // The header depends on built items, so the filter warning can still be added
                // without a header when every authorized transaction was dropped for missing
                // fields.
                result.add(BlockHeader(authorizedTransactionSectionHeader, false))
            }

            // If specialFilterTypes are applied add warning message
            if (filters.authorizedSpecialFilterTypes()) {
                result.add(BlockEmpty(description = authorizedNotPostedMessage,
                    blockEmptyType = BlockEmptyType.Message(true, false, true)))
            }

            if (authorizedTransactionItemList.isNotEmpty()) {
                result.addAll(authorizedTransactionItemList)
            }
            // Add total for nonPosted transactions and also checking if it is different than 0.0
            if (totalValueAuthorizedTransaction != BigDecimal.ZERO) {
                result.add(
                    BlockFooter(
                        totalValueAuthorizedTransaction.toString(),
                        isAuthorizedNotPosted = true,
                        monthYear = null
                    )
                )
            }
        }

        return result
    }
}
