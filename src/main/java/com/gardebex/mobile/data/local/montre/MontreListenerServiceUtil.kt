/*
 * Gets the nearest branches and passes them as JSON to InterfaceMontre.synchroniserCaisses, only
 * when Constants.IS_FLAVOR_GARDEBEX is set. With fine location granted, a coroutine fetches the
 * five closest entries as JSON, parses them with Moshi, adds details to entries that are not
 * guichets, and sends the result re-serialized. Without that permission, it flags the shared
 * MontreListenerService.CAISSES_INFOS object and sends it instead.
 */
package com.gardebex.mobile.data.local.montre

import android.Manifest
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.fondations.util.Permission
import com.gardebex.mobile.locator.data.model.montre.CaissesInformationsMontre
import com.gardebex.mobile.locator.data.util.MoshiProvider
import com.gardebex.mobile.locator.domain.LocatorRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MontreListenerServiceUtil {

    /**
     * One scope serves every call, so each call's coroutine runs independently of the caller.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    fun obtenirCaisses(
        montreListenerService: MontreListenerService
    ) {
        if (Constants.IS_FLAVOR_GARDEBEX) {
            if (Permission.has(montreListenerService, Manifest.permission.ACCESS_FINE_LOCATION)) {
                scope.launch {
                    // Five closest branches, as JSON
                    val caissesInfos = async {
                        LocatorRepository.getClosest(
                            5,
                            montreListenerService
                        )
                    }
                    val infos = withContext(Dispatchers.Default) {
                        // If parsing yields null, the detail loop is skipped and null is still
                        // serialized and sent below.
                        MoshiProvider.moshi.adapter(CaissesInformationsMontre::class.java).fromJson(caissesInfos.await())
                    }
                    // Entries with a null caisse are left unchanged.
                    infos?.index?.forEach { caisse ->
                        caisse.caisse?.let { emplacement ->
                            if(!emplacement.estGuichet()) {
                                // Details are fetched one entry at a time and stored on the parsed
                                // objects, so they are part of the JSON sent below.
                                caisse.caisseDetails = withContext(Dispatchers.Default) {
                                    LocatorRepository.getDetailCaisse(emplacement.id, montreListenerService)
                                }
                            }
                        }
                    }
                    InterfaceMontre.synchroniserCaisses(
                        montreListenerService,
                        MoshiProvider.moshi.adapter(CaissesInformationsMontre::class.java).toJson(infos),
                        true
                    )
                }
            } else {
                // The flag is set on the shared object before it is serialized, so the sent JSON
                // includes it.
                MontreListenerService.CAISSES_INFOS.demandePermission = true
                InterfaceMontre.synchroniserCaisses(
                    montreListenerService,
                    MoshiProvider.moshi.adapter(CaissesInformationsMontre::class.java).toJson(MontreListenerService.CAISSES_INFOS),
                    true
                )
            }
        }
    }

}
