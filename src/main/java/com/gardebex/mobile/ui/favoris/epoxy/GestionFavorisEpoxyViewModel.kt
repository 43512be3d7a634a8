/*
 * Holds what the favorites controller renders: sections supply candidate items, and
 * availableFavorites fills the favorite block and excludes those items from the sections.
 */
package com.gardebex.mobile.ui.favoris.epoxy

import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Favorite
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Section
import java.io.Serializable

class GestionFavorisEpoxyViewModel : Serializable {
    var sections: MutableList<Section> = ArrayList()

    var favorites: MutableList<Favorite> = ArrayList()

    var availableFavorites: MutableList<Favorite> = ArrayList()

}
