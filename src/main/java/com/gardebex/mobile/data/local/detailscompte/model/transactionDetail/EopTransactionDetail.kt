/*
 * Maps a remote transaction-detail payload into a read-only display model. It throws
 * DomainParsingException when the amount, debit/credit type, description or date is absent. The
 * secondary constructor passes the nested info object through the companion mappers for sign,
 * category and icon, wraps the note and switches, and leaves the error fields at their defaults.
 * hasNote combines the switch flags with the note text, and the check methods test for the -1 icon
 * marker and empty strings.
 */
package com.gardebex.mobile.data.local.detailscompte.model.transactionDetail

import com.gardebex.mobile.data.remote.detailscompte.model.EopTransactionDetailDto
import com.gardebex.mobile.data.remote.detailscompte.model.EopTransactionDetailInfoDto
import com.gardebex.mobile.domain.detailscompte.transaction.CategoryDrawableMapper
import com.gardebex.mobile.fondations.util.coroutine.DomainParsingException
import com.gardebex.mobile.ui.util.extensions.isEmpty
import java.math.BigDecimal
import java.util.Locale

/**
 * The defaults act as empty markers: iconRes -1 means no icon, and the icon checks below look for
 * it. The DTO constructor never sets onError, errorCode or originalTransactionId.
 */
data class EopTransactionDetail(
    val iconRes: Int = -1,
    val id: String = "",
    val category: String = "",
    val uniqueCode: String = "",
    val amount: BigDecimal = BigDecimal.ZERO,
    val description: String = "",
    val date: String = "",
    val noteTransaction: NoteTransaction? = null,
    val switchList: ListeSwitch? = null,
    val onError: Boolean = false,
    val isJointAccount: Boolean = false,
    val errorCode: String = "",
    val originalTransactionId: String = "",
) {
    /**
     * Named arguments are evaluated in the order written, so a null info object first fails in
     * mapAmount with "Missing amount", before the description and date checks run. Category and
     * icon fall back to "" and -1 instead of failing.
     */
    constructor(eopTransactionDetailDto: EopTransactionDetailDto) : this(
        category = mapCategory(eopTransactionDetailDto.eopTransactionDetailInfo),
        uniqueCode = eopTransactionDetailDto.eopTransactionDetailInfo?.uniqueCode ?: "",
        iconRes = mapCategoryIcon(eopTransactionDetailDto.eopTransactionDetailInfo),
        id = eopTransactionDetailDto.eopTransactionDetailInfo?.id ?: "",
        amount =
            mapAmount(
                amount = eopTransactionDetailDto.eopTransactionDetailInfo?.amount,
                typeDebitCredit = eopTransactionDetailDto.eopTransactionDetailInfo?.typeDebitCredit,
            ),
        description = eopTransactionDetailDto.eopTransactionDetailInfo?.description ?: throw DomainParsingException("Missing description"),
        date = eopTransactionDetailDto.eopTransactionDetailInfo?.date ?: throw DomainParsingException("Missing date"),
        noteTransaction = eopTransactionDetailDto.eopTransactionDetailInfo?.note?.let { NoteTransaction(it) },
        switchList = eopTransactionDetailDto.switchList?.let { ListeSwitch(it) },
        isJointAccount = TransactionAccountType.isJointAccount(eopTransactionDetailDto.eopTransactionDetailInfo?.transactionAccount?.accountType),
    )

    /**
     * When a switch list is present, both of its note flags must be on. Without a switch list,
     * only the note text decides, so null or empty text gives false.
     */
    val hasNote: Boolean
        get() {
            if (switchList != null && !switchList.notePilote) {
                return false
            }
            if (switchList != null && !switchList.note) {
                return false
            }
            return !(noteTransaction?.texteNote ?: "").isNullOrEmpty()
        }

    /**
     * Ignores icon and category, which have their own checks below.
     */
    fun isValid(): Boolean {
        return amount != BigDecimal.ZERO && description.isNotEmpty() && date.isNotEmpty()
    }

    fun isTransactionIconValid(): Boolean {
        return iconRes != -1
    }

    fun isTransactionCategoryValid(): Boolean {
        return category.isNotEmpty()
    }

    /**
     * True only when both icon and category are missing, while the two checks above test each one
     * alone.
     */
    fun transactionIconAndCategoryInvalid(): Boolean {
        return iconRes == -1 && category.isEmpty()
    }

    companion object {
        /**
         * Throws DomainParsingException for a null input. A non-numeric amount makes toBigDecimal
         * throw NumberFormatException.
         */
        fun mapAmount(
            amount: String?,
            typeDebitCredit: String?,
        ): BigDecimal {
            val verifiedAmount: String =
                amount
                    ?: throw DomainParsingException("Missing amount")

            val verifiedTypeDebitCredit: String =
                typeDebitCredit
                    ?: throw DomainParsingException("Missing typeDebitCredit")

            // Debits ("d") are stored as negative amounts
            val sign =
                if (verifiedTypeDebitCredit.lowercase(Locale.ROOT) == "d") {
                    -1
                } else {
                    // Any other value, including unknown codes, counts as a credit and keeps the
                    // amount positive.
                    1
                }

            // For example, "12.50" with "D" lowercases to "d" and returns -12.50, while with "C"
            // it stays 12.50.
            return verifiedAmount.toBigDecimal().multiply(sign.toBigDecimal())
        }

        fun mapCategoryIcon(eopTransactionDetailInfoDto: EopTransactionDetailInfoDto?): Int {
            return eopTransactionDetailInfoDto?.let {
                val categoryId =
                    if (it.isOtherCategory == true) {
                        it.parentCategoryId
                    } else {
                        it.categoryId
                    }

                CategoryDrawableMapper.mapByCategory(categoryId)
            } ?: -1
        }

        /**
         * Uses the same parent-or-own choice as mapCategoryIcon, so label and icon come from the
         * same category level. A null info object gives an empty string.
         */
        fun mapCategory(eopTransactionDetailInfoDto: EopTransactionDetailInfoDto?): String {
            return eopTransactionDetailInfoDto?.let {
                if (it.isOtherCategory == true) {
                    it.parentCategory
                } else {
                    it.category
                }
            } ?: ""
        }
    }
}
