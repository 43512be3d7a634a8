/*
 * Wraps the function list read from the "liste" field and exposes only its visible items.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response

import com.gardebex.mobile.data.model.sommaire.common.fonction.FonctionMenuSommaire
import com.gardebex.mobile.ui.util.extensions.filterVisibleItems
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FonctionsDisponiblesReponse(
        @Expose @SerializedName("liste") private val internalList: List<FonctionMenuSommaire>? = null
) : Serializable {
    /**
     * Filtered again on each read, never stored; a missing or null list yields an empty list, so
     * callers never receive null.
     */
    val featuresList: List<FonctionMenuSommaire>
        get() = internalList?.filterVisibleItems() ?: emptyList()
}
