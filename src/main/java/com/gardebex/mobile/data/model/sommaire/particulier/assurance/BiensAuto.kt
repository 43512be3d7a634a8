package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Insured vehicle.
 **/
class BiensAuto(
    @Expose @SerializedName("Marque") val marque: String? = null,
    @Expose @SerializedName("Modele") val modele: String? = null,
    @Expose @SerializedName("SousModele") val sousModele: String? = null,
    @Expose @SerializedName("Annee") val annee: String? = null
) : Biens(), Serializable
