/*
 * Serializable service problem with an optional code, a description and a list of field-level
 * details that is empty by default.
 */
package com.gardebex.mobile.data.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CallbackServiceProbleme(
    var code: Int? = null,
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("details")
    val details: List<ProblemeDetail> = emptyList()
) : Serializable
