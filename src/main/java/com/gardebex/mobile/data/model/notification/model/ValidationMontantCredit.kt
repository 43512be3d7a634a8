/*
 * Holds one maximum amount, which Gson reads from "montantMax" as a string; it is empty by
 * default.
 */
package com.gardebex.mobile.data.model.notification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValidationMontantCredit(
    @Expose
    @SerializedName("montantMax")
    val montantMaximum: String? = ""
) : Serializable
