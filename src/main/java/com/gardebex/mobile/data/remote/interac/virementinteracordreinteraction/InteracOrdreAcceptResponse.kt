/*
 * Carries an optional confirmation number, null when absent; Java-serializable.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InteracOrdreAcceptResponse(val confirmationNo: String? = null) : Serializable
