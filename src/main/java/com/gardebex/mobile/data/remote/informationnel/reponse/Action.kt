/*
 * Carries two optional strings, fr and en, each defaulting to null.
 */
package com.gardebex.mobile.data.remote.informationnel.reponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Action(
    val fr: String? = null,
    val en: String? = null
):Serializable
