/*
 * Builds the option lists for transaction filters. The deposit, withdrawal and transfer lists come
 * straight from the matching ResFilter values. The period and category lists are derived from the
 * TransactionList passed in. The class holds no state between calls, and the period list reads the
 * current clock on every call, so its dates move with the device time.
 */
package com.gardebex.mobile.domain.detailscompte.transaction

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.ResFilter
import com.gardebex.mobile.data.local.detailscompte.model.StringFilter
import com.gardebex.mobile.data.local.detailscompte.model.TransactionList

import java.util.Calendar

/**
 * Mapper to create the filter lists.
 *
 */
class EopFilterMapper : IEopFilterMapper {

    override fun mapToDepositFilterList(): List<ResFilter> {
        return ResFilter.DepositFilter.values()
    }

    override fun mapToWithdrawFilterList(): List<ResFilter> {
        return ResFilter.WithdrawFilter.values()
    }

    override fun mapToTransferFilterList(): List<ResFilter> {
        return ResFilter.TransferFilter.values()
    }

    /**
     * Result order is the one-week period, then the current month, then one MonthPeriod for each
     * group whose month differs from now, kept in the input order.
     */
    override fun mapToPeriodFilter(transactionList : TransactionList): List<ResFilter> {
        val calendarList: MutableList<ResFilter> = mutableListOf()
        val currentCalendar: Calendar = Calendar.getInstance()
        val oneWeekPeriod: Calendar = Calendar.getInstance()
        // For example, on 10 March the week range starts on 3 March at the same time of day.
        oneWeekPeriod.add(Calendar.DAY_OF_YEAR, -7)
        calendarList.add(ResFilter.OneWeekPeriod(oneWeekPeriod, currentCalendar))

        val currentMonth = ResFilter.MonthPeriod(month = currentCalendar, nameRes = R.string.filter_current_month)
        calendarList.add(currentMonth)

        transactionList.forEach {
            // Checking the year as well keeps March of last year as its own entry rather than
            // merging it into the current March; no deduplication is done, so repeated months each
            // add an entry.
            if (it.monthYear.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH) ||
                it.monthYear.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)) {
                val monthPeriod = ResFilter.MonthPeriod(month = it.monthYear)
                calendarList.add(monthPeriod)
            }
        }
        return calendarList
    }

    override fun mapToAssociatedCategoryFilter(transactionList : TransactionList): List<StringFilter> {
        // A set keeps only one of any StringFilters that are equal, so a category seen in several
        // transactions is not repeated.
        val associatedCategoryList = mutableSetOf<StringFilter>()

        transactionList.forEach {
            it.transactionList.forEach {
                associatedCategoryList.add(StringFilter(it.childCategory, it.childCategoryId))
            }
        }
        // Sorting by category id makes the result order independent of transaction order.
        return associatedCategoryList.sortedBy { it.idCategory }.toList()
    }
}
