/*
 * Carries three permission flags across Android parcels, writing each Boolean as 1 or 0 and
 * reading them back in the same order.
 */
package com.gardebex.mobile.data.local.interac

import android.os.Parcel
import android.os.Parcelable

data class InteracFeaturePermissions(
    val schedule: Boolean,
    val autodepositReceipt: Boolean,
    val autodepositSend: Boolean = false
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel; reordering either one would
     * silently swap the flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (schedule) 1 else 0)
        parcel.writeInt(if (autodepositReceipt) 1 else 0)
        parcel.writeInt(if (autodepositSend) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InteracFeaturePermissions> {
        /**
         * Any non-zero int reads as true, which matches the 1/0 encoding used when writing.
         */
        override fun createFromParcel(parcel: Parcel): InteracFeaturePermissions {
            return InteracFeaturePermissions(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InteracFeaturePermissions?> {
            return arrayOfNulls(size)
        }
    }
}
