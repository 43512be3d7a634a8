package com.gardebex.mobile.locator.presentation.map

import java.io.Serializable

/**
 * Serializable so a mode can be stored in a Bundle or Intent extra.
 */
enum class PresentationMode : Serializable {

    /**
     * L'utilisateur voit la carte.
     */
    MAP,

    /**
     * L'utilisateur voit la liste.
     */
    LIST,

    /**
     * L'utilisateur voit la carte + détails de l'élément choisi.
     */
    MAP_DETAIL,

    /**
     * L'utilisateur voit la liste + détail de l'élément choisi.
     */
    LIST_DETAIL;
}
