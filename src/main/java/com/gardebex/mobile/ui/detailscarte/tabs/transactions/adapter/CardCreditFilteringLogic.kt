/*
 * Narrows a card's authorized and invoiced transactions to match the adapter's current filter
 * choice, then gives the rebuilt display items back to the adapter through Android's Filter API.
 * performFiltering resets the working state and applies the owner, type and sub-type filters in
 * turn to two working lists, one for each section. With no period selected, every survivor is
 * kept. With periods selected, only transactions in the chosen last-seven-days, current-month or
 * named-month windows are gathered into ordered sets. Those sets are wrapped in a new Transactions
 * object for the adapter to convert, and publishResults swaps the result into the adapter's shown
 * items.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

import android.widget.Filter

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscarte.transactions.Filters
import com.gardebex.mobile.data.local.detailscarte.transactions.PeriodsFilter
import com.gardebex.mobile.data.local.detailscarte.transactions.RelationCode
import com.gardebex.mobile.data.local.detailscarte.transactions.SectionAutorisee
import com.gardebex.mobile.data.local.detailscarte.transactions.SectionFacturee
import com.gardebex.mobile.data.local.detailscarte.transactions.Transaction
import com.gardebex.mobile.data.local.detailscarte.transactions.Transactions
import com.gardebex.mobile.data.local.detailscarte.transactions.TypeTransaction
import com.gardebex.mobile.domain.detailscarte.CardDetailsLogic
import com.gardebex.mobile.ui.util.DateStringUtil
import com.gardebex.mobile.ui.util.extensions.intersect

import java.util.Locale

/**
 * The fields below hold state that each filtering run changes, so every run relies on resetList to
 * clear the previous run's narrowed lists and collected sets.
 */
class CardCreditFilteringLogic(val adapter: CardTransactionAdapter) : Filter() {

    /**
     * Outcome of the latest run, returned as FilterResults.values; falls back to the adapter's
     * full item list when no filter is active.
     */
    private var filteredList: List<TransactionItem> = adapter.items
    /**
     * Working lists that each filter step replaces with a narrower list. They start from the
     * adapter's section lists and stay null when a section is absent, so later steps skip that
     * section.
     */
    private var tempAuthorizedList: List<Transaction>? = adapter.transactionsList.sectionAutorisee?.transactionList
    private var tempInvoicedList: List<Transaction>? = adapter.transactionsList.sectionFacturee?.transactionList
    /**
     * The final sets collect survivors in first-seen order, and a transaction that several periods
     * match is stored only once.
     */
    private var finalAuthorizedList: MutableSet<Transaction> = LinkedHashSet()
    private var finalInvoicedList: MutableSet<Transaction> = LinkedHashSet()

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        adapter.filter?.let { filters ->
            if (filters.isNotEmpty()) {
                // This must run before the filter steps, because the temp lists only shrink and
                // the final sets only grow. Without it, a run would filter on top of the previous
                // run's result.
                resetList()
                filteringByDetenteur(filters)
                filteringByTypes(filters)
                filteringBySubTypes(filters)
                // With no period chosen, everything that passed the owner, type and sub-type steps
                // is kept, and no month labels are passed on.
                if (filters.periods.isEmpty())
                    updateFilteredList()
                else {
                    // This call fills the final sets and also returns the month labels that the
                    // adapter uses when it builds items.
                    var monthsYears = filteringByPeriods(filters)
                    createFilteredList(monthsYears)
                }

            } else filteredList = adapter.items
        } ?: {
            // A null filter and an empty filter both show the full item list.
            filteredList = adapter.items
        }()

