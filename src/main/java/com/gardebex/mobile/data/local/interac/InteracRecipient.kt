/*
 * Models an Interac transfer recipient, writes it to a Parcel and derives its auto-deposit or
 * notification subscription status. writeToParcel and the CREATOR must keep the same field order,
 * and nested objects go through Java serialization. getStatus checks the auto-deposit coordinate
 * first and then the notification preferences, and three private helpers cover cases that the flag
 * alone does not.
 */
package com.gardebex.mobile.data.local.interac

import android.os.Parcel
import android.os.Parcelable
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus.DA_EMAIL_AND_MOBILE
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus.DA_EMAIL_ONLY
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus.DA_MOBILE_ONLY
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus.NONE
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus.QR_EMAIL_ONLY
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus.QR_MOBILE_AND_EMAIL
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus.QR_MOBILE_ONLY
import java.util.Locale

data class InteracRecipient(
    var relationId: String? = null,
    val favoriteIndicator: Boolean = false,
    val relationName: String,
    val language: Locale = Locale.CANADA_FRENCH,
    val preferencesNotifications: InteracRecipientPreferencesNotifications,
    val security: InteracRecipientSecurityInformations? = null,
    val autoDepositCoordinate: RecipientAutoDepositCoordinate? = null,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here is the parcel format, and createFromParcel reads the fields in the same
     * sequence, so adding or reordering a field means changing both. The boolean is stored as the
     * int 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(relationId)
            writeInt(if (favoriteIndicator) 1 else 0)
            writeString(relationName)
            writeSerializable(language)
            writeSerializable(preferencesNotifications)
            writeSerializable(security)
            writeSerializable(autoDepositCoordinate)
        }
    }

    /**
     * True when the coordinate and the preferences point at different single channels, or when
     * either side covers both channels. The last clause matches on the preferences alone, even
     * with no coordinate.
     */
    private fun daSwitchOffQrMobileAndEmail() =
        (
                (autoDepositCoordinate?.isMobileOnly() == true && preferencesNotifications.isEmailOnly())
                        || (autoDepositCoordinate?.isEmailOnly() == true && preferencesNotifications.isMobileOnly())
                        || (autoDepositCoordinate?.isEmailAndMobile() == true || preferencesNotifications.isQREmailAndMobile()))

    /**
     * Matches mobile-only preferences when the coordinate is also mobile-only or reports no
     * auto-deposit; a null coordinate never matches.
     */
    private fun daSwitchOffMobileOnly() = (autoDepositCoordinate?.isMobileOnly() == true
            && preferencesNotifications.isMobileOnly())
            || (autoDepositCoordinate?.isNotDa() == true
            && preferencesNotifications.isMobileOnly())

    private fun daSwitchOffEmailOnly() = (autoDepositCoordinate?.isEmailOnly() == true
            && preferencesNotifications.isEmailOnly())
            || (autoDepositCoordinate?.isNotDa() == true
            && preferencesNotifications.isEmailOnly())

    /**
     * Branches are tried from top to bottom and the first match wins. Because && binds tighter
     * than ||, the helpers apply even when the flag is false. For example, with the flag false, no
     * coordinate and both preference flags set, the result is QR_MOBILE_AND_EMAIL, while
     * mobile-only preferences give NONE.
     */
    fun getStatus(isAutoDepositSendAvailable: Boolean): AutoCoordinateSubscriptionStatus {
        return when {
            isAutoDepositSendAvailable && autoDepositCoordinate?.isMobileOnly() == true -> DA_MOBILE_ONLY
            isAutoDepositSendAvailable && autoDepositCoordinate?.isEmailOnly() == true -> DA_EMAIL_ONLY
            isAutoDepositSendAvailable && autoDepositCoordinate?.isEmailAndMobile() == true -> DA_EMAIL_AND_MOBILE
            isAutoDepositSendAvailable && preferencesNotifications.isMobileOnly() || daSwitchOffMobileOnly() -> QR_MOBILE_ONLY
            isAutoDepositSendAvailable && preferencesNotifications.isEmailOnly() || daSwitchOffEmailOnly() -> QR_EMAIL_ONLY
            isAutoDepositSendAvailable && preferencesNotifications.isQREmailAndMobile() || daSwitchOffQrMobileAndEmail() -> QR_MOBILE_AND_EMAIL
            else -> NONE
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InteracRecipient> =
            object : Parcelable.Creator<InteracRecipient> {
                override fun newArray(size: Int) = arrayOfNulls<InteracRecipient>(size)
                // The non-null assertion and the casts throw if the parcel was not written by
                // writeToParcel above.
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    InteracRecipient(
                        relationId = readString(),
                        favoriteIndicator = readInt() != 0,
                        relationName = readString()!!,
                        language = readSerializable() as Locale,
                        preferencesNotifications =
                            readSerializable() as InteracRecipientPreferencesNotifications,
                        security = readSerializable() as InteracRecipientSecurityInformations?,
                        autoDepositCoordinate = readSerializable() as RecipientAutoDepositCoordinate?
                    )
                }
            }
    }
}
