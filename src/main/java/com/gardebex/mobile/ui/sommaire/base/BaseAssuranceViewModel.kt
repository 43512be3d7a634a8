/*
 * Keeps the client's insurance identity and eligibilities taken from a summary, then requests an
 * auto token in the background and reports the loading state, the token or an error through
 * LiveData. initDragonData should run before any load method, or the request gets empty strings
 * for the color, number and signature. All subscriptions go into one CompositeDisposable, which is
 * cleared when the ViewModel is cleared.
 */
package com.gardebex.mobile.ui.sommaire.base

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.dragon.InsuranceProductsInfoForAlert
import com.gardebex.mobile.domain.dragon.DragonAutoTokenLogic
import com.gardebex.mobile.domain.dragon.DragonRepository
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeEligibiliteAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.getSectionAssurance
import com.gardebex.mobile.ui.util.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

open class BaseAssuranceViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Internal so other classes in the module can post to it; each value is delivered once.
     */
    internal val mAutoTokenReceivedEvent = SingleLiveEvent<String>()
    internal val mAutoTokenErrorLiveData = SingleLiveEvent<String>()

    var numeroIndividu: String? = null
    var signature: String? = null
    var homeEligibility: TypeEligibiliteAssurance? = null
    var carEligibility: TypeEligibiliteAssurance? = null

    /**
     * Exposes the repository's shared LiveData directly, so every holder observes the same
     * instance.
     */
    val insuranceAccounts: LiveData<InsuranceProductsInfoForAlert> = DragonRepository.INSURANCE_PRODUCTS_INFO_FOR_ALERT
    val loadingAlertAutoTokenLiveData: LiveData<Boolean> get() = mLoadingAlertAutoTokenLiveData
    val autoTokenReceivedEvent: LiveData<String> get() = mAutoTokenReceivedEvent
    val autoTokenErrorLiveData: LiveData<String> get() = mAutoTokenErrorLiveData

    private val mCompositeDisposable = CompositeDisposable()
    private val mLoadingAjustoAutoTokenLiveData = MutableLiveData<Boolean>()
    private val mLoadingAlertAutoTokenLiveData = MutableLiveData<Boolean>()

    /**
     * A null summary or a missing insurance section sets all four fields to null.
     */
    fun initDragonData(detentionSommaire: DetentionSommaire?) {
        val section = detentionSommaire?.sections?.getSectionAssurance()
        numeroIndividu = section?.numeroIndividu
        signature = section?.signatureNumeroIndividu
        homeEligibility = section?.eligibiliteHabitation
        carEligibility = section?.eligibiliteAuto
    }

    /**
     * Car eligibility supplies the color, and progress goes to the Ajusto loading flag.
     */
    fun loadAjustoAutoToken() {
        loadAutoToken(mLoadingAjustoAutoTokenLiveData, carEligibility)
    }

    fun loadAlertAutoToken() {
        loadAutoToken(mLoadingAlertAutoTokenLiveData, homeEligibility)
    }

    /**
     * Uses the same flag and eligibility as loadAlertAutoToken, so observers of
     * loadingAlertAutoTokenLiveData also see radar loads.
     */
    fun loadRadarAutoToken() {
        loadAutoToken(mLoadingAlertAutoTokenLiveData, homeEligibility)
    }

    /**
     * The request runs on the IO scheduler and results arrive on the main thread. doOnSubscribe
     * runs on the calling thread, and setting value needs the main thread, so callers must call
     * from there.
     */
    private fun loadAutoToken(loadingAutoTokenLiveData: MutableLiveData<Boolean>, typeEligibiliteAssurance: TypeEligibiliteAssurance?) {
        val autoTokenObservable = DragonAutoTokenLogic.getAutoTokenObservable(
                getApplication<Application>() as Context,
                typeEligibiliteAssurance?.color ?: "",
                numeroIndividu ?: "",
                signature ?: ""
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingAutoTokenLiveData.value = true }

        mCompositeDisposable.add(autoTokenObservable
                .subscribe(
                        {
                            // The flag is cleared before the event so the UI leaves its loading
                            // state before handling the token.
                            loadingAutoTokenLiveData.value = false
                            mAutoTokenReceivedEvent.value = it
                        },
                        {
                            Timber.d(it)
                            loadingAutoTokenLiveData.value = false
                            // The original error is only logged; observers receive a fixed
                            // localized message.
                            mAutoTokenErrorLiveData.value = getApplication<Application>().getString(R.string.erreur_fonction_desactive_temp)
                        }
                ))
    }

    override fun onCleared() {
        // Drops pending requests so their callbacks no longer post to this ViewModel's LiveData.
        mCompositeDisposable.clear()
        super.onCleared()
    }
}
