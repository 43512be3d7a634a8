/*
 * Holds one Gson-mapped problem entry: a field name, number, message, extra information and type.
 */
package com.gardebex.mobile.data.model.notification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable String that defaults to null, so any key may be absent without
 * breaking deserialization.
 */
data class ProblemDetail(
    @Expose
    @SerializedName("champ")
    val champ: String? = null,
    @Expose
    @SerializedName("numero")
    val numero: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("infoSupplementaire")
    val infoSupplementaire: String? = null,
    @Expose
    @SerializedName("type")
    val type: String? = null
) : Serializable
