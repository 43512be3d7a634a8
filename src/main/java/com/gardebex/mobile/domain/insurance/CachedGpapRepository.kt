/*
 * Keeps one process-wide copy of the GPAP data in a companion object and returns it on later
 * calls, so the API is called only while nothing is stored. A successful response is stored along
 * with a status taken from its product list. An error or exception returns an empty result with an
 * ERROR status and leaves the store empty. clearCachedGpap drops the stored copy so the next call
 * fetches again.
 */
package com.gardebex.mobile.domain.insurance

import com.gardebex.mobile.data.local.assurance.model.GpapData
import com.gardebex.mobile.data.model.insurance.GpapResponseBody
import com.gardebex.mobile.data.model.insurance.LifeInsuranceStatus
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.fondations.util.coroutine.Result
import com.gardebex.mobile.util.runGenericBlock

class CachedGpapRepository {
    companion object {

        private var cachedGpapResponseData: GpapData? = null

        fun clearCachedGpap() {
            cachedGpapResponseData = null
        }

        suspend fun getGpapDataDetails(): GpapData {
            cachedGpapResponseData?.let {
                return it
            }

            return when (val result = runGenericBlock { ApiProvider.getInstance().gpapAPI.getGpap() }) {
                is Result.Error,
                is Result.Exception -> {
                    // Failures are not cached, so the next call asks the API again.
                    GpapData(products = listOf(), status = LifeInsuranceStatus.ERROR)
                }

                is Result.Ok -> {
                    // Only a present but empty product list gives NO_DETENTION; a null list or one
                    // with at least one product gives OK.
                    val lifeInsuranceStatus =
                        if (result.value!!.products?.isEmpty() == true) LifeInsuranceStatus.NO_DETENTION
                        else LifeInsuranceStatus.OK

                    // The stored copy and the returned value are built from the same response and
                    // status, so later calls return equal data.
                    cachedGpapResponseData = GpapData(data = result.value!!, status = lifeInsuranceStatus)
                    GpapData(data = result.value!!, status = lifeInsuranceStatus)                }
            }
        }
    }
}
