/*
 * Builds on-hold fund rows from a list of entries, where each row has a date formatted for the
 * user's language and an amount.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import android.content.Context
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.ui.util.DateFormatter

data class AvailableFundsModel(
    val date: String?,
    var amount: String?
) {
    companion object {
        fun assembleOnHoldFundsList(context: Context, onHoldList: List<ListeDisponibiliteFonds>?): List<AvailableFundsModel> {
            // A null list gives an empty list and a null amount becomes an empty string. Sorting
            // compares the formatted date strings as text, in descending order.
            return onHoldList?.asSequence()?.map {
                AvailableFundsModel(
                    DateFormatter.formatDate(context, it.dateFondDisponible, PrefsManager.isLangueFrancais(context)),
                    it.fondDisponible ?: ""
                )
            }?.sortedByDescending { it.date }?.toList() ?: emptyList()
        }
    }
}
