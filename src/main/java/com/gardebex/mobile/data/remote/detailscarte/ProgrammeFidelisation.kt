/*
 * Holds three optional string fields, each defaulting to null; the class is Serializable and
 * marked @JsonClass for Moshi.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProgrammeFidelisation(val idProduitProgrammeFidelisation: String? = null,
                                 val nomProgramme: String? = null,
                                 val pointProgramme: String? = null
) : Serializable
