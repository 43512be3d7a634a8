/*
 * Runs two background requests for the deposit input screen, input validation and profile loading,
 * and publishes their results through three LiveData streams the screen observes. Each request
 * subscribes on the io scheduler, delivers on the main thread, and shares one loading flag that
 * goes true on subscribe and false on success or error. A loaded profile is written into the
 * shared RdcRessources state before observers are told to refresh. onCleared clears both logic
 * objects and the local CompositeDisposable, and Factory builds the view model from an application
 * and a listener.
 */
package com.gardebex.mobile.ui.rdc.formulaire

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.data.model.rdc.RdcBordereauRequest
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.offreenligne.rdc.RdcRessources
import com.gardebex.mobile.domain.offreenligne.rdc.RdcProfilInfosLogic
import com.gardebex.mobile.domain.offreenligne.rdc.RdcValidateLogic
import com.gardebex.mobile.ui.BaseActivityListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * @property application [Application]
 * @property shouldUpdateInformationsLiveData [Boolean] information a jour
 * @property differentAmountLiveData [String] message erreur
 * @property loadingLiveData [Boolean] dismiss loader
 *
 * @property rdcValidateLogic validate logic
 * @property rdcProfilLogic profile logic
 * @property compositeDisposable per lifecycle
 *
 */
class RdcInputViewModel (
    application: Application,
    listener: BaseActivityListener
) : AndroidViewModel(application) {

    private val _shouldUpdateInformations = MutableLiveData<Boolean>()
    private val _differentAmountMessage = MutableLiveData<String>()
    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val compositeDisposable = CompositeDisposable()
    private val rdcValidateLogic = RdcValidateLogic(application, listener, false)
    private val rdcProfilLogic = RdcProfilInfosLogic(application, listener, false)

    /** validator
     * @param rdcBordereauRequestRessource [RdcBordereauRequest] deposit Bordereau
     */
    fun validateInputs(rdcBordereauRequestRessource: RdcBordereauRequest) {
        // The subscription is kept in compositeDisposable so onCleared can drop it. On success
        // only the result's message is published. On error no message is published; the error is
        // logged and recorded instead.
        compositeDisposable.add(
            rdcValidateLogic.validateInput(rdcBordereauRequestRessource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe sits below subscribeOn, so it runs on the thread that calls
                    // validateInputs. Setting value there needs that to be the main thread.
                    _loadingLiveData.value = true
                }.subscribe({
                    _loadingLiveData.value = false
                    // A null message becomes "", so observers always get a non-null String.
                    _differentAmountMessage.value = it.message ?: ""
                }, {
                    _loadingLiveData.value = false
                    Timber.e(it)
                    // Records a new Exception built from the error's text under the "Rdc" key.
                    AppMonitoring.recordException("Rdc", Exception(it.toString()))
                })
        )
    }

    /**
     * profil loader
     */
    fun loadProfilResource() {
        compositeDisposable.add(
            rdcProfilLogic.getProfilRessourceObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _loadingLiveData.value = true
                }.subscribe({
                    _loadingLiveData.value = false
                    RdcRessources.profilResponse = it
                    // A null list gives a null size, so nothing is preselected. For example, two
                    // eligible accounts leave compteChoisi as it was, while exactly one is chosen
                    // automatically.
                    if (it.comptesEligibles?.size == 1) {
                        RdcRessources.bordereauRequest.compteChoisi = it.comptesEligibles.firstOrNull()
                    }
                    // This is set only after RdcRessources is updated, so observers that react to
                    // it read the new profile.
                    _shouldUpdateInformations.value = true
                }, {
                    _loadingLiveData.value = false
                    // On failure the error is only logged, and _shouldUpdateInformations is not
                    // changed.
                    Timber.e(it)
                })
        )
    }

    override fun onCleared() {
        rdcProfilLogic.clearSubscribtions()
        rdcValidateLogic.clearSubscribtions()
        // clear() disposes every held subscription but leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun shouldUpdateInformationsLiveData(): LiveData<Boolean> = _shouldUpdateInformations

    fun getDifferentAmountLiveData(): LiveData<String> = _differentAmountMessage

    fun getLoadingLiveData(): LiveData<Boolean> = _loadingLiveData

    class Factory(
        private val application: Application,
        private val listener: BaseActivityListener
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and the result is always an RdcInputViewModel, so this factory
         * only suits requests for that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RdcInputViewModel(application, listener) as T
        }
    }

}
