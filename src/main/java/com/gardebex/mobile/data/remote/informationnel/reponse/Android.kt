/*
 * Wraps one optional Maj, stored under the JSON key MAJ.
 */
package com.gardebex.mobile.data.remote.informationnel.reponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Android(
    val MAJ: Maj? = null,
):Serializable
