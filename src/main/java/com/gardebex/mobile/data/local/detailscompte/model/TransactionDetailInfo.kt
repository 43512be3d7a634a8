/*
 * Holds the keys for opening one transaction's detail: three values read from the query string of
 * the transaction's URL, plus its transaction identifier. The class is Serializable.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import android.net.UrlQuerySanitizer
import com.gardebex.mobile.data.remote.detailscompte.model.TransactionDto
import java.io.Serializable

data class TransactionDetailInfo(
    val transactionId: String,
    val accountNumber: String,
    val id: String,
    val date: String
) : Serializable {

    companion object {
        fun mapFromRawTransaction(transactionDto: TransactionDto?): TransactionDetailInfo? {
            return try {
                val sanitizer = UrlQuerySanitizer(transactionDto?.url)
                TransactionDetailInfo(
                    accountNumber = sanitizer.getValue("numeroCompte"),
                    id = sanitizer.getValue("identifiant"),
                    date = sanitizer.getValue("dateTransaction"),
                    transactionId = transactionDto?.identifiantTransaction.orEmpty()
                )
            } catch (e: Exception) {
                // A missing query parameter makes getValue return null, which fails the non-null
                // constructor parameter. That, or any other exception, yields null rather than a
                // partly filled object.
                null
            }
        }
    }
}
