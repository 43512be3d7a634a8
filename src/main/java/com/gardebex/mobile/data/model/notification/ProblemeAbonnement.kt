package com.gardebex.mobile.data.model.notification

import com.gardebex.mobile.data.model.notification.model.ProblemDetail
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Liste des problemes rencontrés lors d'un abonnement aux notifications
 *
 */
data class ProblemeAbonnement(
        var code: Int? = null,
        @Expose
        @SerializedName("description")
        val description: String? = null,
        @Expose
        @SerializedName("details")
        val details: List<ProblemDetail> = emptyList()
) : Serializable
