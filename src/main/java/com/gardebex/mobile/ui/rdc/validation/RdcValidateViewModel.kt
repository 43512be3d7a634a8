/*
 * Runs one deposit confirmation for a bordereau id through RdcConfirmLogic on an IO thread and
 * publishes the result on the main thread as two LiveData streams: a loading flag and a
 * confirmation or error message. The executedAlready flag makes confirmDeposit a one-shot call
 * until onCleared or forceResetComponents resets it. Each request lives in a CompositeDisposable
 * that is replaced before use, because a disposed CompositeDisposable immediately disposes
 * anything added to it later. Factory passes the Application and listener that the constructor
 * needs.
 */
package com.gardebex.mobile.ui.rdc.validation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.domain.offreenligne.rdc.RdcConfirmLogic
import com.gardebex.mobile.ui.BaseActivityListener
import com.gardebex.mobile.ui.rdc.confirmation.RdcConfirmationMessage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class RdcValidateViewModel(
    application: Application,
    listener: BaseActivityListener
) : AndroidViewModel(application) {

    /**
     * Set on the first confirmDeposit call so that later calls do nothing; only onCleared sets it
     * back to false.
     */
    private var executedAlready = false

    private val confirmMessage = MutableLiveData<RdcConfirmationMessage>()

    private val loadingLiveData = MutableLiveData<Boolean>()

    private val rdcConfirmLogic: RdcConfirmLogic = RdcConfirmLogic(getApplication(), listener, true)

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun confirmDeposit(idBordereau: String) {
        if(executedAlready.not()) {
            executedAlready = true

            // Both result handlers and onCleared dispose the container, so without this step a
            // second request would be disposed as soon as it was added.
            setupDisposable()

            compositeDisposable.add(
                rdcConfirmLogic.getConfirmBordereau(idBordereau)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { loadingLiveData.value = true }
                    .subscribe(
                        { messageConfirmation ->
                            compositeDisposable.dispose()
                            // Loading is switched off before the message is posted, so an observer
                            // reacting to the message already sees the spinner hidden.
                            loadingLiveData.value = false
                            confirmMessage.value = RdcConfirmationMessage(
                                messageConfirmation, RdcConfirmationMessage.RdcConfirmationType.CONFIRMATION
                            )
                        },
                        { error: Throwable ->
                            compositeDisposable.dispose()
                            loadingLiveData.value = false
                            // An error without a message clears the confirmation message
                            confirmMessage.value = error.message?.let {
                                RdcConfirmationMessage(
                                    it, RdcConfirmationMessage.RdcConfirmationType.ERROR
                                )
                            }
                            // The exception sent to monitoring is built from the error's text
                            // only, so it carries a new stack trace rather than the original one.
                            Timber.e("$error")
                            AppMonitoring.recordException("Rdc", Exception("$error"))
                        }
                    ))
        }
    }

    fun getConfirmMesssageLiveData(): LiveData<RdcConfirmationMessage> = confirmMessage

    fun getLoadingLiveData(): LiveData<Boolean> = loadingLiveData

    /**
     * After dispose() the container always reports isDisposed, so this always leaves a fresh,
     * empty CompositeDisposable in place.
     */
    private fun setupDisposable() {
        compositeDisposable.dispose()
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
    }

    /**
     * Calls onCleared directly, so a caller can allow confirmDeposit to run again without
     * recreating the ViewModel.
     */
    fun forceResetComponents() = onCleared()

    override fun onCleared() {
        // Also drops the subscriptions held inside the logic object, not only the one held here.
        rdcConfirmLogic.clearSubscribtions()
        compositeDisposable.dispose()
        executedAlready = false
        super.onCleared()
    }

    class Factory(
        private val application: Application,
        private val listener: BaseActivityListener
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because create returns an RdcValidateViewModel whatever modelClass
         * is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RdcValidateViewModel(application, listener) as T
        }
    }
}
