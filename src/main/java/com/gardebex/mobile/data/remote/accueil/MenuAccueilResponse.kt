/*
 * Wrapper holding one optional Menu, decoded from a JSON menu key.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MenuAccueilResponse (
    val menu: Menu? = null

): Serializable
