/*
 * Parcelable product entry that GpapData builds from response items, keeping the sub-products in
 * their response type.
 */
package com.gardebex.mobile.data.local.assurance.model

import android.os.Parcelable
import com.gardebex.mobile.data.model.insurance.GpapSubProductResponseBody
import kotlinx.parcelize.Parcelize

@Parcelize
data class GpapProduct(
    val name: String,
    val endorser: String,
    val linkProduct: String,
    val statut: String,
    val subProducts: List<GpapSubProductResponseBody>
) : Parcelable
