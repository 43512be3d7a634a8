/*
 * Describes one alert subscription, identified by a system key and an alert code, with Gson-mapped
 * flags for the email, push and SMS channels.
 */
package com.gardebex.mobile.data.model.notification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * id is a nullable Long that defaults to 0. A missing key leaves it at 0, while an explicit JSON
 * null sets it to null, so callers must handle both cases.
 */
data class NsfNotificationData(
    @Expose
    @SerializedName("cleSysteme")
    val cleSysteme: String? = null,
    @Expose
    @SerializedName("codeAlerte")
    val codeAlerte: String? = null,
    @Expose
    @SerializedName("id")
    val id: Long? = 0,
    @Expose
    @SerializedName("indAbonneCourriel")
    val indAbonneCourriel: Boolean = false,
    @Expose
    @SerializedName("indAbonnePush")
    val indAbonnePush: Boolean = false,
    @Expose
    @SerializedName("indAbonneSMS")
    val indAbonneSMS: Boolean = false
) : Serializable
