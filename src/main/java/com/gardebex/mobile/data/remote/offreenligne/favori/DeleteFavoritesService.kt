/*
 * Wraps the favorites DELETE call in the shared Service base, passing the listener up and
 * supplying the request through getObservableResponse.
 */
package com.gardebex.mobile.data.remote.offreenligne.favori

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.ObservableListener
import com.gardebex.mobile.data.remote.Service

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * It carries no request data, because the delete call takes no body or argument.
 */
class DeleteFavoritesService(listener: ObservableListener) :
    Service<ResponseBody>(listener) {

    /**
     * Each call builds a new request from the current ApiProvider instance.
     */
    override fun getObservableResponse(): Observable<Response<ResponseBody>> =
        ApiProvider.getInstance()
            .favoritesApi
            .deleteFavorites()
}
