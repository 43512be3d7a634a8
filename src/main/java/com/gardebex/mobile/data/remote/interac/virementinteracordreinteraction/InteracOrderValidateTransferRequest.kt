package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.gardebex.mobile.data.local.interac.InteracAmount
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * transferType and selectedAutoDepositCoordinateType use the JSON keys "typeVirement" and
 * "choixCoordonneeEnvoi". Renaming those properties does not change the keys.
 */
@JsonClass(generateAdapter = true)
data class InteracOrderValidateTransferRequest(
    val accountKey: String,
    val amount: InteracAmount,
    val message: String,
    val relationId: String,
    @Json(name = "typeVirement")
    val transferType: TransferType,
    @Json(name = "choixCoordonneeEnvoi")
    val selectedAutoDepositCoordinateType: ContactInformationType
)
