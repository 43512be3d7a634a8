/*
 * One hub shortcut: icon, label, action, and flags for the badge and new-content marker.
 */
package com.gardebex.mobile.ui.sommaire.hub

import androidx.annotation.DrawableRes

data class QuickAccess(
    @DrawableRes val icon: Int,
    val text: CharSequence,
    val quickAccessAction: QuickAccessEnum,
    val indicatorVisible: Boolean = false,
    val indicatorNewStuffVisible: Boolean = false,
)
