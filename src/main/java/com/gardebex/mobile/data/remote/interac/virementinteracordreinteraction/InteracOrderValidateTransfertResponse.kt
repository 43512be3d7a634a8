/*
 * Holds an optional confirmation number and informative message, both null by default;
 * getConfirmationNoForConfirmation returns an empty string instead of null.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InteracOrderValidateTransfertResponse(
        val confirmationNo: String? = null,
        val informativeMessage: String? = null
) : Serializable{

    fun getConfirmationNoForConfirmation() = confirmationNo ?: ""
}
