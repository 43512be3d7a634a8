/*
 * Declares a Retrofit interface with three POST endpoints: log in, get a login token, and get an
 * account. Each method sends its nullable argument as the request body and returns an RxJava
 * Observable of the whole Retrofit Response, so callers read HTTP status and error bodies
 * themselves instead of receiving an error for non-2xx codes.
 */
package com.gardebex.mobile.data.remote.dragon

import com.gardebex.mobile.data.model.dragon.AccountRequestBody
import com.gardebex.mobile.data.model.dragon.AutoTokenRequestBody
import com.gardebex.mobile.data.model.dragon.AutoTokenResponse
import com.gardebex.mobile.data.model.dragon.DragonAccountResponse
import com.gardebex.mobile.data.model.dragon.LoginRequestBody
import com.gardebex.mobile.data.model.dragon.LoginResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DragonAPI {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL.
     */
    @POST("/api/m/v1/p/login")
    fun login(@Body loginRequestBody: LoginRequestBody?): Observable<Response<LoginResponse>>

    @POST("/api/m/v1/s/getlogintoken")
    fun getAutoToken(@Body autoTokenRequestBody: AutoTokenRequestBody?): Observable<Response<AutoTokenResponse>>

    @POST("/api/m/v1/s/getaccount")
    fun getAccount(@Body accountRequestBody: AccountRequestBody?): Observable<Response<DragonAccountResponse>>
}
