package com.gardebex.mobile.domain.detailscompte.transaction

import androidx.annotation.StringRes
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction
import com.gardebex.mobile.data.local.detailscompte.model.Filter
import com.gardebex.mobile.data.local.detailscompte.model.MonthlyTransaction
import com.gardebex.mobile.data.local.detailscompte.model.PreAuthTransaction
import com.gardebex.mobile.data.local.detailscompte.model.ResFilter
import com.gardebex.mobile.data.local.detailscompte.model.StringFilter
import com.gardebex.mobile.data.local.detailscompte.model.Transaction
import com.gardebex.mobile.data.local.detailscompte.model.TransactionList
import com.gardebex.mobile.domain.detailscompte.transaction.search.EopSearchTransactionLogic
import com.gardebex.mobile.ui.cardlist.CardListItem
import com.gardebex.mobile.ui.detailscompte.transaction.OperationAVenirCell
import com.gardebex.mobile.ui.detailscompte.transaction.TransactionDetailsBody
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Maps a list of [PreAuthTransaction] into an [OperationAVenirCell] if the list is not empty.
 * Returns `null` if the provided list is empty.
 *
 * @param preAuthorizedTransactionList The list of pre-authorized transactions to map.
 * @return An [OperationAVenirCell] object or `null` if the list is empty.
 */
fun mapPreAuthTransaction(
    preAuthorizedTransactionList: MutableList<PreAuthTransaction>
): CardListItem? =
    if (preAuthorizedTransactionList.isNotEmpty())
        /**
         * The list itself is handed to the cell, not a copy.
         */
        OperationAVenirCell(preAuthorizedTransactionList)
    else null

/**
 * Maps a list of [MonthlyTransaction] into a list of [CardListItem] based on the searched token and selected filters.
 * If no transactions match the criteria, it returns a list with empty header, message, and footer items.
 *
 * @param transactionList The full list of transactions grouped by month.
 * @param selectedFilterList The list of currently applied filters.
 * @param isSearchingTransaction Flag indicating whether the user is currently searching transactions.
 * @param searchToken The search token entered by the user, used to match transactions.
 * @return A list of [CardListItem] objects representing the filtered and mapped transactions or a fallback message if none match.
 */
fun mapTransactionList(
    transactionList: TransactionList,
    selectedFilterList: List<Filter> = mutableListOf(),
    isSearchingTransaction: Boolean = false,
    searchToken: String = ""
): MutableList<CardListItem> =
    mutableListOf<CardListItem>().apply {
        // Months outside every selected period are dropped here, so they produce no header at all.
        filterByPeriodFilter(transactionList, selectedFilterList).forEach {
            addAll(mapMonthlyTransaction(it, selectedFilterList, isSearchingTransaction, searchToken))
        }

        // When nothing useful remains, everything is replaced with a single header, filters
        // message and footer. Otherwise a trailing Space item closes the list.
        if (shouldReplaceWithEmptyList(this, selectedFilterList)) {
            clear()
            addAll(
                arrayOf(
                    CardListItem.EmptyHeader,
                    CardListItem.MessageBody(R.string.transaction_list_no_transaction_filters_message),
                    CardListItem.EmptyFooter
                )
            )
        } else {
            add(CardListItem.Space)
        }
    }

/**
 * Determines whether the current list of [CardListItem] should be replaced with an empty message state.
 * The list is considered empty if it has no item at all, or if it contains no [TransactionDetailsBody]
 * item while no period filter is applied.
 *
 * @param list The list of mapped transaction UI items.
 * @param selectedFilterList The list of selected filters from the UI.
 * @return `true` if the list should be shown as empty, `false` otherwise.
 */
private fun shouldReplaceWithEmptyList(
    list: MutableList<CardListItem>,
    selectedFilterList: List<Filter>
): Boolean {
    val hasPeriodFilter = selectedFilterList.filterIsInstance<ResFilter.PeriodFilter>().isNotEmpty()
    val hasTransactionBody = list.filterIsInstance<TransactionDetailsBody>().isNotEmpty()
    // Returns true when the list is empty, or when it has no transaction rows and no period filter
    // is applied. With a period filter, months made only of "no transaction" messages are kept, so
    // each selected period still shows its header.
    return !(list.isNotEmpty() && (hasTransactionBody || hasPeriodFilter))
}

