/*
 * Bundles authorization code grant data with a URI into a Parcelable. The grant data's fields are
 * written directly, followed by the URI, so the creator must read them in that same order.
 * Equality and hashing combine both fields.
 */
package com.gardebex.mobile.gia.ui.exagens

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.gardebex.mobile.gia.domain.oauth2.model.AuthorizationCodeGrantData

data class ExagensData(
    val authorizationCodeGrantData: AuthorizationCodeGrantData,
    val uriWithParametersToAppend: Uri
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The grant data writes its own fields inline rather than as a nested parcelable, which is why
     * the creator reads it through AuthorizationCodeGrantData.CREATOR instead of readParcelable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        authorizationCodeGrantData.writeToParcel(out, flags)
        out.writeParcelable(uriWithParametersToAppend, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExagensData) return false

        return if (authorizationCodeGrantData != other.authorizationCodeGrantData) {
            false
        } else {
            uriWithParametersToAppend == (other.uriWithParametersToAppend)
        }
    }

    override fun hashCode(): Int {
        var result = authorizationCodeGrantData.hashCode()
        result = 31 * result + uriWithParametersToAppend.hashCode()
        return result
    }

    class Creator : Parcelable.Creator<ExagensData> {
        /**
         * Throws NullPointerException if the URI read back is null.
         */
        override fun createFromParcel(parcel: Parcel): ExagensData = ExagensData(
            AuthorizationCodeGrantData.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<Uri>(ExagensData::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<ExagensData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExagensData> = Creator()
    }

}
