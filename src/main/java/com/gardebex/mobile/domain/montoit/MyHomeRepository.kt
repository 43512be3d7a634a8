/*
 * Fetches the home-screen information from the remote API on the IO dispatcher. The Retrofit call
 * is handed to runServiceBlock, and its possibly null result is returned as is.
 */
package com.gardebex.mobile.domain.montoit

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.montoit.model.MyHomeResponseDto
import com.gardebex.mobile.fondations.util.coroutine.ServiceException
import com.gardebex.mobile.util.runServiceBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object MyHomeRepository {


    internal suspend fun fetchMyHomeInfo(): MyHomeResponseDto? {
        // Switching to Dispatchers.IO moves the network work off the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            callWithThrows {
                ApiProvider.getInstance().myHomeAPI.getMyHomeInformation()
            }
        }
    }


    /**
     * The annotation exposes ServiceException as a checked exception to Java callers. The work
     * itself is delegated untouched to runServiceBlock.
     */
    @Throws(ServiceException::class)
    private suspend fun <T : Any> callWithThrows(tryFunction: suspend () -> Response<T>): T? {
        return runServiceBlock { tryFunction() }
    }

}