/**
 * Filters the list of monthly transactions based on the selected period filters.
 * Each transaction is checked against the selected period filters (one week or one month)
 * and kept if it falls within at least one of the selected periods, or if no period filter is applied.
 *
 * @param transactionList List of [MonthlyTransaction] grouped by month.
 * @param selectedFilterList List of currently selected filters.
 * @return A [List] of [MonthlyTransaction] matching the selected period filters.
 */
private fun filterByPeriodFilter(
    transactionList: TransactionList,
    selectedFilterList: List<Filter>
): List<MonthlyTransaction> {
    val selectedPeriodFilters: List<ResFilter.PeriodFilter> =
        selectedFilterList.filterIsInstance<ResFilter.PeriodFilter>()

    // Keeps a month group when no filter, or no period filter, is given, or when a selected period
    // covers its month and year. A week that spans two months, for example from the 29th of one
    // month to the 4th of the next, keeps both months.
    return transactionList.filter { monthlyTransaction: MonthlyTransaction ->
        selectedFilterList.isEmpty()
                || selectedPeriodFilters.isEmpty()
                || selectedPeriodFilters.firstOrNull { filter ->
            matchesPeriod(monthlyTransaction.monthYear, filter)
        }.isNotNull()
    }
}

/**
 * Checks whether a month is within a given selected period filter (one week or one month).
 *
 * @param monthYear The month of the transactions.
 * @param filter The selected period filter to compare against.
 * @return `true` if the date matches the filter's period and it's selected; `false` otherwise.
 */
private fun matchesPeriod(
    monthYear: Calendar,
    filter: ResFilter.PeriodFilter
): Boolean {
    // An unselected period filter never matches, even if its dates cover the month.
    if (!filter.isSelected) return false

    return when (filter) {
        is ResFilter.OneWeekPeriod ->
            areCalendarMonthYearEquals(monthYear, filter.fromDate) ||
                    areCalendarMonthYearEquals(monthYear, filter.toDate)

        is ResFilter.MonthPeriod ->
            areCalendarMonthYearEquals(monthYear, filter.month)

        else -> false
    }
}

/**
 * Checks whether two [Calendar] dates are equal in terms of month and year.
 *
 * @param firstCalendar The first calendar instance.
 * @param secondCalendar The second calendar instance.
 * @return `true` if both calendars represent the same month and year; `false` otherwise.
 */
private fun areCalendarMonthYearEquals(
    firstCalendar: Calendar,
    secondCalendar: Calendar
): Boolean =
    firstCalendar.get(Calendar.MONTH) == secondCalendar.get(Calendar.MONTH)
            && firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR)

/**
 * Filters a [TransactionList] by keeping only monthly groups that contain transactions
 * matching the provided [suggestedTransaction].
 *
 * If no suggestion is provided, every monthly group that has transactions is kept.
 *
 * @param transactionList List of monthly transactions grouped by month.
 * @param suggestedTransaction Suggested transaction to match against.
 * @return Filtered [TransactionList] of [MonthlyTransaction]s.
 */
suspend fun filterSearchTransactionList(
    transactionList: TransactionList,
    suggestedTransaction: EopSuggestedTransaction? = null
): TransactionList = withContext(Dispatchers.Default) {
    // Local extension that captures suggestedTransaction. When no suggestion is given, the month's
    // list is returned as is.
    fun MonthlyTransaction.getFilteredTransactions() = if (suggestedTransaction == null) {
        this.transactionList
    } else {
        with(EopSearchTransactionLogic) { this@getFilteredTransactions.transactionList.filterSuggestedTransaction(suggestedTransaction) }
    }

    // The copy carries over the search flag, experience type and synonyms, so later searches on
    // the result behave the same way.
    TransactionList(
        transactionList.eopTransactionSearchEnabled,
        transactionList.userExperienceType,
        transactionList.listOfSynonyms
    ).apply {
        transactionList.forEach {
            val filteredTransactions = it.getFilteredTransactions()

            // Months with no matching transaction are left out of the result rather than kept
            // empty.
            if (filteredTransactions.isNotEmpty()) {
                // The month keeps its original monthYear and holds only the matching transactions.
                add(MonthlyTransaction(it.monthYear, filteredTransactions))
            }
        }
    }
}

