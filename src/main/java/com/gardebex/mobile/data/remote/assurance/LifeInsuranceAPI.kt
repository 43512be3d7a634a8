/*
 * Retrofit GET that emits the raw Response through RxJava; with no leading slash, the path
 * resolves against the base URL's path.
 */
package com.gardebex.mobile.data.remote.assurance

import com.gardebex.mobile.data.model.insurance.LifeInsuranceResponseBody

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET

interface LifeInsuranceAPI {

    @GET("sommaire-api-ui-part/api/v3/assurancevie")
    fun getLifeInsuranceGIA(): Observable<Response<LifeInsuranceResponseBody>>

}
