/*
 * Plain data holder grouping the hub's summary, quick-access entries and optional survey and
 * dividend; sondage and dividend are mutable and nullable, and showLargeHeader defaults to false.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy

import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Dividend
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Sondage
import com.gardebex.mobile.ui.sommaire.hub.QuickAccess

data class HubEpoxyModel(
    val detentionSommaire: DetentionSommaire,
    val quickAccessList: List<QuickAccess>,
    var sondage: Sondage?,
    var dividend: Dividend?,
    val showLargeHeader: Boolean = false
)