/**
 * Determines if the result list of transactions is considered empty.
 * A list is considered empty if it contains an empty header and no transaction body items.
 *
 * @return `true` if the list has an empty header and no transaction details; `false` otherwise.
 */
fun List<CardListItem>.resultIsEmpty(): Boolean =
    contains(CardListItem.EmptyHeader) && filterIsInstance<TransactionDetailsBody>().isEmpty()

/**
 * Maps a [MonthlyTransaction] into a list of [CardListItem], applying filters and calculating a total.
 * It first filters the transactions using the [selectedFilterList], then converts each transaction
 * into a [TransactionDetailsBody]. It also accumulates the total amount for the month. Finally,
 * it creates the final list using [createEopTransactionList].
 *
 * @param monthlyTransaction The [MonthlyTransaction] to process.
 * @param selectedFilterList The list of currently selected filters.
 * @param isSearchingTransaction Flag indicating if the user is searching transactions.
 * @param searchToken The search token to be applied if searching is enabled.
 * @return A list of [CardListItem] representing the filtered transactions and additional UI elements.
 */
private fun mapMonthlyTransaction(
    monthlyTransaction: MonthlyTransaction,
    selectedFilterList: List<Filter>,
    isSearchingTransaction: Boolean = false,
    searchToken: String = ""
): List<CardListItem> {
    // Sums only the transactions that passed the filters, so the footer total reflects what is
    // displayed. For example, rows of -20.00 and 5.50 give a total of -14.50.
    var totalForMonth = 0.toBigDecimal()
    // An empty filter list keeps every transaction. Otherwise the period, transfer,
    // deposit/withdraw and category checks must all pass, and each one passes when nothing of its
    // kind is selected.
    val monthlyTransactionFiltered = monthlyTransaction.transactionList
        .filter { transaction ->
            selectedFilterList.isEmpty() ||
                    ((transaction.filterByPeriod(selectedFilterList)
                            && transferFiltersMatch(transaction.filterList, selectedFilterList)
                            && transaction.filterList.anySelectedDepositOrWithdrawFilter(selectedFilterList))
                            && transaction.anySelectedAssociatedCategoryFilter(selectedFilterList))
        }.map { transaction ->
            TransactionDetailsBody(transaction, isSearchingTransaction, searchToken).also {
                // Uses the amount from the mapped body rather than the raw transaction, so the
                // total matches the displayed rows.
                totalForMonth = totalForMonth.add(it.amount)
            }
        }

    // The receiver is the month's unfiltered list, so the result can tell a month whose
    // transactions were all filtered out from a month that had none.
    return monthlyTransaction.transactionList.createEopTransactionList(
        monthlyTransactionFiltered,
        monthlyTransaction.monthYear.time,
        totalForMonth
    )
}

/**
 * Checks whether the filter list matches the selected transfer filters.
 *
 * @param filterList The list of available filters.
 * @param selectedFilterList The list of selected filters.
 * @return `true` if the filter list contains one of the selected transfer filters or if no transfer filter is selected.
 */
private fun transferFiltersMatch(
    filterList: List<ResFilter>,
    selectedFilterList: List<Filter>
): Boolean {
    // Only selected TransferFilters count. A selected "all" transfer filter matches any
    // transaction that carries at least one TransferFilter, but not one that carries none.
    val selectedTransferFilter =
        selectedFilterList.filterIsInstance<ResFilter>().filter { it.isSelected }
            .filterIsInstance<ResFilter.TransferFilter>()
    return (selectedTransferFilter.isEmpty()
            || filterList.any { filter ->
        filter is ResFilter.TransferFilter && selectedTransferFilter.any { it.nameRes == R.string.filter_transfert_all || filter.nameRes == it.nameRes }
    })
}

