/*
 * Groups four optional Action values and an optional versionInferieureA string, read from the MAJ
 * key of Android.
 */
package com.gardebex.mobile.data.remote.informationnel.reponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Maj(
    val titre: Action? = null,
    val message: Action? = null,
    val texte_boutton: Action? = null,
    val action: Action? = null,
    val versionInferieureA: String? = null
):Serializable
