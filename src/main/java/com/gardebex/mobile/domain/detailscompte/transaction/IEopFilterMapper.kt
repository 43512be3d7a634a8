/*
 * Contract for building transaction filter option lists: the three fixed lists take no input,
 * while the period and category lists are derived from a given TransactionList.
 */
package com.gardebex.mobile.domain.detailscompte.transaction

import com.gardebex.mobile.data.local.detailscompte.model.ResFilter
import com.gardebex.mobile.data.local.detailscompte.model.StringFilter
import com.gardebex.mobile.data.local.detailscompte.model.TransactionList

/**
 * Interface defining all mapping functions for the transaction filters.
 *
 */
interface IEopFilterMapper {
    fun mapToDepositFilterList(): List<ResFilter>
    fun mapToWithdrawFilterList(): List<ResFilter>
    fun mapToTransferFilterList(): List<ResFilter>
    fun mapToPeriodFilter(transactionList: TransactionList): List<ResFilter>
    /**
     * Category filters use StringFilter, pairing childCategory with childCategoryId, instead of
     * ResFilter.
     */
    fun mapToAssociatedCategoryFilter(transactionList: TransactionList): List<StringFilter>
}
