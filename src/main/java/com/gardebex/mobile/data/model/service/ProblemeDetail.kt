/*
 * Serializable detail of one service problem: the field it concerns, a number, a message, extra
 * info and a type string, all optional.
 */
package com.gardebex.mobile.data.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProblemeDetail(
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
) : Serializable {
    /**
     * Kinds a message can have; the type field is stored as a plain String, not as this enum.
     */
    enum class TypeMessage {
        GRAVE,
        CRITIQUE,
        FONCTION_INACTIVE,
        ERREUR,
        CONFIRMATION,
        INFORMATIF,
        STATUT,
        AVERTISSEMENT
    }
}
