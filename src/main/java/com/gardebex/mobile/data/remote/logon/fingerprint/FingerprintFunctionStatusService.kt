/*
 * Reports whether the fingerprint function is active, either as the raw Completable or as a
 * suspending Boolean.
 */
package com.gardebex.mobile.data.remote.logon.fingerprint

import com.gardebex.mobile.data.remote.ApiProvider

import io.reactivex.Completable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FingerprintFunctionStatusService {

    val isServiceAvailable: Completable
        get() = ApiProvider.getInstance().accesWebAPI.isFingerprintFunctionActivate()

    suspend fun isServiceAvailable(): Boolean {
      return withContext(Dispatchers.IO) {
        // Completion maps to true and any error to false, and the blocking wait runs on the IO
        // dispatcher.
        ApiProvider.getInstance().accesWebAPI.isFingerprintFunctionActivate()
          .toSingleDefault(true).onErrorReturnItem(false).blockingGet()
      }
    }
}
