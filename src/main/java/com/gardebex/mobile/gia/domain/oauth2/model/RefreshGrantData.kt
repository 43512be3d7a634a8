/*
 * Carries a client id and domain as a Parcelable, writing both strings in one order and reading
 * them back in that same order.
 */
package com.gardebex.mobile.gia.domain.oauth2.model

import android.os.Parcel
import android.os.Parcelable

data class RefreshGrantData(
    val clientId: String,
    val domain: String
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, so neither field is null after
     * unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(domain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefreshGrantData> {
        override fun createFromParcel(parcel: Parcel): RefreshGrantData {
            return RefreshGrantData(parcel)
        }

        override fun newArray(size: Int): Array<RefreshGrantData?> {
            return arrayOfNulls(size)
        }
    }
}
