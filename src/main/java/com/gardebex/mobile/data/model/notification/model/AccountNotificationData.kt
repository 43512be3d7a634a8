/*
 * Maps one account alert's JSON keys to Kotlin properties for Gson, and the object is
 * Java-serializable. Only isIndActif, montant and frequenceCode are var, so those three can be
 * edited after parsing while the other fields stay fixed.
 */
package com.gardebex.mobile.data.model.notification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and a JSON key that is missing leaves its default (null or false).
 */
data class AccountNotificationData(
    @Expose @SerializedName("cleAppAlerte")
    val cleAppAlerte: String? = null,

    @Expose @SerializedName("type")
    val type: String? = null,

    @Expose @SerializedName("indActif")
    var isIndActif: Boolean = false,

    @Expose @SerializedName("montant")
    var montant: String? = null,

    @Expose @SerializedName("freqCode")
    var frequenceCode: String? = null,

    @Expose @SerializedName("freqDescription")
    val frequenceDescription: String? = null,

    @Expose @SerializedName("indCourriel")
    val indCourriel: Boolean = false,

    @Expose @SerializedName("paramEnvoiCourriel")
    val paramEnvoiCourriel: String? = null,

    @Expose @SerializedName("identifiantAlerte")
    val identifiantAlerte: String? = null
) : Serializable
