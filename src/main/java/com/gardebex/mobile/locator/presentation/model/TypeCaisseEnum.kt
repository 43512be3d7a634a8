/*
 * Maps numeric type ids to the label string and icon drawable resources used for display.
 * getTypeCaisse turns an id into its entry.
 */
package com.gardebex.mobile.locator.presentation.model

import com.gardebex.mobile.locator.R

enum class TypeCaisseEnum(val id: Int, val libelle: Int, val icone: Int) {
    /**
     * Labels are shared: every *_SIEGE_SOCIAL uses type_ss and every *_POINT_DE_SERVICE uses
     * type_ps, so a label alone does not tell the groups apart.
     */
    CAISSE_SIEGE_SOCIAL(1, R.string.type_ss, R.drawable.ic_v2_caisse),
    CAISSE_POINT_DE_SERVICE(2, R.string.type_ps, R.drawable.ic_v2_caisse),
    CAISSE_GUICHET(3, R.string.type_ga, R.drawable.ic_v2_guichet),
    CFE_SIEGE_SOCIAL(4, R.string.type_ss, R.drawable.ic_v2_entreprise),
    CFE_POINT_DE_SERVICE(5, R.string.type_ps, R.drawable.ic_v2_entreprise),
    SSD_SIEGE_SOCIAL(6, R.string.type_ss, R.drawable.ic_v2_caisse),
    SSD_POINT_DE_SERVICE(7, R.string.type_ps, R.drawable.ic_v2_caisse),
    MULTITRANSIT_SIEGE_SOCIAL(8, R.string.type_ss, R.drawable.ic_v2_caisse),
    MULTITRANSIT_POINT_DE_SERVICE(9, R.string.type_ps, R.drawable.ic_v2_360d),
    MULTITRANSIT_GUICHET(10, R.string.type_ga, R.drawable.ic_v2_guichet),
    CAISSE_DE_GROUPE_SIEGE_SOCIAL(11, R.string.type_ss, R.drawable.ic_v2_caisse),
    CAISSE_DE_GROUPE_POINT_DE_SERVICE(12, R.string.type_ps, R.drawable.ic_v2_caisse),
    CAISSE_DE_GROUPE_GUICHET(13, R.string.type_ga, R.drawable.ic_v2_guichet),
    /**
     * getTypeCaisse returns DEFAULT for any id that matches no other entry; passing 42 also yields
     * it.
     */
    DEFAULT(42, R.string.type_ga, R.drawable.ic_v2_caisse),
    ACCULINK_GUICHET(110, R.string.type_ga_acculink, R.drawable.ic_acculink);

    companion object {
        /**
         * Scans values() for the first entry whose id matches. The ids are distinct, so 110 gives
         * ACCULINK_GUICHET and 14 gives DEFAULT.
         */
        fun getTypeCaisse(id: Int): TypeCaisseEnum {
            return values().firstOrNull { tce -> tce.id == id } ?: DEFAULT
        }
    }
}
