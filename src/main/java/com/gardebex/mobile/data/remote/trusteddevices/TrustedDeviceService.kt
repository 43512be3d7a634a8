/*
 * Singleton wrapper that moves each trusted-device call onto Dispatchers.IO and logs it with
 * Timber. It then hands the Retrofit call to runGenericBlock, whose Result is returned to callers.
 */
package com.gardebex.mobile.data.remote.trusteddevices

import com.gardebex.mobile.data.model.trusteddevice.TrustedDeviceParameters
import com.gardebex.mobile.data.model.trusteddevice.TrustedDeviceResponses
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.fondations.util.coroutine.PayloadServiceException
import com.gardebex.mobile.fondations.util.coroutine.Result
import com.gardebex.mobile.fondations.util.coroutine.ServiceException
import com.gardebex.mobile.util.runGenericBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object TrustedDeviceService {
    @Throws(ServiceException::class, PayloadServiceException::class)
    suspend fun registerDeviceRequest(data: TrustedDeviceParameters): Result<TrustedDeviceResponses> = withContext(Dispatchers.IO) {
        Timber.d("Registering current trusted device.")
        // ApiProvider.getInstance() is resolved on every call, inside the IO context.
        runGenericBlock { ApiProvider.getInstance().trustedDevicesAPI.registerDevice(data) }
    }

    @Throws(ServiceException::class, PayloadServiceException::class)
    suspend fun syncDeviceRequest(jwt: String, data: TrustedDeviceParameters): Result<TrustedDeviceResponses> = withContext(Dispatchers.IO) {
        Timber.d("Synchronizing current trusted device.")
        // The jwt is forwarded unchanged as the X-Appareil-Jeton header.
        runGenericBlock { ApiProvider.getInstance().trustedDevicesAPI.syncCurrentDevice(jwt, data) }
    }
}
