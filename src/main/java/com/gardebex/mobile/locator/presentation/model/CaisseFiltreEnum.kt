/*
 * Lists the filter choices; each entry holds the string resource id of its displayed title, and
 * ALL uses the no-filter title.
 */
package com.gardebex.mobile.locator.presentation.model

import com.gardebex.mobile.locator.R

enum class CaisseFiltreEnum(val resIdTitre: Int) {
    ALL(R.string.filter_no_filter),
    CAISSE(R.string.filter_caisse),
    GUICHET(R.string.filter_guichet),
    ENTREPRISE(R.string.filter_gardebex_entreprise),
    ESPACE_360D(R.string.filter_espace_360d),
    OUVERT_SAMEDI(R.string.filter_ouvert_samedi)
}
