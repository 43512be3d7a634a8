/*
 * Holds a visibility flag, a mode and a link, mapping a raw mode string to an enum entry that
 * carries optional title and detail string resources.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import com.gardebex.mobile.R

import java.io.Serializable

data class Rhn(
    val visibilityRhn: Boolean,
    val mode: Mode,
    val link: String

): Serializable {
    /**
     * Hidden when the flag is off or the mode was not recognized.
     */
    fun shouldShow(): Boolean = visibilityRhn && mode != Mode.UNKNOWN

    enum class Mode(val value: String, val titleRes: Int? = null, val descriptionRes: Int? = null) {
        INITIAL("initiale", R.string.myhome_rhn_title_initial, R.string.myhome_rhn_detail_initial),
        ATTENTE_COEMPRUNTER(
            "attente_coemprunteur",
            R.string.myhome_rhn_title_attente_coemprunteur,
            R.string.myhome_rhn_detail_attente_coemprunteur
        ),
        ATTENTE_APPROBATION(
            "attente_approbation",
            R.string.myhome_rhn_title_attente_approbation,
            R.string.myhome_rhn_detail_attente_approbation
        ),
        UNKNOWN("unknown");

        companion object {
            /**
             * Lowercases before matching, so "INITIALE" gives INITIAL; null or any unlisted value
             * gives UNKNOWN, which has no title or detail resource.
             */
            fun fromString(value: String?): Mode {
                val normalized = value?.lowercase()
                return values().firstOrNull { it.value == normalized } ?: UNKNOWN
            }
        }
    }
}
