/*
 * Exposes the configuration flow to the UI by mirroring three streams of a
 * ConfigurationStepManager into LiveData and forwarding step calls to it. Each stream is
 * subscribed once in init, delivered on the main thread and held in one CompositeDisposable, which
 * is cleared when the view model is cleared. Observers get only the read-only LiveData views, and
 * the private MutableLiveData fields are written only from these subscriptions.
 */
package com.gardebex.mobile.ui.configuration

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardebex.mobile.ui.configuration.step.ConfigurationStep
import com.gardebex.mobile.ui.configuration.step.ConfigurationUiFragmentBuilder
import com.gardebex.mobile.ui.util.extensions.asLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Configuration View Model
 */
class ConfigurationViewModel(application: Application) : AndroidViewModel(application) {

    private val configurationStepManager: ConfigurationStepManager = ConfigurationStepManager(application)
    private val compositeDisposable = CompositeDisposable()

    private val loading = MutableLiveData<Boolean>()
    private val configurationComplete = MutableLiveData<Boolean>()

    private val configurationUiFragmentBuilder = MutableLiveData<ConfigurationUiFragmentBuilder>()

    val loadingValue: LiveData<Boolean> = loading.asLiveData()
    val configurationCompleteValue: LiveData<Boolean> = configurationComplete.asLiveData()

    val configurationUiFragmentBuilderValue: LiveData<ConfigurationUiFragmentBuilder> = configurationUiFragmentBuilder.asLiveData()


    init {

        // Each builder the manager emits replaces the current one, so observers always see the
        // latest step's fragment builder.
        compositeDisposable.add(configurationStepManager
                .configurationUiBuilderSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { configurationUiFragmentBuilder.value = it })

        // startWith puts true ahead of the manager's values, so loading reads true as soon as the
        // subscription starts; an error writes false and ends the stream.
        compositeDisposable.add(configurationStepManager
                .showStepSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(true)
                .onErrorReturnItem(false)
                .subscribe { loading.value = it }
        )
        // The emitted value is ignored, and any emission marks configuration as complete.
        compositeDisposable.add(configurationStepManager.configurationCompleteSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { configurationComplete.value = true })
    }

    fun addConfigurationSteps(vararg configurationSteps: ConfigurationStep) {
        configurationStepManager.addConfigurationSteps(*configurationSteps)
    }

    fun notifyStepComplete() {
        configurationStepManager.notifyStepComplete()
    }

    fun start() {
        configurationStepManager.start()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
