/*
 * Describes one summary-menu entry, typed FEATURE or SUB_MENU, with optional nested FeatureSection
 * values. Callers read those through sections, which drops every section whose subFeatures is
 * empty, so only sections with at least one FEATURE entry left by filterVisibleItems remain.
 */
package com.gardebex.mobile.data.model.sommaire.common.fonction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FonctionMenuSommaire(
    @Expose
    val id: String? = null,
    @Expose
    val type: Type? = null,
    @Expose
    val libelle: String? = null,
    @Expose
    val libelleAccessibilite: String? = null,
    @Expose
    val url: String? = null,
    /**
     * Special badge.
     */
    @Expose
    val badge: String? = null,
    /**
     * Nested sections of features.
     * Note: Do not use directly. See [sections].
     */
    @Expose
    @SerializedName("sections")
    private val internalSections: List<FeatureSection>? = null,
    /**
     * Whether the feature is active.
     */
    @Expose
    @SerializedName("fonctionActive")
    val isEnabled: Boolean = true,
    @Expose
    val description: String? = null
) : Serializable {
    /**
     * Recomputed on each access: sections A with two features and B with none give [A], and null
     * gives an empty list.
     */
    val sections: List<FeatureSection>
        get() = internalSections?.filter { it.subFeatures.isNotEmpty() }.orEmpty()

    override fun toString(): String = "$type: $libelle"

    enum class Type {
        @SerializedName("fonction")
        FEATURE,
        @SerializedName("sous_menu")
        SUB_MENU
    }
}
