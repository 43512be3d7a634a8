/*
 * Holds two optional strings, codeRelation and descriptionRelation, defaulting to null;
 * Serializable and marked @JsonClass for Moshi.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PartiePrenanteDetention(val codeRelation: String? = null,
                                   val descriptionRelation: String? = null,
) : Serializable
