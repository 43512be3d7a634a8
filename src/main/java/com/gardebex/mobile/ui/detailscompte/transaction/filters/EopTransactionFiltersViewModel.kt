package com.gardebex.mobile.ui.detailscompte.transaction.filters

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.Filter
import com.gardebex.mobile.data.local.detailscompte.model.FilterList
import com.gardebex.mobile.data.local.detailscompte.model.ResFilter
import com.gardebex.mobile.data.local.detailscompte.model.StringFilter
import com.gardebex.mobile.ui.detailscompte.transaction.EopTransactionsAnalytics

/**
 * Le ViewModel agissant comme agent de transition entre les domainfilter provenant du viewmodel parent
 * et l'UI
 */

internal class EopTransactionFiltersViewModel : ViewModel() {

    val uiFilterList = MutableLiveData<List<FilterTypeItem>>()
    private val currentSelection = mutableListOf<FilterTypeItem>()


    /**
     * Only the first call adds the five groups; a later call, from a recreated view, keeps the
     * groups and the chips as the member left them. This order sets both the group display order
     * and the order of filters from applyAndReturnFilter.
     */
    fun updatedFilterUiFromFilterDomain(domainFilterList: List<Filter>) {
        if (currentSelection.isNotEmpty()) return
        // Deposit, withdraw and transfer groups are added even when they hold no chips.
        currentSelection.add(
            filterAndMapToFilterTypeItem<ResFilter.DepositFilter>(
                domainFilterList,
                R.string.filter_type_deposit
            )
        )

        currentSelection.add(
            filterAndMapToFilterTypeItem<ResFilter.WithdrawFilter>(
                domainFilterList,
                R.string.filter_type_withdraw
            )
        )

        currentSelection.add(
            filterAndMapToFilterTypeItem<ResFilter.TransferFilter>(
                domainFilterList,
                R.string.filter_type_transfer
            )
        )

        // Period and category groups are added only when at least one filter of that type exists.
        addFilterTypeIfNotEmpty<ResFilter.PeriodFilter>(
            domainFilterList,
            R.string.filter_type_period
        )

        addFilterTypeIfNotEmpty<StringFilter>(
            domainFilterList,
            R.string.filter_type_associated_category
        )

        // This publishes the mutable list itself, so later changes to currentSelection are seen by
        // holders of this value.
        uiFilterList.value = currentSelection
    }


    private inline fun <reified FILTERTYPE> addFilterTypeIfNotEmpty(
        domainFilterList: List<Filter>, @StringRes filterTypeRes: Int
    ) {
        domainFilterList.filterIsInstance<FILTERTYPE>()
            .takeIf { it.isNotEmpty() }
            ?.let {
                currentSelection.add(
                    domainFilterList.filter { filter -> filter is FILTERTYPE }
                        .map { filter -> FilterChip(filter.copy()) }
                        .let { filterChipList ->
                            FilterTypeItem(filterTypeRes, filterChipList)
                        }
                )
            }
    }

    private inline fun <reified FILTERTYPE> filterAndMapToFilterTypeItem(
        domainFilterList: List<Filter>, @StringRes typeRes: Int
    ): FilterTypeItem =
        domainFilterList.filter { it is FILTERTYPE }
            .map { FilterChip(it.copy()) }
            .let { FilterTypeItem(typeRes, it) }


    /**
     * Reset selection, mais replace le UILD à l'état initial.
     */
    fun clearFilterSelection() {
        // Unchecking writes through to each chip's filter.isSelected, so applyAndReturnFilter then
        // returns those filters unselected.
        currentSelection.apply {
            forEach { filterTypeRes ->
                filterTypeRes.chipList.forEach { uiFilter ->
                    uiFilter.isChecked
                        .takeIf { it }
                        ?.run { uiFilter.isChecked = false }
                }
            }
        }
        // Setting value notifies observers even though the list reference is unchanged.
        uiFilterList.value = currentSelection
        EopTransactionsAnalytics.deleteAllFilter()
    }


    /**
     * Lors de l'application des filtres, apply all les effets à tous les filtres d'un coup.
     * Modifie donc directement les filtres utilisés à l'origine pour la création.
     */
    fun applyAndReturnFilter(): FilterList =
        currentSelection
            .flatMap { filterList ->
                filterList.chipList.map { filterChip ->
                    filterChip.filter
                }
            }.let {
                FilterList(it)
            }
}
