/*
 * Keeps the list of caisses shown on the map up to date. The map bounds, the repository's caisse
 * list and the filter all feed one MediatorLiveData. Any change to them cancels the pending
 * recompute and launches a new one. That recompute keeps the caisses inside the bounds, then
 * applies the filter with the current position.
 */
package com.gardebex.mobile.locator.presentation.map

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.gardebex.mobile.locator.domain.CaissesLogic
import com.gardebex.mobile.locator.domain.LocatorRepository
import com.gardebex.mobile.locator.presentation.base.BaseViewModel
import com.gardebex.mobile.locator.presentation.model.CaisseFiltreEnum
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LocatorViewModel(private val app: Application) : BaseViewModel(app), CoroutineScope {

    /**
     * Each recompute reads this through its current value, so one that runs before the repository
     * emits passes null to getVisibleResults.
     */
    private val unfilteredCaisseLiveData =
            LocatorRepository.getCaisses(app)

    val mapBounds = MutableLiveData<LatLngBounds>()
    val filtre = MutableLiveData<CaisseFiltreEnum>()
    val mode = MutableLiveData<PresentationMode>()

    val selectedCaisse = MutableLiveData<CaissePresentation>()

    /**
     * Backed by the two doubles below, so each read builds a new LatLng, starting at 45.508,
     * -73.5653. Setting it triggers no recompute; the new position is only used at the next change
     * of bounds, data or filter.
     */
    var myPosition: LatLng
        get() = LatLng(latitude, longitude)
        set(value) {
            latitude = value.latitude
            longitude = value.longitude
        }

    private var latitude: Double = 45.508
    private var longitude: Double = -73.5653


    val results = MediatorLiveData<List<CaissePresentation>>()

    /**
     * The recompute in progress: a newer change cancels it, so a late older result never replaces
     * the newer one.
     */
    private var refresh: Job? = null

    private val filterValue: CaisseFiltreEnum
        get() = filtre.value ?: CaisseFiltreEnum.ALL

    /**
     * The fallback covers latitudes -85 to 85 and every longitude, but init sets zero-size bounds
     * at 0,0, so it applies only if the value is later set to null.
     */
    private val mapBoundsValue: LatLngBounds
        get() = mapBounds.value ?: LatLngBounds(LatLng(85.0, -180.0), LatLng(-85.0, 180.0))

    init {
        mapBounds.value = LatLngBounds(LatLng(0.0,0.0), LatLng(0.0,0.0))
        filtre.value = CaisseFiltreEnum.ALL
        mode.value = PresentationMode.MAP
        // Recompute the visible, filtered results whenever the bounds, the data or the filter change
        results.addSource(mapBounds) {
            refresh?.cancel()
            refresh = launch {
                results.value = CaissesLogic.filterResults(
                        CaissesLogic.getVisibleResults(unfilteredCaisseLiveData.value, mapBoundsValue),
                        filterValue, myPosition)
            }
        }
        results.addSource(unfilteredCaisseLiveData) {
            refresh?.cancel()
            refresh = launch {
                results.value = CaissesLogic.filterResults(
                        CaissesLogic.getVisibleResults(unfilteredCaisseLiveData.value, mapBoundsValue),
                        filterValue, myPosition)
            }
        }
        results.addSource(filtre){
            refresh?.cancel()
            refresh = launch {
                results.value = CaissesLogic.filterResults(
                        CaissesLogic.getVisibleResults(unfilteredCaisseLiveData.value, mapBoundsValue),
                        filterValue, myPosition)
            }
        }
    }

    /**
     * Awaits the repository call for the requested count, 5 by default, and does not update
     * results itself.
     */
    suspend fun getClosest(numberOfLocation: Int = 5) {
        LocatorRepository.getClosest(numberOfLocation, app)
    }


}
