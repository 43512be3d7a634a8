/*
 * Contract for a section listing favorites, with optional title and action.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

interface FavoritableSection {
    val favoritables: List<Favorite>
    val resIdTitre: Int?
    val action: Action?
}
