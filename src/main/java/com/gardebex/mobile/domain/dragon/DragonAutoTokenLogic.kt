/*
 * Produces an auto token for an app code. It first gets a device key through DragonAccountLogic,
 * then calls DragonAutoTokenService with that key. On an HTTP 401 the stored device key for the
 * app code is cleared to an empty string, and the error still propagates to subscribers.
 */
package com.gardebex.mobile.domain.dragon

import android.content.Context

import com.gardebex.mobile.data.remote.ObservableListener
import com.gardebex.mobile.data.remote.dragon.DragonAutoTokenService

import io.reactivex.Observable

import java.net.HttpURLConnection

import retrofit2.HttpException

object DragonAutoTokenLogic : ObservableListener {

    fun getAutoTokenObservable(
        context: Context,
        appCode: String,
        numeroIndividu: String,
        signature: String
    ): Observable<String> {
        val deviceKeyObservable = DragonAccountLogic.getDeviceKeyObservable(
            context,
            numeroIndividu,
            signature,
            appCode
        )

        // flatMap starts one service request for each emitted device key response.
        return deviceKeyObservable.flatMap { loginResponse ->
            DragonAutoTokenService(loginResponse.deviceKey, this)
                .getObservable().doOnError { e ->
                    // An unauthorized response invalidates the stored device key
                    if (e is HttpException && e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        Dragon.setDeviceKey(context, appCode, "")
                    }
                }.map { (autoToken) ->
                    autoToken
                }
        }
    }

    override fun isCancelable(): Boolean = true

    override fun onError(t: Throwable) = t
}
