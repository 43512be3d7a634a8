/*
 * Builds the login request for DragonAPI from constructor values and gives Service an Observable
 * for it. The individual number goes into just one of two request fields, chosen by a remote
 * config flag that is read when the request is built.
 */
package com.gardebex.mobile.data.remote.dragon

import com.gardebex.mobile.data.model.dragon.LoginRequestBody
import com.gardebex.mobile.data.model.dragon.LoginResponse
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.ObservableListener
import com.gardebex.mobile.data.remote.Service
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData

import io.reactivex.Observable

import retrofit2.Response

class DragonLoginService(private val partnerKey: String, private val appCode: String, private val deviceType: String, private val deviceName: String, private val signature: String, private val numeroIndividu: String, private val province: String, private val language: String, listener: ObservableListener) : Service<LoginResponse>(listener) {
    /**
     * ApiProvider is asked for the DragonAPI on every call; nothing is cached in this service.
     */
    override fun getObservableResponse(): Observable<Response<LoginResponse>> {
        val dragonAPI: DragonAPI = ApiProvider.getInstance().getDragonAPI()
        // With isDgagNextActive() false, numeroIndividu fills the sixth argument and the ninth is
        // null; with it true, the sixth is null and the ninth carries numeroIndividu.
        return dragonAPI.login(LoginRequestBody(partnerKey,
                appCode,
                deviceType,
                deviceName,
                signature,
                if (!RemoteConfigData.isDgagNextActive()) numeroIndividu else null,
                province,
                language,
                if (RemoteConfigData.isDgagNextActive()) numeroIndividu else null))
    }
}
