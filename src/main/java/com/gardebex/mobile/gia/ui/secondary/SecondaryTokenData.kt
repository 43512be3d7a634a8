/*
 * Holds the grant settings and a URI whose query parameters are to be appended, so both can travel
 * together in a Parcel.
 */
package com.gardebex.mobile.gia.ui.secondary

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.gardebex.mobile.gia.domain.oauth2.model.AuthorizationCodeGrantData

data class SecondaryTokenData(
    val authorizationCodeGrantData: AuthorizationCodeGrantData,
    val uriWithParametersToAppend: Uri
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SecondaryTokenData> {
            // The read order must match writeToParcel: grant data first, then the URI. The !!
            // throws if the URI reads back as null.
            override fun createFromParcel(parcel: Parcel) = SecondaryTokenData(
                AuthorizationCodeGrantData.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(SecondaryTokenData::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SecondaryTokenData>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        authorizationCodeGrantData.writeToParcel(out, flags)
        out.writeParcelable(uriWithParametersToAppend, flags)
    }
}
