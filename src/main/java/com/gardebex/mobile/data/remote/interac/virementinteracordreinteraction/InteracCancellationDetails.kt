/*
 * Cancellation details made of a nested account, confirmation number, date and message, each
 * optional with a null default; the class is Serializable.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InteracCancellationDetails(
    val account: RemoteInteracAccount? = null,
    val confirmationNo: String? = null,
    val date: String? = null,
    val message: String? = null
) : Serializable
