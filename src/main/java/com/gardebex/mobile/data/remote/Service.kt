package com.gardebex.mobile.data.remote

import io.reactivex.Observable
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Utilitaire generique qui permet de sanitiser les reponses
 * et evite l'usage du !!
 */
abstract class Service<T> constructor(private val listener: ObservableListener) {

    open fun getObservable(): Observable<T> {
        // onErrorResumeNext sits before flatMap, so it sees transport failures, not HTTP error codes.
        return getObservableResponse()
                .onErrorResumeNext { e: Throwable ->
                    val error = listener.onError(e)
                    Timber.e(e)
                    Observable.error<Response<T>>(error)
                }.flatMap { r ->
                    if (r.isSuccessful) {
                        // Runs before the body is emitted, so subscribers see its side effects
                        // already done.
                        handleResponse(r)
                        r.body()?.let { Observable.just(it) } ?: Observable.empty<T>()
                    } else {
                        // A non-2xx status is wrapped in HttpException and then handed to the
                        // listener.
                        val error = listener.onError(HttpException(r))
                        Observable.error<T>(error)
                    }
                }
    }

    /**
     * Apres un appel reseau reussi, executer si necessaire d'autre operations
     * par exemple, un SAV en DB si necessaire
     */
    protected open fun handleResponse(r: Response<T>) {
        // Noop
    }

    /**
     * Utiliser retrofit & RxJava2 afin de creer
     * vos reponses observables.
     */
    protected abstract fun getObservableResponse(): Observable<Response<T>>
}
