/*
 * Sends a SaveFavoritesRequestBody through SaveFavoritesService, with this logic object passed as
 * its second argument, and exposes the call as a Completable that reports only completion or
 * failure; like the delete logic, it returns false from isCancelable.
 */
package com.gardebex.mobile.domain.favorites

import android.content.Context

import com.gardebex.mobile.data.remote.offreenligne.favori.SaveFavoritesService
import com.gardebex.mobile.data.remote.offreenligne.favori.request.SaveFavoritesRequestBody
import com.gardebex.mobile.domain.offreenligne.OelLogic
import com.gardebex.mobile.ui.BaseActivityListener

import io.reactivex.Completable

import okhttp3.ResponseBody

class FavoritesSaveLogic(
    context: Context,
    listener: BaseActivityListener,
    isErrorMessageHandled: Boolean,
) : OelLogic<ResponseBody>(context, listener, isErrorMessageHandled) {

    @SuppressWarnings("RxSubscribeOnError")
    fun saveFavorites(body: SaveFavoritesRequestBody): Completable {
        val observable = SaveFavoritesService(
            body,
            this@FavoritesSaveLogic,
        ).getObservable()
        // The ResponseBody is dropped, so subscribers get only onComplete or onError.
        return observable.ignoreElements()
    }

    override fun isCancelable(): Boolean {
        return false
    }
}
