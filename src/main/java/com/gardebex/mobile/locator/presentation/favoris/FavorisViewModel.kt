/*
 * Holds the favorites LiveData and a current position that defaults to Montreal. The position is
 * rebuilt from the mutable latitude and longitude each time it is read.
 */
package com.gardebex.mobile.locator.presentation.favoris

import android.app.Application
import androidx.lifecycle.LiveData
import com.gardebex.mobile.locator.data.local.database.entities.Caisse
import com.gardebex.mobile.locator.domain.LocatorRepository
import com.gardebex.mobile.locator.presentation.base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

class FavorisViewModel(application: Application) : BaseViewModel(application), CoroutineScope {

    /**
     * Obtained once when the view model is constructed, and observed by the favorites list.
     */
    var results: LiveData<List<Caisse>> = LocatorRepository.getFavorites(application)

    // Default position: Montreal
    var longitude: Double = -73.5653
    var latitude: Double = 45.5080

    /**
     * A new LatLng on each read, so it always reflects the latest latitude and longitude.
     */
    val myPosition: LatLng
        get() = LatLng(latitude, longitude)
}
