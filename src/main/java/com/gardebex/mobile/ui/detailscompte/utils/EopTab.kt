/*
 * One tab on the details screen: its identity, title resources, and whether it shows.
 */
package com.gardebex.mobile.ui.detailscompte.utils

import androidx.annotation.StringRes

data class EopTab(
    val name: EopTabName,
    @StringRes val title: Int,
    @StringRes val accessibleTitle: Int,
    val visible: Boolean = true
)
