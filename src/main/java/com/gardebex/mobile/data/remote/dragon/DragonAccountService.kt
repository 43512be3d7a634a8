package com.gardebex.mobile.data.remote.dragon

import com.gardebex.mobile.data.model.dragon.AccountRequestBody
import com.gardebex.mobile.data.model.dragon.DragonAccountResponse
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.ObservableListener
import com.gardebex.mobile.data.remote.Service

import io.reactivex.Observable

import retrofit2.Response

class DragonAccountService(private val deviceKey: String, listener: ObservableListener) : Service<DragonAccountResponse>(listener) {
    /**
     * Each call builds a new request from deviceKey. Retrofit's RxJava Observable is cold, so
     * nothing is sent until it is subscribed.
     */
    override fun getObservableResponse(): Observable<Response<DragonAccountResponse>> {
        val dragonAPI: DragonAPI = ApiProvider.getInstance().getDragonAPI()
        return dragonAPI.getAccount(AccountRequestBody(deviceKey))
    }
}
