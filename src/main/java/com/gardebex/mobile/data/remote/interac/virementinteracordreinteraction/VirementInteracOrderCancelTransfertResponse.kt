/*
 * Holds two optional strings and exposes confirmationNo as a non-null string, which is empty when
 * it is absent.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirementInteracOrderCancelTransfertResponse(
        val confirmationNo: String? = null,
        val status: String? = null,
){
        fun getConfirmationNoForConfirmation(): String{
                return this.confirmationNo ?: ""
        }
}
