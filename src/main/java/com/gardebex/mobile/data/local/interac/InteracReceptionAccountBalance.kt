/*
 * Carries a balance amount and its currency as strings, and moves them between Android components
 * through a Parcel.
 */
package com.gardebex.mobile.data.local.interac

import android.os.Parcel
import android.os.Parcelable

data class InteracReceptionAccountBalance(
    val value: String,
    var currency: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(value)
            writeString(currency)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InteracReceptionAccountBalance> =
            object : Parcelable.Creator<InteracReceptionAccountBalance> {
                override fun newArray(size: Int) = arrayOfNulls<InteracReceptionAccountBalance>(size)
                // Reads the two strings in the order writeToParcel wrote them; the non-null
                // assertions throw if either string was written as null.
                override fun createFromParcel(source: Parcel) =
                    InteracReceptionAccountBalance(
                        source.readString()!!,
                        source.readString()!!
                    )
            }
    }
}