/**
 * Checks if a [Transaction] falls within the selected period filters.
 *
 * @param selectedFilterList The list of all selected filters.
 * @return `true` if the transaction matches at least one period filter or if none is applied; `false` otherwise.
 */
private fun Transaction.filterByPeriod(selectedFilterList: List<Filter>): Boolean =
    selectedFilterList.filterIsInstance<ResFilter.PeriodFilter>()
        .takeIf { it.isNotEmpty() }
        ?.transactionMatchedPeriodFilter(this)
        ?: true

/**
 * Determines if the transaction matches any of the provided period filters.
 *
 * @param transaction The transaction to evaluate.
 * @return `true` if the transaction matches any of the filters; `false` otherwise.
 */
private fun List<ResFilter.PeriodFilter>.transactionMatchedPeriodFilter(transaction: Transaction): Boolean =
    any { filter ->
        filter.isSelected && when (filter) {
            is ResFilter.OneWeekPeriod ->
                (areCalendarMonthYearEquals(transaction.transactionDate, filter.fromDate) || areCalendarMonthYearEquals(
                    transaction.transactionDate,
                    filter.toDate
                )) &&
                        (transaction.transactionDate >= filter.fromDate && transaction.transactionDate <= filter.toDate)

            is ResFilter.MonthPeriod ->
                areCalendarMonthYearEquals(transaction.transactionDate, filter.month)

            else -> false
        }
    }

/**
 * Checks whether the given filter list satisfies the selected deposit and withdrawal filters.
 *
 * If no deposit or withdrawal filters are selected, the method returns `true`.
 * If at least one of the selected filters matches the corresponding transaction filter
 * (or has the "all" string resource), the method returns `true`; otherwise, `false`.
 *
 * @param filterList The list of currently selected filters.
 * @return `true` if the filter list matches the selected deposit or withdrawal filters; `false` otherwise.
 */
fun List<ResFilter>.anySelectedDepositOrWithdrawFilter(filterList: List<Filter>): Boolean {
    // Withdraw and deposit selections are combined with OR. With both kinds selected, a
    // transaction that matches either one passes. With only one kind selected, the other list is
    // empty and never matches.
    val resFilters = filterList.filterIsInstance<ResFilter>()
    val selectedWithdrawFilters = resFilters.filter { it.isSelected && it is ResFilter.WithdrawFilter }
    val selectedDepositFilters = resFilters.filter { it.isSelected && it is ResFilter.DepositFilter }

    if (selectedWithdrawFilters.isEmpty() && selectedDepositFilters.isEmpty()) return true

    return any {
        // The "all" resource of a kind matches any filter of that same kind on the transaction,
        // regardless of its own name.
        it.anyEqualOrPartOfAllFilter<ResFilter.WithdrawFilter>(selectedWithdrawFilters, R.string.filter_withdraw_all)
                || it.anyEqualOrPartOfAllFilter<ResFilter.DepositFilter>(selectedDepositFilters, R.string.filter_deposit_all)
    }
}

/**
 * Checks whether the given transaction matches any of the selected
 * string-based filters (e.g., categories).
 *
 * If no string filters are selected, the method returns `true`.
 * If at least one selected string filter matches the transaction's child category,
 * the method returns `true`; otherwise, `false`.
 *
 * @param filterList The list of selected filters to match against.
 * @return `true` if the transaction matches any of the selected string filters, or if no string filters are selected; `false` otherwise.
 */
private fun Transaction.anySelectedAssociatedCategoryFilter(filterList: List<Filter>): Boolean {
    // Stays true when no StringFilter is selected. Otherwise the transaction's childCategory must
    // equal the name of a selected StringFilter.
    var anySelectedAssociatedCategoryFilter = true
    filterList.filterIsInstance<StringFilter>()
        .filter { it.isSelected }
        .takeIf { it.isNotEmpty() }
        ?.apply { anySelectedAssociatedCategoryFilter = this.any { it.name == childCategory } }
    return anySelectedAssociatedCategoryFilter
}

