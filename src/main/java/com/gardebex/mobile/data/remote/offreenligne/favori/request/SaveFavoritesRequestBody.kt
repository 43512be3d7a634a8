/*
 * Request body carrying the list of favorites to save, serialized under the Gson-exposed field
 * listeFavoris.
 */
package com.gardebex.mobile.data.remote.offreenligne.favori.request

import com.gardebex.mobile.data.model.sommaire.particulier.detention.Favorite
import com.google.gson.annotations.Expose

class SaveFavoritesRequestBody(
    @field:Expose val listeFavoris: List<Favorite>
) {}