        val results = FilterResults()
        results.values = filteredList
        return results
    }

    private fun resetList() {
        filteredList = adapter.items
        tempAuthorizedList = adapter.transactionsList.sectionAutorisee?.transactionList
        tempInvoicedList = adapter.transactionsList.sectionFacturee?.transactionList
        finalAuthorizedList = LinkedHashSet()
        finalInvoicedList = LinkedHashSet()
    }

    /**
     * Receives the value built in performFiltering, replaces the adapter's shown list in place and
     * redraws the whole view.
     */
    override fun publishResults(
        constraint: CharSequence?,
        results: FilterResults?
    ) {
        (results?.values as? MutableList<TransactionItem>)?.also {
            adapter.unfilteredItems.clear()
            adapter.unfilteredItems.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Copies every transaction that survived the earlier steps into the final sets, keeping their
     * order.
     */
    private fun updateFilteredList() {
        tempAuthorizedList?.forEach { authorized ->
            finalAuthorizedList.add(authorized)
        }
        tempInvoicedList?.forEach { invoiced ->
            finalInvoicedList.add(invoiced)
        }

        createFilteredList()
    }

    /**
     * Keeps the adapter's own messages, searched-month count and account section, and replaces
     * only the two transaction lists. selectedMonths is empty unless periods were chosen.
     */
    private fun createFilteredList(selectedMonths: List<String> = emptyList()) {
        val transactions = Transactions(
            sectionAutorisee = SectionAutorisee(
                adapter.transactionsList.sectionAutorisee?.messages,
                finalAuthorizedList.toList()
            ),
            sectionFacturee = SectionFacturee(
                CardDetailsLogic.FiltersLogic.setMonthsNumberToDisplay(
                    adapter.transactionsList.sectionFacturee?.nbrMoisRecherches
                ),
                adapter.transactionsList.sectionFacturee?.messages,
                finalInvoicedList.toList()
            ),
            sectionCompte = adapter.transactionsList.sectionCompte
        )
        filteredList = adapter.transformTransactionsToTransactionsItem(transactions, selectedMonths)
    }

    /**
     * Selected owners narrow both sections through intersect, using filterByDetenteurRule as the
     * predicate for each owner entry.
     */
    private fun filteringByDetenteur(filters: Filters) {
        val detenteurs = filters.owners.toList()
        if (detenteurs.isNotEmpty()) {
            tempAuthorizedList = tempAuthorizedList?.intersect(detenteurs) { t, (nomDetenteur, relationCodeDetenteur) ->
                filterByDetenteurRule(
                    nomDetenteur,
                    t,
                    relationCodeDetenteur
                )
            }
            tempInvoicedList = tempInvoicedList?.intersect(detenteurs) { t, (nomDetenteur, relationCodeDetenteur) ->
                filterByDetenteurRule(
                    nomDetenteur,
                    t,
                    relationCodeDetenteur
                )
            }
        }
    }

    // The additional-owner filter keeps every transaction; transactions without an
    // embossed name belong to the main owner.
    private fun filterByDetenteurRule(
        nomDetenteur: String?,
        transaction: Transaction,
        relationCodeDetenteur: RelationCode?
    ): Boolean {
        // Checks run in this order. The additional-owner label always matches. A transaction with
        // no embossed name and no relation code always matches. With no embossed name but a
        // relation code, it matches only the main-owner label whose relation type equals that
        // code. Otherwise, both the embossed name and the relation type must match the owner
        // entry.
        return if (adapter.appContext.getString(R.string.card_details_transaction_filters_additional_owner) == nomDetenteur) {
            true
        } else if (transaction.nomEmbosse.isNullOrEmpty() &&
            transaction.codeRelation.isNullOrEmpty()
        ) {
            true
        } else if (transaction.nomEmbosse.isNullOrEmpty()) {
            (nomDetenteur == adapter.appContext.getString(R.string.card_details_transaction_filters_main_owner) &&
                    transaction.codeRelation == relationCodeDetenteur?.type)
        } else {
            (transaction.nomEmbosse == nomDetenteur &&
                    transaction.codeRelation == relationCodeDetenteur?.type)
        }
    }

    private fun filteringByTypes(filters: Filters) {
        val types = filters.types.toList()
        if (types.isNotEmpty()) {
            tempAuthorizedList = tempAuthorizedList?.intersect(types) { t, typeFilter ->
                t.typeTransaction == typeFilter.type
            }
            // Only in the invoiced section does the pre-authorized-payment filter also keep any
            // transaction flagged as recurrent, whatever its own type. Authorized transactions
            // must match the type exactly.
            tempInvoicedList = tempInvoicedList?.intersect(types) { t, typeFilter ->
                if (typeFilter.type == TypeTransaction.PAIEMENT_PRE_AUTORISE.type
                    && t.indicateurTransactionRecurrente) true
                else t.typeTransaction == typeFilter.type
            }
        }
    }

    /**
     * Sub-type filters compare categorieTransaction directly with each selected sub-type, in both
     * sections.
     */
    private fun filteringBySubTypes(filters: Filters) {
        val subTypes = filters.subTypes.toList()
        if (subTypes.isNotEmpty()) {
            tempAuthorizedList = tempAuthorizedList?.intersect(subTypes) { t, subTypeFilter ->
                t.categorieTransaction == subTypeFilter
            }
            tempInvoicedList = tempInvoicedList?.intersect(subTypes) { t, subTypeFilter ->
                t.categorieTransaction == subTypeFilter
            }
        }
    }

    /**
     * The first pass only builds month labels; the second pass selects transactions. Period titles
     * are compared with the localized last-7-days and current-month texts, and any other title is
     * treated as a month name.
     */
    private fun filteringByPeriods(filters: Filters): List<String> {
        val periods = filters.periods.toList()
        val selectedMonths: MutableSet<String> = LinkedHashSet()
        val last7days: String? = PeriodsFilter.Last7Days.getText(adapter.appContext)
        val currentMonth: String? = PeriodsFilter.CurrentMonth.getText(adapter.appContext)
        periods.forEach { periodsFilter ->
            when (periodsFilter.periodTitle) {
                last7days -> {
                    selectedMonths.addAll(
                        DateStringUtil.getTodayAndMinusSevenDaysMontYearSet(
                            adapter.appContext
                        )
                    )
                }

                currentMonth -> {
                    selectedMonths.add(DateStringUtil.getTodayMonthYear(adapter.appContext))
                }

                else -> {
                    // The label is built from the title and the year. In French, the title is
                    // lowercased with Locale.ROOT, so title "Mars" with year Y gives "mars Y".
                    // This label must match what getMonthAndYearFromStringDate produces, or no
                    // transaction will match.
                    selectedMonths.add(
                        if (PrefsManager.isLangueFrancais(adapter.appContext)) {
                            "${periodsFilter.periodTitle.lowercase(Locale.ROOT)} ${periodsFilter.year}"
                        } else {
                            "${periodsFilter.periodTitle} ${periodsFilter.year}"
                        }
                    )
                }
            }
        }

        // This second pass runs after every label is collected, and a month period matches only
        // against its own label. Repeated matches collapse in the LinkedHashSet final sets.
        periods.forEach { periodsFilter ->
            when (periodsFilter.periodTitle) {
                // Authorized dates are parsed with the offset pattern, while the invoiced call
                // falls back to the default pattern with a literal 'Z'.
                last7days -> {
                    finalAuthorizedList.addAll(
                        lastSevenDaysTransactions(
                            tempAuthorizedList,
                            "yyyy-MM-dd'T'HH:mm:ssXXX"
                        )
                    )
                    finalInvoicedList.addAll(lastSevenDaysTransactions(tempInvoicedList))
                }

                currentMonth -> {
                    finalAuthorizedList.addAll(
                        currentMonthTransactions(
                            tempAuthorizedList,
                            "yyyy-MM-dd'T'HH:mm:ssXXX"
                        )
                    )
                    finalInvoicedList.addAll(currentMonthTransactions(tempInvoicedList))
                }

                else -> {
                    // Each month period runs the match against its own month only. Overlapping
                    // matches are absorbed by the final sets.
                    val months = listOf(
                        if (PrefsManager.isLangueFrancais(adapter.appContext)) {
                            "${periodsFilter.periodTitle.lowercase(Locale.ROOT)} ${periodsFilter.year}"
                        } else {
                            "${periodsFilter.periodTitle} ${periodsFilter.year}"
                        }
                    )
                    finalAuthorizedList.addAll(
                        monthsTransactions(
                            tempAuthorizedList,
                            months,
                            "yyyy-MM-dd'T'HH:mm:ssXXX"
                        )
                    )
                    finalInvoicedList.addAll(
                        monthsTransactions(
                            tempInvoicedList, months
                        )
                    )
                }
            }
        }
        // Labels come out in the order periods were listed, without duplicates. Last-seven-days
        // can contribute more than one month label.
        return selectedMonths.toList()
    }

    /**
     * Keeps transactions whose date passes checkIfDateInBetween with a -7 window and fixed flags.
     * A null list yields an empty result.
     */
    private fun lastSevenDaysTransactions(
        transactions: List<Transaction>?,
        dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    ): List<Transaction> {
        val lastSevenDaysTransactions = mutableListOf<Transaction>()
        transactions?.forEach {
            if (DateStringUtil.checkIfDateInBetween(it.dateTransaction, -7, false, false, true, dateFormat))
                lastSevenDaysTransactions.add(it)
        }
        return lastSevenDaysTransactions
    }

    /**
     * Same scan as the seven-day case, but it keeps transactions that checkIfDateInCurrentMonth
     * accepts under the given pattern.
     */
    private fun currentMonthTransactions(
        transactions: List<Transaction>?,
        dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    ): List<Transaction> {
        val currentMonthTransactions = mutableListOf<Transaction>()
        transactions?.forEach {
            if (DateStringUtil.checkIfDateInCurrentMonth(it.dateTransaction, dateFormat))
                currentMonthTransactions.add(it)
        }
        return currentMonthTransactions
    }

    private fun monthsTransactions(
        transactions: List<Transaction>?,
        monthsYear: List<String>,
        dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    ): List<Transaction> {
        val transactionsByMonths = mutableListOf<Transaction>()
        // A null transaction date is passed as an empty string before the month label is derived.
        // Its label is then compared for equality with each requested month label.
        transactionsByMonths.addAll(
            transactions?.intersect(monthsYear) { t, monthYear ->
                DateStringUtil.getMonthAndYearFromStringDate(
                    t.dateTransaction ?: "",
                    PrefsManager.isLangueFrancais(adapter.appContext),
                    adapter.appContext,
                    dateFormat
                ) == monthYear
            }.orEmpty()
        )
        return transactionsByMonths
    }
}
