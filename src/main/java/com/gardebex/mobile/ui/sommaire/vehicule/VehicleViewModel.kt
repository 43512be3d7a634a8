/*
 * Holds the vehicle screen's state by merging two inputs into one VehicleEpoxyViewModel: the
 * detention summary pushed in by loadVehicleUi, and the PBE value derived from a shared repository
 * LiveData. Whenever either input emits, the combined model is rebuilt from the latest values of
 * both, plus a flavor-dependent advantages list. Writes of the PBE last-seen mode run on the IO
 * scheduler and are tracked so that onCleared can dispose them.
 */
package com.gardebex.mobile.ui.sommaire.vehicule

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.model.dragon.UiPbe
import com.gardebex.mobile.domain.dragon.DragonRepository
import com.gardebex.mobile.ui.sommaire.base.AdvantageViewModel
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.getSectionAssurance
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.VehicleEpoxyViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class VehicleViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Collects the subscriptions made by updatePbeLastSeenMode so they can be disposed together in
     * onCleared.
     */
    private val mSubscriptions = CompositeDisposable()
    private val mDetentionSommaire = MutableLiveData<DetentionSommaire>()
    /**
     * Derived from shared repository state, so it only emits while something observes it, here
     * through the mediator below.
     */
    private val mPBE = DragonRepository.INSURANCE_PRODUCTS_INFO_FOR_ALERT.map { it.pbe }

    /**
     * Built lazily, so both sources are attached once, on first access, and feed the same
     * mediator.
     */
    val vehicleEpoxyViewModel: LiveData<VehicleEpoxyViewModel> by lazy {
        MediatorLiveData<VehicleEpoxyViewModel>().apply {
            addSource(mDetentionSommaire) { updateViewModel(this) }
            addSource(mPBE) { updateViewModel(this) }
        }
    }

    private fun updateViewModel(data: MediatorLiveData<VehicleEpoxyViewModel>) {
        // Nothing is published until a summary is loaded, and a PBE emission before that sets
        // null. After loading, mPBE.value can still be null if the repository has not yet emitted.
        data.value = when (val detentionSommaire = mDetentionSommaire.value) {
            null -> null
            else ->
                VehicleEpoxyViewModel(
                    detentionSommaire.vehicleLoans,
                    detentionSommaire.sections.getSectionAssurance(),
                    makeVehicleAdvantageList(),
                    mPBE.value
                )
        }
    }

    fun loadVehicleUi(detentionSommaire: DetentionSommaire) {
        mDetentionSommaire.value = detentionSommaire
    }

    fun updatePbeLastSeenMode(context: Context, pdo: String, uiPbe: UiPbe) {
        // Errors are logged and then turned into completion by onErrorComplete, so subscribe()
        // without an error handler does not receive them.
        DragonRepository.updatePbeLastSeenMode(context, pdo, uiPbe)
            .doOnError { Timber.e(it) }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
            .apply(mSubscriptions::add)
    }

    private fun makeVehicleAdvantageList(): List<AdvantageViewModel> {
        val advantageViewModels = mutableListOf<AdvantageViewModel>()

        // Outside this flavor the list stays empty. Inside it, three entries are built from string
        // resources in a fixed order.
        if (Constants.IS_FLAVOR_GARDEBEX) {

            val assistanceRoutiereTitle = getApplication<Application>().getString(R.string.vehicle_avantages_assistance_routiere)
            val assistanceRoutiereUrl = getApplication<Application>().getString(R.string.vehicle_avantages_assistance_routiere_url)
            advantageViewModels.add(AdvantageViewModel(R.drawable.img_assistance_routiere, assistanceRoutiereTitle, assistanceRoutiereUrl))

            val membreTitle = getApplication<Application>().getString(R.string.vehicle_avantages_membre)
            val membreUrl = getApplication<Application>().getString(R.string.vehicle_avantages_membre_url)
            advantageViewModels.add(AdvantageViewModel(R.drawable.img_amd, membreTitle, membreUrl))

            val rabaisMarchandTitle = getApplication<Application>().getString(R.string.vehicle_avantages_rabais_marchand)
            val rabaisMarchandUrl = getApplication<Application>().getString(R.string.vehicle_avantages_rabais_marchand_url)
            advantageViewModels.add(AdvantageViewModel(R.drawable.img_rabais_marchand, rabaisMarchandTitle, rabaisMarchandUrl))
        }

        return advantageViewModels
    }

    override fun onCleared() {
        // clear disposes the tracked subscriptions while leaving the container reusable.
        mSubscriptions.clear()
        super.onCleared()
    }
}
