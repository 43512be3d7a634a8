package com.gardebex.mobile.data.remote

/**
 * Interface simple pour la gestion des erreurs
 */
interface ObservableListener {
    fun isCancelable(): Boolean
    /**
     * Service emits the returned throwable downstream in place of the one passed in.
     */
    fun onError(t: Throwable): Throwable
}
