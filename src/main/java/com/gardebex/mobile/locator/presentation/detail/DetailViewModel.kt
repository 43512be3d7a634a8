/*
 * Loads the user's last known position, the favorite flag and the detail record for one caisse or
 * ATM, all in a coroutine started at construction. Each result is published through
 * MediatorLiveData for the view to observe. setFavorite writes the flag back through
 * LocatorRepository.
 */
package com.gardebex.mobile.locator.presentation.detail

import android.app.Application
import android.location.Location

import androidx.lifecycle.MediatorLiveData

import com.gardebex.mobile.locator.data.util.toLatLng
import com.gardebex.mobile.locator.domain.LocatorRepository
import com.gardebex.mobile.locator.presentation.base.BaseViewModel
import com.gardebex.mobile.locator.presentation.model.CaisseDetailPresentation
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.gardebex.mobile.locator.presentation.model.GuichetDetailPresentation
import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.launch

/**
 * Détails de l'ATM/Caisse
 *
 */
internal class DetailViewModel(private val app: Application, val caisse: CaissePresentation) :
    BaseViewModel(app) {

    var caisseDetails: MediatorLiveData<CaisseDetailPresentation> = MediatorLiveData()
    var guichetDetails: MediatorLiveData<GuichetDetailPresentation> = MediatorLiveData()
    var isFavorite: MediatorLiveData<Boolean> = MediatorLiveData()
    /**
     * These default coordinates stay in place until the init coroutine finds a last known
     * location, and they are never published to myPosition.
     */
    var longitude: Double = -73.5653
    var latitude: Double = 45.5080
    var myPosition: MediatorLiveData<LatLng> = MediatorLiveData()

    init {
        launch {
            app.let {
                // With no last known location, or when toLatLng gives null, latitude and longitude
                // keep their defaults and myPosition gets no value.
                val  myLastLocation : Location? = LocatorRepository.getLastKnownLocation(it)
                if (myLastLocation != null) {
                    val myLastLatLng=myLastLocation.toLatLng()
                    if(myLastLatLng!=null) {
                        longitude=myLastLatLng.longitude
                        latitude=myLastLatLng.latitude
                        myPosition.value= LatLng(latitude,longitude)
                    }
                }
            }

            // Loading caisse or atm details
            isFavorite.value = LocatorRepository.isFavorite(app, caisse.id)
            // Gardebex ATMs, Acculink ATMs and caisses each use their own lookup. Only one of
            // caisseDetails or guichetDetails is ever set.
            if (!caisse.estGuichetGardebex()) {
                if (caisse.estGuichetAcculink()) {
                    guichetDetails.value = LocatorRepository.getDetailGuichetAcculink(caisse.id, app)
                } else {
                    caisseDetails.value = LocatorRepository.getDetailCaisse(caisse.id, app)
                }
            } else {
                guichetDetails.value = LocatorRepository.getDetailGuichet(caisse.id, app)
            }
        }
    }

    /**
     * The in-memory caisse is updated first, so the object handed to the repository already
     * carries the new flag; isFavorite is not changed by this method.
     */
    fun setFavorite(isFavori: Boolean) {
        caisse.favori = isFavori
        LocatorRepository.setFavorite(caisse, app)
    }

}
