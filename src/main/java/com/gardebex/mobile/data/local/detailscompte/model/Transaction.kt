package com.gardebex.mobile.data.local.detailscompte.model

import androidx.annotation.DrawableRes
import com.gardebex.mobile.data.remote.detailscompte.model.FiltreOperationDto
import com.gardebex.mobile.data.remote.detailscompte.model.TransactionDto
import com.gardebex.mobile.domain.detailscompte.transaction.CategoryDrawableMapper
import com.gardebex.mobile.fondations.util.coroutine.DomainParsingException
import com.gardebex.mobile.ui.util.DateStringUtil
import java.io.Serializable
import java.math.BigDecimal
import java.util.Calendar

/**
 * Domain transaction model representing a single financial transaction
 * mapped from [TransactionDto].
 *
 * Each transaction holds its raw and resolved description, category, type info,
 * and resolved icon resource to be used in the UI.
 *
 * @property transactionDate The parsed transaction date.
 * @property description The simplified description.
 * @property amount The signed transaction amount (negative for debits, positive for credits).
 * @property filterList A list of [ResFilter] types derived from the DTO.
 * @property operationDescription The detailed operation description.
 * @property parentCategory The parent category name.
 * @property childCategory The child category name.
 * @property isOtherCategory Whether the child category is flagged as "other".
 * @property parentCategoryId The parent category ID.
 * @property childCategoryId The child category ID.
 * @property note Any note attached to the transaction.
 * @property id The unique transaction ID.
 * @property categoryIconRes The resolved icon drawable resource ID for the category.
 */
open class Transaction(
    val transactionDate: Calendar,
    val description: String,
    val amount: BigDecimal,
    val filterList: List<ResFilter> = ArrayList(),
    val operationDescription: String = "",
    val parentCategory: String = "",
    val childCategory: String = "",
    val isOtherCategory: Boolean = false,
    val parentCategoryId: Int? = null,
    val childCategoryId: Int? = null,
    val note: String = "",
    val id: String = "",
    @DrawableRes val categoryIconRes: Int = -1,
) : Serializable {

    /**
     * Secondary constructor used to map a [TransactionDto] into the domain model.
     * Maps raw API fields into a format suitable for use in the UI and logic layers.
     *
     * @param transactionDto The DTO received from the remote API.
     */
    constructor(transactionDto: TransactionDto) : this(
        transactionDate = DateStringUtil.parseCalendar(
            transactionDto.dateTransaction ?: throw DomainParsingException("Missing dateTransaction")
        ),
        description = transactionDto.descriptionSimplifiee
            ?: throw DomainParsingException("Missing descriptionSimplifiee"),
        amount = mapAmount(
            transactionDto.montantTransaction,
            transactionDto.typeDebitCredit
        ),
        filterList = mapFilter(transactionDto.filtreOperation),
        operationDescription = transactionDto.descriptionOperation ?: "",
        parentCategory = transactionDto.categorieParentTransaction ?: "",
        childCategory = transactionDto.categorieTransaction ?: "",
        isOtherCategory = transactionDto.indicateurCategorieTransactionAutre ?: false,
        parentCategoryId = transactionDto.idCategorieParentTransaction,
        childCategoryId = transactionDto.idCategorieTransaction,
        note = transactionDto.note ?: "",
        id = transactionDto.identifiantTransaction ?: "",
        categoryIconRes = CategoryDrawableMapper.mapByCategory(transactionDto.idCategorieTransaction)
    )

    /**
     * These helpers run from the secondary constructor before the instance exists, so they must
     * not use instance state.
     */
    companion object {
        /**
         * Applies the debit/credit sign to the transaction amount.
         *
         * @param montantTransaction The raw amount as a string.
         * @param typeDebitCredit The type indicator (`"d"`, case-insensitive, for debit; anything else for credit).
         * @return The signed amount as a [BigDecimal].
         */
        fun mapAmount(
            montantTransaction: String?,
            typeDebitCredit: String?
        ): BigDecimal {
            // Both fields are required. A null amount is checked before a null type, so it is the
            // one reported when both are missing.
            if (montantTransaction == null) throw DomainParsingException("Missing montantTransaction")
            if (typeDebitCredit == null) throw DomainParsingException("Missing typeDebitCredit")
            // A non-numeric string throws NumberFormatException here, not DomainParsingException.
            // The string's scale is kept, so "12.50" stays 12.50.
            val decimal = montantTransaction.toBigDecimal()
            // lowercase() ignores the device locale, so "D" and "d" both mean debit. Any other
            // value, including "", counts as credit.
            val sign = if (typeDebitCredit.lowercase() == "d") -1 else 1
            // Multiplying by a scale-0 integer keeps the original scale: "12.50" with "D" gives
            // -12.50, and with "C" gives 12.50. Zero stays 0.00 either way.
            return decimal.times(sign.toBigDecimal())
        }

        /**
         * Converts a filter DTO into a list of [ResFilter].
         *
         * @param filterDto The DTO containing filter data.
         * @return A list of [ResFilter] values corresponding to the filter types present in the DTO.
         */
        fun mapFilter(filterDto: FiltreOperationDto?): List<ResFilter> {
            // A null DTO, or one whose three lists are all null, yields an empty list.
            val list = mutableListOf<ResFilter>()

            // Deposit filters come first, then withdrawals, then transfers. Each group keeps its
            // source order, and duplicates are not removed.
            filterDto?.depot?.mapAndAddFilter(list) { ResFilter.DepositFilter.mapFromType(it) }
            filterDto?.retrait?.mapAndAddFilter(list) { ResFilter.WithdrawFilter.mapFromType(it) }
            filterDto?.virement?.mapAndAddFilter(list) { ResFilter.TransferFilter.mapFromType(it) }

            return list
        }

        /**
         * Maps and adds each element of a list using a given transformation.
         *
         * @param filterList The target list to add mapped filters to.
         * @param mapTo A transformation function applied to each element in the list.
         */
        private fun List<String>.mapAndAddFilter(
            filterList: MutableList<ResFilter>,
            mapTo: (String) -> ResFilter
        ) {
            filterList.addAll(this.map { mapTo.invoke(it) })
        }
    }
}
