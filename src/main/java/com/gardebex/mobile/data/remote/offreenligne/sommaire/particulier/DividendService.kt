package com.gardebex.mobile.data.remote.offreenligne.sommaire.particulier

import com.gardebex.mobile.data.remote.ApiProvider
import io.reactivex.Completable

/**
 * Completable is cold: the request runs only when a caller subscribes.
 */
class DividendService {
    /**
     * Call the url that is given by Back End
     * No response is needed
     */
    fun callDividendLink(dividendUrl: String) : Completable = ApiProvider.getInstance().sommaireParticulierApi.callDividendUrl(dividendUrl)
}
