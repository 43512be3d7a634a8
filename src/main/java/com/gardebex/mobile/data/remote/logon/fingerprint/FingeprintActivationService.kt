/*
 * Adapts the fingerprint activation endpoint to the Service base class by supplying an Observable
 * of the Retrofit response for the stored request. The listener is passed straight to the base
 * constructor.
 */
package com.gardebex.mobile.data.remote.logon.fingerprint

import com.gardebex.mobile.data.model.logon.fingerprint.FingerprintActivationRequest
import com.gardebex.mobile.data.model.logon.fingerprint.FingerprintActivationResponse
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.ObservableListener
import com.gardebex.mobile.data.remote.Service

import io.reactivex.Observable

import retrofit2.Response

class FingeprintActivationService(val request: FingerprintActivationRequest, listener: ObservableListener):
        Service<FingerprintActivationResponse>(listener) {

    override fun getObservableResponse(): Observable<Response<FingerprintActivationResponse>> {
        // The Observable is fetched from the current ApiProvider instance on each call.
        return ApiProvider.getInstance().accesWebAPI.activateFingerprintFunction(request)
    }
}
