/*
 * Carries identity details used in the qualtrics package, read from JSON with text fields
 * defaulting to empty strings and the age to 0.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.qualtrics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent keys. An explicit JSON null still stores null.
 */
class InformationTnr(

    @Expose
    @SerializedName("prenomIndividu")
    val prenomIndividu: String? = "",

    @Expose
    @SerializedName("nomFamille")
    val nomFamille: String? = "",

    @Expose
    @SerializedName("codeSexe")
    val codeSexe: String? = "",

    @Expose
    @SerializedName("ageIndividu")
    val ageIndividu: Int? = 0,

    @Expose
    @SerializedName("nomEntreprise")
    val nomEntreprise: String? = "",

    @Expose
    @SerializedName("nomUtilisateur")
    val nomUtilisateur: String? = "",

    @Expose
    @SerializedName("prenomUtilisateur")
    val prenomUtilisateur: String? = ""
) : Serializable
