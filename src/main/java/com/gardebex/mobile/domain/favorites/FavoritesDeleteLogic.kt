/*
 * Wraps the DeleteFavoritesService call, with this logic object passed to it, as a Completable
 * that reports only completion or failure.
 */
package com.gardebex.mobile.domain.favorites

import android.content.Context

import com.gardebex.mobile.data.remote.offreenligne.favori.DeleteFavoritesService
import com.gardebex.mobile.domain.offreenligne.OelLogic
import com.gardebex.mobile.ui.BaseActivityListener

import io.reactivex.Completable

import okhttp3.ResponseBody

class FavoritesDeleteLogic(
    context: Context,
    listener: BaseActivityListener,
    isErrorMessageHandled: Boolean,
) : OelLogic<ResponseBody>(context, listener, isErrorMessageHandled) {

    @SuppressWarnings("RxSubscribeOnError")
    fun deleteFavorites(): Completable {
        val observable = DeleteFavoritesService(this@FavoritesDeleteLogic).getObservable()
        // ignoreElements discards each emitted ResponseBody, so subscribers see only onComplete or
        // onError.
        return observable.ignoreElements()
    }

    override fun isCancelable(): Boolean {
        return false
    }
}
