package com.gardebex.mobile.ui.accueil.menu

/**
 * Data class containing information for NavigationParent and NavigationItem List
 */
data class NavigationParentModel(
    val id: String?,
    val title: String?,
    val viewType: String?,
    val urlIconeMobile: String?,
    val urlMobile: String?
)
