/*
 * Fetches life insurance data, records its status in LifeInsuranceSession and publishes the result
 * to the provider's LiveData. The Rx chain maps a successful response to a body, runs on the IO
 * scheduler and delivers on the main thread. There the body is saved or the stored copy is
 * deleted. On failure it sets an error status and message resource, then republishes the stored
 * copy.
 */
package com.gardebex.mobile.data.remote.assurance

import android.content.Context

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.insurance.LifeInsuranceProvider
import com.gardebex.mobile.data.model.insurance.LifeInsuranceResponseBody
import com.gardebex.mobile.data.model.insurance.LifeInsuranceSession
import com.gardebex.mobile.data.model.insurance.LifeInsuranceStatusOld
import com.gardebex.mobile.data.model.oel.Problemes
import com.gardebex.mobile.data.remote.ApiProvider
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

import timber.log.Timber

class LifeInsuranceService {

    /**
     * Holds the subscription made by fetchLifeInsurance.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Uses the Main dispatcher so the LiveData assignment in the error path runs on the main
     * thread, as setValue requires.
     */
    private val lifeInsuranceScope = CoroutineScope(Dispatchers.Main)

    /**
     * pdo is the key under which the provider saves, deletes or reads back the stored copy.
     */
    fun fetchLifeInsurance(context: Context, pdo: String) {
        compositeDisposable.add(
            ApiProvider.getInstance().lifeInsuranceAPI.getLifeInsuranceGIA().flatMap {
                if (it.isSuccessful) {
                    var lifeInsuranceResponseBody = it.body()
                    if (lifeInsuranceResponseBody != null) {
                        // The status set here, before delivery, decides in the success consumer
                        // whether the body is saved or the stored copy is deleted.
                        LifeInsuranceSession.lifeInsuranceStatus = LifeInsuranceStatusOld.OK
                        lifeInsuranceResponseBody.lastUpdatedTimestamp = Date().time
                        Timber.d("timestamp generated: ${lifeInsuranceResponseBody.lastUpdatedTimestamp}")
                    } else {
                        // A successful response with no body emits an empty body, and NO_DETENTION
                        // makes the consumer delete the stored copy.
                        lifeInsuranceResponseBody = LifeInsuranceResponseBody()
                        LifeInsuranceSession.lifeInsuranceStatus = LifeInsuranceStatusOld.NO_DETENTION
                    }
                    Observable.just(lifeInsuranceResponseBody)
                    // Erreur: statut pas 2xx
                } else {
                    // Turns a non-2xx response into an HttpException so the error consumer can
                    // read its error body.
                    Observable.error(HttpException(it))
                }
            }
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(Consumer {
                    if (LifeInsuranceSession.lifeInsuranceStatus == LifeInsuranceStatusOld.OK) {
                        LifeInsuranceSession.lifeInsuranceErrorMessageRes = 0
                        LifeInsuranceProvider.saveLifeInsurance(context, pdo, it)
                    } else {
                        LifeInsuranceProvider.deleteLifeInsurance(context, pdo)
                    }
                    LifeInsuranceProvider.lifeInsuranceLiveData.value = it
                },
                    Consumer {
                        // Any failure, whether network or HTTP, lands here; the default message is
                        // set first and is replaced below only for a recognised code.
                        LifeInsuranceSession.lifeInsuranceStatus = LifeInsuranceStatusOld.ERROR
                        LifeInsuranceSession.lifeInsuranceErrorMessageRes =
                            R.string.sommaire_adp_life_insurance_default_error

                        (it as? HttpException)?.response()?.errorBody()?.let { responseBody ->
                            val errors = runCatching {
                                // runCatching turns an unreadable or malformed body into null,
                                // which keeps the default message.
                                Gson().fromJson(responseBody.string(), Problemes::class.java)
                            }.getOrNull()
                            // Only the first detail's numero is checked; SAP000022 selects the
                            // switch-off message, and any other value keeps the default.
                            when (errors?.details?.getOrNull(0)?.numero) {
                                "SAP000022" ->
                                    LifeInsuranceSession.lifeInsuranceErrorMessageRes =
                                        R.string.sommaire_adp_life_insurance_switch_off_error
                            }
                        }

                        // Publishes the stored copy so that observers still get data after a
                        // failed fetch.
                        lifeInsuranceScope.launch {
                            LifeInsuranceProvider.lifeInsuranceLiveData.value =
                                LifeInsuranceProvider.getLifeInsurance(context, pdo)
                        }
                    })
        )
    }
}
