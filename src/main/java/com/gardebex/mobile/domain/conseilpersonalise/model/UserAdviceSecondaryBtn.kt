/*
 * Holds a secondary advice button's visible text, accessibility text and user response id, and
 * passes them through a Parcel by writing the three strings and reading them back in the same
 * order.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import android.os.Parcel
import android.os.Parcelable

data class UserAdviceSecondaryBtn(val text: String, val accessibilityText: String, val userResponseId: String) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(accessibilityText)
        parcel.writeString(userResponseId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAdviceSecondaryBtn> {
            override fun createFromParcel(parcel: Parcel) =
                UserAdviceSecondaryBtn(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<UserAdviceSecondaryBtn?> {
                return arrayOfNulls(size)
            }
        }
    }
}
