package com.gardebex.mobile.data.model.notification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A message of the alert subscriptions service; every field is optional.
 */
data class Messages(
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
