/*
 * Carries transfer details in which every field is optional and defaults to null; the annotation
 * asks Moshi to generate its JSON adapter, and Serializable lets instances pass through Java
 * serialization.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TransferDetails(
    val message: String? = null,
    val confirmationNo: String? = null,
    val account: RemoteInteracAccount? = null,
    val date: String? = null,
    val amount: InteracAccountBalance? = null,
    val securityQuestion: String? = null,
    val senderUsername: String? = null,
    val reason: String? = null,
) : Serializable
