/*
 * Issues the post-dated payment dates request on the credit card API and returns the raw Retrofit
 * Response unchecked.
 */
package com.gardebex.mobile.domain.detailscarte

import com.gardebex.mobile.data.remote.ApiProvider

import retrofit2.Response

import com.gardebex.mobile.data.model.detailscarte.paiement.PostdatePaymentDatesResponse

internal suspend fun getPostdatePaymentDatesCall(): Response<PostdatePaymentDatesResponse> {
    return ApiProvider.getInstance().creditCardApi.getPostdatePaymentDates()
}
