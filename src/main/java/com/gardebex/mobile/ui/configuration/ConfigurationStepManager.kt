/*
 * Walks a list of configuration steps one at a time. start makes an iterator over the steps added
 * beforehand. Each step then decides asynchronously whether it must be shown. If it must, its
 * fragment builder is published and the manager waits for notifyStepComplete; if not, or if the
 * check fails, it moves on. When the list runs out, or start was never called, completion is
 * published through one of three PublishSubjects, which deliver only to current subscribers.
 */
package com.gardebex.mobile.ui.configuration

import android.content.Context
import com.gardebex.mobile.ui.configuration.step.ConfigurationStep
import com.gardebex.mobile.ui.configuration.step.ConfigurationUiFragmentBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class ConfigurationStepManager(private val mContext: Context)
{
    private var shouldShowConfigurationDisposable: Disposable? = null

    private val configurationStepList : MutableList<ConfigurationStep> = mutableListOf()
    /**
     * This stays null until start is called.
     */
    private var stepIterator: Iterator<ConfigurationStep>? = null

    internal var showStepSubject: PublishSubject<Boolean> = PublishSubject.create()
    internal var configurationUiBuilderSubject: PublishSubject<ConfigurationUiFragmentBuilder> = PublishSubject.create()
    internal var configurationCompleteSubject: PublishSubject<Boolean> = PublishSubject.create()

    fun start() {
        stepIterator = configurationStepList.iterator()
        getNextStep()
    }

    private fun getNextStep() {

        // With no iterator the manager reports completion at once. For example, with two steps
        // where the first answers false and the second true, the first is skipped and the second's
        // builder is emitted. Completion follows only after notifyStepComplete.
        stepIterator?.let {
            if (it.hasNext()) {
                val step = it.next()

                // The check runs on the io scheduler and its result is handled on the main thread,
                // so the subjects emit there.
                val showConfiguration = step.shouldShowConfiguration(mContext)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                // Only the latest subscription is kept, so stop disposes just that one. An error
                // in the check skips the step as if it were not needed.
                shouldShowConfigurationDisposable = showConfiguration.subscribe(
                    { shouldShow: Boolean ->
                        showStepSubject.onNext(!shouldShow)
                        if (shouldShow) {
                                configurationUiBuilderSubject.onNext(step.getConfigurationUiFragmentBuilder())
                            } else {
                                getNextStep()
                            }
                    },
                    { getNextStep() }
                )
            } else {
                configurationCompleteSubject.onNext(true)
            }
        } ?: configurationCompleteSubject.onNext(true)
    }

    internal fun addConfigurationSteps(vararg configurationSteps: ConfigurationStep) {
        this.configurationStepList.addAll(configurationSteps)
    }

    internal fun notifyStepComplete() {
        // Called once the shown step is done. It advances the shared iterator to the following
        // step.
        getNextStep()
    }

    fun stop() {
        shouldShowConfigurationDisposable?.dispose()
    }

}
