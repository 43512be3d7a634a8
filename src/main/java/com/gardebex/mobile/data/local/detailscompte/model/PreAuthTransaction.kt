/*
 * Models a pre-authorized transaction that adds an optional detail link and a recurrence label to
 * Transaction's date, description and amount. The secondary constructor maps a raw
 * TransactionsPreAutoriseeResponse through the companion helpers, which throw
 * DomainParsingException when a required field is missing.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import android.net.Uri
import com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response.TransactionsPreAutoriseeResponse
import com.gardebex.mobile.fondations.util.coroutine.DomainParsingException
import com.gardebex.mobile.ui.util.DateStringUtil
import java.math.BigDecimal
import java.util.Calendar

class PreAuthTransaction(
    transactionDate: Calendar,
    description: String,
    amount: BigDecimal,
    val uri: Uri?,
    val recurrence: String?
) : Transaction(transactionDate, description, amount) {

    /**
     * Arguments are evaluated in order, so a missing date is reported before a missing description
     * or amount; frequence is passed through and may stay null.
     */
    constructor(rawResponse: TransactionsPreAutoriseeResponse) : this(
        mapDate(rawResponse.date),
        rawResponse.description ?: throw DomainParsingException("Missing description"),
        mapAmount(rawResponse.montant),
        mapUri(rawResponse.doitAfficherLienDetail, rawResponse.lienDetail),
        rawResponse.frequence
    )

    companion object {
        // Only an explicit true builds a link; false or null give a null Uri.
        fun mapUri(isUsingLink: Boolean?, partialUrl: String?): Uri? =
            if (isUsingLink == true) Uri.parse(partialUrl) else null

        fun mapDate(date: String?): Calendar {
            return date?.let {
                DateStringUtil.parseCalendar(it, "yyyyMMdd")
            } ?: run {
                throw DomainParsingException("Missing date")
            }
        }

        // Non-numeric text throws NumberFormatException from the BigDecimal constructor, not
        // DomainParsingException.
        fun mapAmount(montantTransaction: String?): BigDecimal {
            return montantTransaction?.let {
                BigDecimal(it)
            } ?: run {
                throw DomainParsingException("Missing montant")
            }
        }
    }
}
