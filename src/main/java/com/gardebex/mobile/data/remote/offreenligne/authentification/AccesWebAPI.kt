/*
 * Declares Retrofit endpoints for digital unlock: two POST calls register fingerprint or biometric
 * activation, and a third checks for an active function. The v1 calls return RxJava types, while
 * the v2 call suspends, so callers use either a reactive chain or a coroutine.
 */
package com.gardebex.mobile.data.remote.offreenligne.authentification

import com.gardebex.mobile.data.model.logon.fingerprint.FingerprintActivationRequest
import com.gardebex.mobile.data.model.logon.fingerprint.FingerprintActivationResponse

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AccesWebAPI {

    /**
     * Activer le deverouillage digital
     */
    @POST("acces-web-api/api/v1/deverouillagedigital/configuration")
    fun activateFingerprintFunction(@Body request: FingerprintActivationRequest): Observable<Response<FingerprintActivationResponse>>

    /**
     * This returns only the HTTP Response with no body type, so callers must judge success from
     * its status code.
     */
    @POST("acces-web-api/api/v2/deverouillagedigital/configuration")
    suspend fun activateBiometricFunction(@Body request: BiometricActivationRequest): Response<Void>

    /**
     * Vérifier si l'utilisateur a une fonction active au niveau du déverouillage digital
     */
    @POST("acces-web-api/api/v1/deverouillagedigital/fonctionActive")
    fun isFingerprintFunctionActivate(): Completable
}
