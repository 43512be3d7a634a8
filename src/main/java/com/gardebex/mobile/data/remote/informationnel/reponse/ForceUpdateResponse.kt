/*
 * The top-level body of the update request, holding one optional Android under the key android.
 */
package com.gardebex.mobile.data.remote.informationnel.reponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ForceUpdateResponse(
    val android: Android? = null,
):Serializable
