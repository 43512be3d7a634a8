/*
 * Holds one credit card alert setting that Gson reads from and writes to JSON. The amount, delay
 * and active flag are mutable, so they can be edited in place.
 */
package com.gardebex.mobile.data.model.notification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CreditCardNotificationData(
    @Expose @SerializedName("montant")
    var montant: String? = null,
    @Expose @SerializedName("delai")
    var delai: String? = null,
    @Expose @SerializedName("type")
    val type: String? = null,
    @Expose @SerializedName("indADetruire")
    val indADetruire: Boolean = false,
    @Expose @SerializedName("identifiantAlerte")
    val identifiantAlerte: String? = null,
    @Expose @SerializedName("codeAlerte")
    val codeAlerte: String? = null,
    @Expose @SerializedName("paramEnvoiCourriel")
    val paramEnvoiCourriel: String? = null,
    @Expose @SerializedName("indCourriel")
    val indCourriel: Boolean = false,
    @Expose @SerializedName("indActif")
    var isIndActif: Boolean = false,
    var indHasBeenModified: Boolean = false
) : Serializable
