/*
 * Retrofit endpoints for the favorites resource: saving and deleting both target the same path and
 * differ only by HTTP method.
 */
package com.gardebex.mobile.data.remote.offreenligne.favori

import com.gardebex.mobile.data.remote.offreenligne.favori.request.SaveFavoritesRequestBody

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST

interface FavoritesAPI {

    @POST(BASE_PATH)
    fun updateFavorites(@Body body: SaveFavoritesRequestBody): Observable<Response<ResponseBody>>

    /**
     * The DELETE call has no body, so this header is the only place its content type is declared.
     */
    @Headers("Content-Type: application/json")
    @DELETE(BASE_PATH)
    fun deleteFavorites(): Observable<Response<ResponseBody>>

    companion object {
        private const val BASE_PATH = "favoris-api/favoris"
    }
}
