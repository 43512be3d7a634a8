package com.gardebex.mobile.data.model.sommaire.common.fonction

import com.gardebex.mobile.ui.util.extensions.filterVisibleItems
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FeatureSection(
    /**
     * Name of section for display.
     */
    @Expose
    @SerializedName("libelle")
    val label: String? = null,
    /**
     * Nested features in section.
     * Note: Do not use directly. See [subFeatures].
     */
    @Expose
    @SerializedName("liste")
    private val internalSubFeatures: List<FonctionMenuSommaire>? = null
) : Serializable {
    /**
     * Recomputed on every read and never null. After the visibility filter, it drops sub-menus and
     * items whose type is null.
     */
    val subFeatures: List<FonctionMenuSommaire>
        get() = internalSubFeatures?.filterVisibleItems()
            ?.filter { it.type == FonctionMenuSommaire.Type.FEATURE }.orEmpty()
}
