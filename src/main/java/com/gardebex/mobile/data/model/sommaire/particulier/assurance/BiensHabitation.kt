package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Insured home.
 **/
class BiensHabitation(
    @Expose @SerializedName("AdresseLigne1") val adresseLigne1: String? = null,
    @Expose @SerializedName("AdresseLigne2") val adresseLigne2: String? = null,
    @Expose @SerializedName("CodePostal") val codePostal: String? = null
) : Biens(), Serializable