/**
 * Extension function that checks if the given filter list matches any of the selected filters of a specific type.
 *
 * @param TYPE The filter type to match.
 * @param filterList The list of all filters.
 * @param allStringRes The string resource ID that represents "all" options for the given filter type.
 * @return `true` if no filters of the specified type are selected, or if any selected filter matches the current filter list; `false` otherwise.
 */
inline fun <reified TYPE> List<ResFilter>.anySelectedFilter(
    filterList: List<Filter>,
    @StringRes allStringRes: Int
): Boolean {
    // Same rule as transferFiltersMatch, for any ResFilter subtype TYPE. No selected filter of
    // that type means a match, and the "all" resource matches any filter of that type.
    val selectedFilter = filterList.filterIsInstance<ResFilter>()
        .filter { it.isSelected && it is TYPE }
    return selectedFilter.isEmpty() || any { filter ->
        filter is TYPE && selectedFilter.any { it.nameRes == allStringRes || filter.nameRes == it.nameRes }
    }
}

/**
 * Checks if the current filter matches any of the specified options or if "all" filters are enabled.
 * If the filter matches the specified generic type and either has the specified string resource ID
 * or matches one of the selected filters by name, the method returns true.
 *
 * @param selectedFilterList List of selected filters to match against.
 * @param allStringRes String resource ID to identify the "all" filter option.
 * @return `true` if the filter matches the criteria, `false` otherwise.
 */
private inline fun <reified TYPE> ResFilter.anyEqualOrPartOfAllFilter(
    selectedFilterList: List<ResFilter>,
    @StringRes allStringRes: Int
): Boolean =
    this is TYPE && selectedFilterList.any { it.nameRes == allStringRes || this.nameRes == it.nameRes }

/**
 * Creates a formatted list of [CardListItem] items based on a filtered transaction item list, total amount,
 * and transaction date. It includes a [CardListItem.DateTitleHeader], an appropriate message or list of transactions,
 * and a footer indicating either an empty state or the total amount with a color cue.
 *
 * @param filteredTransactionItemList List of currently filtered [CardListItem] entries.
 * @param date The date to be shown in the [CardListItem.DateTitleHeader].
 * @param total The total amount of the transactions filtered.
 * @return A list containing header, body (either messages or transaction items), and footer for display.
 */
private fun List<Transaction>.createEopTransactionList(
    filteredTransactionItemList: List<CardListItem>,
    date: Date,
    total: BigDecimal
): MutableList<CardListItem> {
    var emptyMonth = false
    // The takeIf predicate runs once and records in emptyMonth whether nothing passed the filters.
    // That flag later picks the footer, so it must be set before the list is built.
    val transactionItemList = filteredTransactionItemList.takeIf {
        emptyMonth = it.isEmpty()
        emptyMonth
    }?.let {
        // The month has transactions but none passed the filters, so the filters message is shown
        // instead of the plain "no transaction" one.
        if (isNotEmpty()) {
            mutableListOf(
                CardListItem.MessageBody(R.string.transaction_list_no_transaction_filters_message)
            )
        } else {
            mutableListOf(
                CardListItem.MessageBody(R.string.transaction_list_no_transaction_message)
            )
        }
    } ?: filteredTransactionItemList

    return mutableListOf<CardListItem>().apply {
        add(CardListItem.DateTitleHeader(date))
        addAll(transactionItemList)
        if (!emptyMonth) {
            // A negative total takes the first colour; zero or positive totals take the
            // confirmation colour.
            add(
                CardListItem.TotalFooter(
                    total,
                    if (total < BigDecimal.ZERO) R.color.dsd_system_T else R.color.dsd_confirmation_4
                )
            )
        } else {
            // A month that shows only a message gets an empty footer instead of a total.
            add(CardListItem.EmptyFooter)
        }
    }
}

private fun <T> T.isNotNull(): Boolean = this != null
