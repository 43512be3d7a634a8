package com.gardebex.mobile.data.model.sommaire.particulier.assurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Auto and home insurance holdings.
 **/
class DetentionAssurance(
    @Expose val codeEtatAffichage: Int = 0,
    @Expose @SerializedName("DetentionAuto") val detentionAuto: DetentionAuto? = null,
    @Expose @SerializedName("DetentionHabitation") val detentionHabitation: DetentionHabitation? = null,
    @Expose @SerializedName("SectionsAction") val sectionsAction: List<SectionsAction>? = null,
    @Expose @SerializedName("NumeroIndividu") val numeroIndividu: String? = null,
    @Expose @SerializedName("SignatureNumeroIndividu") val signatureNumeroIndividu: String? = null
) : Serializable
