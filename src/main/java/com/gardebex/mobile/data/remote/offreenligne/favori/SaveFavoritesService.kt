/*
 * Wraps the favorites POST call in the shared Service base and holds the request body, so the save
 * is issued through getObservableResponse.
 */
package com.gardebex.mobile.data.remote.offreenligne.favori

import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.ObservableListener
import com.gardebex.mobile.data.remote.Service
import com.gardebex.mobile.data.remote.offreenligne.favori.request.SaveFavoritesRequestBody

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The body is fixed at construction, so saving a different favorites list needs a new service
 * instance.
 */
class SaveFavoritesService(private val body: SaveFavoritesRequestBody, listener: ObservableListener) :
    Service<ResponseBody>(listener) {

    /**
     * Each call calls updateFavorites again with the body captured at construction, giving a new
     * request.
     */
    override fun getObservableResponse(): Observable<Response<ResponseBody>> =
        ApiProvider.getInstance()
            .favoritesApi
            .updateFavorites(body)
}
