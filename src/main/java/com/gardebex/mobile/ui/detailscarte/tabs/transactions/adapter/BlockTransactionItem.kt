/*
 * Holds one transaction row's display values: preformatted text fields, an amount color, arrow
 * visibility, and optional reward, holder and category data, as a TransactionItem subtype.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.TransactionSectionType

/**
 * idCategorieTransaction is the only var, so changing it after creation changes this item's
 * data-class equals and hashCode.
 */
data class BlockTransactionItem(
    val transactionSectionType: TransactionSectionType = TransactionSectionType.UNKNOWN,
    val id: String,
    val description: String,
    val date: String,
    val amount: String,
    val amountColor: Int,
    val arrowVisibility: Boolean,
    val rewardCategory: String? = null,
    val amountReward: String? = null,
    val rewardRate: String? = null,
    val codeRelation: String? = null,
    val nomEmbosse: String? = null,
    val monthYear: String? = null,
    val isAuthorizedNotPosted: Boolean = false,
    val type: String? = null,
    val indicateurTransactionRecurrente: Boolean,
    val categorieTransaction: String? = null,
    val dateTransaction: String? = null,
    var idCategorieTransaction: Int? = null
) : TransactionItem()
