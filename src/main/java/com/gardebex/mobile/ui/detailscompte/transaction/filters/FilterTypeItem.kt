package com.gardebex.mobile.ui.detailscompte.transaction.filters

import androidx.annotation.StringRes

/**
 *
 * Couches UI intermédiaires. Informations utilisés qu'activement pour la réprésentation UI
 * pour répondre aux requirements minimals et de UILD
 * Sert en tant que UIFilter elusif. DomainFilter persiste, mais UIFilter est temporaire.
 *
 *
 */

data class FilterTypeItem(
    @StringRes val typeRes: Int,
    val chipList: List<FilterChip>
)
