/*
 * Converts an Interac transaction detail response into the local EopInteracTransactionDetail
 * model, adding a view visibility derived from the response's indicateurInfosEnrichies flag.
 */
package com.gardebex.mobile.domain.detailscompte.transactiondetail

import android.view.View

import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.EopInteracTransactionDetail
import com.gardebex.mobile.data.remote.detailscompte.model.InteracTransactionDetailDto

object EopTransactionDetailLogic {

    fun mappingResponseDetailTransaction(interacTransactionDetailDto: InteracTransactionDetailDto): EopInteracTransactionDetail {
        return EopInteracTransactionDetail(
            interacTransactionDetailDto,
            setAdditionalDetailVisibility(interacTransactionDetailDto.indicateurInfosEnrichies)
        )
    }

    /**
     * Only an exact true gives View.VISIBLE; false gives View.GONE, which removes the view from
     * layout instead of merely hiding it.
     */
    private fun setAdditionalDetailVisibility(indicateurInfosEnrichies: Boolean?): Int {
        // default value will be false if null
        return if (indicateurInfosEnrichies == true) View.VISIBLE else View.GONE
    }
}
