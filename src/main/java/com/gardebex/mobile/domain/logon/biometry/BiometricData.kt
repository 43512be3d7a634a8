/*
 * Wraps a stored biometric record into a serializable value that also carries whether biometric
 * login is activated; the companion factory maps a possibly null entity into it.
 */
package com.gardebex.mobile.domain.logon.biometry

import com.gardebex.mobile.data.database.room.entity.Biometric
import com.gardebex.mobile.data.model.logon.BusinessSite
import java.io.Serializable
import java.util.Date

data class BiometricData(
    val userId: String,
    val maskedNumber: String?,
    var description: String?,
    val businessSite: String,
    val uiOrder: Int?,
    val creationDate: Date?,
    val isActivated: Boolean
) : Serializable {
    companion object {
        fun buildFromBiometricEntity(roomBiometricEntity: Biometric?, isActivated: Boolean): BiometricData {
            // A null entity still yields an object: userId becomes an empty string and the other
            // nullable fields stay null.
            val userId = roomBiometricEntity?.userId.orEmpty()
            val maskedNumber = roomBiometricEntity?.configuration?.maskedNumber
            val description = roomBiometricEntity?.configuration?.description
            // Without an entity or a configured site, falls back to the NOT_APPLICABLE site's
            // text, so businessSite always has a value.
            val businessSite = roomBiometricEntity?.configuration?.businessSite ?: BusinessSite.NOT_APPLICABLE.toString()
            val uiOrder = roomBiometricEntity?.uiOrder
            val creationDate = roomBiometricEntity?.creationDate

            return BiometricData(
                userId,
                maskedNumber,
                description,
                businessSite,
                uiOrder,
                creationDate,
                isActivated
            )
        }
    }
}
