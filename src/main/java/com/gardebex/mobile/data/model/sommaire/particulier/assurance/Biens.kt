package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Insured property.
 **/
abstract class Biens(
    @Expose @SerializedName("NumeroBien") val numeroBien: String? = null,
    @Expose var lien: Lien? = null,
    @Expose @SerializedName("ID") val id: String? = null,
    @Expose @SerializedName("sectionsActionsListe") var sectionsActionListe: List<SectionsAction>? = null,
    @Expose var cleFavori: String? = null,
    @Expose var typeFavori: String? = null
) : Serializable
