package com.gardebex.mobile.locator.presentation.search

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.gardebex.mobile.locator.domain.CaissesLogic
import com.gardebex.mobile.locator.domain.LocatorRepository
import com.gardebex.mobile.locator.presentation.base.BaseViewModel
import com.gardebex.mobile.locator.presentation.model.CaisseFiltreEnum
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shared by the search screens: the text typed, the type filter and the matching caisses, nearest
 * first from the position the search was started from.
 */
class SearchViewModel(private val app: Application) : BaseViewModel(app), CoroutineScope {

    val searchInput = MutableLiveData<String>()
    val filter = MutableLiveData<CaisseFiltreEnum>()
    val results = MediatorLiveData<List<CaissePresentation>>()
    private var searching: Job? = null

    // Default position: Montreal
    private var latitude: Double = 45.5080
    private var longitude: Double = -73.5653

    val myPosition: LatLng
        get() = LatLng(latitude, longitude)

    fun setLatitude(value: Double) {
        latitude = value
    }

    fun setLongitude(value: Double) {
        longitude = value
    }

    init {
        filter.value = CaisseFiltreEnum.ALL
        // Searched again whenever the text or the filter changes; nothing is searched before any
        // text is given.
        results.addSource(searchInput) { search() }
        results.addSource(filter) { search() }
    }

    private fun search() {
        val input = searchInput.value ?: return
        // A newer search cancels the one in progress, so an older result never replaces it
        searching?.cancel()
        searching = launch {
            results.value = CaissesLogic.filterResults(
                LocatorRepository.getMatchingList(input, app),
                filter.value ?: CaisseFiltreEnum.ALL, myPosition
            )
        }
    }
}
