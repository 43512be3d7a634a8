/*
 * Parcelable result of a registration change, so it can be passed between Android components.
 */
package com.gardebex.mobile.data.local.interac.autodeposit

import android.os.Parcel
import android.os.Parcelable

data class ManageRegistrationSuccessResult(
    val accountHasBeenModified: Boolean = false,
    val contactInformation: String,
    val contactInformationType: ContactInformationType
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out as boolean-as-int, contact string, then enum name; createFromParcel must read
     * them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (accountHasBeenModified) 1 else 0)
        parcel.writeString(contactInformation)
        parcel.writeString(contactInformationType.name)
    }

    class Creator : Parcelable.Creator<ManageRegistrationSuccessResult> {
        /**
         * The !! throws on a null string, and valueOf throws IllegalArgumentException if the
         * stored name matches no ContactInformationType constant.
         */
        override fun createFromParcel(parcel: Parcel): ManageRegistrationSuccessResult {
            return ManageRegistrationSuccessResult(
                parcel.readInt() != 0,
                parcel.readString()!!,
                ContactInformationType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ManageRegistrationSuccessResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageRegistrationSuccessResult> = Creator()
    }
}
