/*
 * Parcelable holder pairing an insurance product list with a life-insurance status; its second
 * constructor builds one from a response body.
 */
package com.gardebex.mobile.data.local.assurance.model

import android.os.Parcelable
import com.gardebex.mobile.data.model.insurance.GpapResponseBody
import com.gardebex.mobile.data.model.insurance.LifeInsuranceStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class GpapData(
    var products: List<GpapProduct>,
    var status: LifeInsuranceStatus
) : Parcelable {

    /**
     * Null response products become an empty list, and each item's status is stored in statut.
     */
    constructor(data: GpapResponseBody,
                status: LifeInsuranceStatus) : this(
        products = data.products?.map {
            GpapProduct(
                name = it.name,
                endorser = it.endorser,
                linkProduct = it.linkProduct,
                statut = it.status,
                subProducts = it.subProducts
            )
        } ?: emptyList(),
        status = status
    )
}
