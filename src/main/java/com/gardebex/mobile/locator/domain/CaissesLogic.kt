/*
 * Filters lists of caisse points for the map, running the work on the Default dispatcher so
 * callers can suspend from the main thread. getVisibleResults keeps the points inside an enlarged
 * box around the map bounds. filterResults keeps the points of one filter category and orders them
 * nearest first from the user's position. Neither changes its input, and each builds a new list.
 */
package com.gardebex.mobile.locator.domain

import com.gardebex.mobile.locator.presentation.model.CaisseFiltreEnum
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.gardebex.mobile.locator.presentation.model.TypeCaisseEnum
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CaissesLogic {

    /**
     * Returns null when caisses is null, and otherwise a new list; bounds are inclusive, so a
     * point exactly on the enlarged edge is kept.
     */
    suspend fun getVisibleResults(caisses: List<CaissePresentation>?, mapBounds: LatLngBounds): List<CaissePresentation>? {
        return withContext(Dispatchers.Default) {
            val latitudeOffset = (mapBounds.northeast.longitude - mapBounds.southwest.longitude) / 2
            val longitudeOffset = (mapBounds.northeast.latitude - mapBounds.southwest.latitude) / 2

            caisses?.filter {
                (it.longitude >= mapBounds.southwest.longitude - longitudeOffset) &&
                        (it.longitude <= mapBounds.northeast.longitude + longitudeOffset) &&
                        (it.latitude >= mapBounds.southwest.latitude - latitudeOffset) &&
                        (it.latitude <= mapBounds.northeast.latitude + latitudeOffset)
            }
        }
    }

    /**
     * Null or empty input, and any filter no branch handles, give an empty list; otherwise the
     * matches come back sorted by ascending distance from myPosition.
     */
    suspend fun filterResults(
        caisses: List<CaissePresentation>?,
        filter: CaisseFiltreEnum,
        myPosition: LatLng
    ): List<CaissePresentation> {
        return withContext(Dispatchers.Default) {

            // Matches are collected here and sorted once after the when, so every branch shares
            // the same ordering; sortedBy is stable, so equal distances keep their input order.
            val filteredCaisses = ArrayList<CaissePresentation>()

            when {
                // Branches are tried in order, so this check must stay first; it also smart-casts
                // caisses to non-null for the branches below.
                caisses.isNullOrEmpty() -> {
                    // Nothing to do
                }
                (filter == CaisseFiltreEnum.ALL) -> {
                    // Add all results
                    filteredCaisses.addAll(caisses)
                }
                (filter == CaisseFiltreEnum.CAISSE) -> {
                    // Looks for CAISSE_SIEGE_SOCIAL AND CAISSE_POINT_DE_SERVICE
                    filteredCaisses.addAll(caisses.filter { it.typeCaisse() == TypeCaisseEnum.CAISSE_SIEGE_SOCIAL || it.typeCaisse() == TypeCaisseEnum.CAISSE_POINT_DE_SERVICE })
                }
                (filter == CaisseFiltreEnum.GUICHET) -> {
                    // Looks for CAISSE_GUICHET, CAISSE_DE_GROUPE_GUICHET, MULTITRANSIT_GUICHET
                    filteredCaisses.addAll(caisses.filter {
                        // Example: with types CAISSE_GUICHET, CFE_SIEGE_SOCIAL and
                        // MULTITRANSIT_GUICHET, the GUICHET filter keeps the first and third.
                        it.typeCaisse() == TypeCaisseEnum.CAISSE_GUICHET ||
                                it.typeCaisse() == TypeCaisseEnum.CAISSE_DE_GROUPE_GUICHET ||
                                it.typeCaisse() == TypeCaisseEnum.MULTITRANSIT_GUICHET
                    })
                }
                (filter == CaisseFiltreEnum.ENTREPRISE) -> {
                    // Looks for CFE_SIEGE_SOCIAL AND CFE_POINT_DE_SERVICE
                    filteredCaisses.addAll(caisses.filter { it.typeCaisse() == TypeCaisseEnum.CFE_SIEGE_SOCIAL || it.typeCaisse() == TypeCaisseEnum.CFE_POINT_DE_SERVICE })
                }
                (filter == CaisseFiltreEnum.ESPACE_360D) -> {
                    // Looks for MULTITRANSIT_POINT_DE_SERVICE
                    filteredCaisses.addAll(caisses.filter { it.typeCaisse() == TypeCaisseEnum.MULTITRANSIT_POINT_DE_SERVICE })
                }
                (filter == CaisseFiltreEnum.OUVERT_SAMEDI) -> {
                    // This branch ignores the type and keeps any caisse whose ouvert_samedi flag
                    // is true.
                    filteredCaisses.addAll(caisses.filter { it.ouvert_samedi })
                }
                else -> {
                    // Do nothing
                }
            }

            // Sort filtered results
            return@withContext filteredCaisses.sortedBy { it.distanceFrom(myPosition) }
        }
    }

}
