package com.gardebex.mobile.data.remote.dragon

import com.gardebex.mobile.data.model.dragon.AutoTokenRequestBody
import com.gardebex.mobile.data.model.dragon.AutoTokenResponse
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.ObservableListener
import com.gardebex.mobile.data.remote.Service

import io.reactivex.Observable

import retrofit2.Response

class DragonAutoTokenService(private val deviceKey: String, listener: ObservableListener) : Service<AutoTokenResponse>(listener) {
    /**
     * Only deviceKey is sent. Each call gives a fresh Observable, and the call starts only on
     * subscription.
     */
    override fun getObservableResponse(): Observable<Response<AutoTokenResponse>> {
        val dragonAPI: DragonAPI = ApiProvider.getInstance().getDragonAPI()
        return dragonAPI.getAutoToken(AutoTokenRequestBody(deviceKey))
    }
}
