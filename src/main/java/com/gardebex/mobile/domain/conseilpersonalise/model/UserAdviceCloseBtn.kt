/*
 * Carries a close button's text, accessibility text and user response id, and writes them to a
 * Parcel as three strings.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import android.os.Parcel
import android.os.Parcelable

data class UserAdviceCloseBtn(
    val text: String,
    val accessibilityText: String,
    val userResponseId: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(accessibilityText)
        parcel.writeString(userResponseId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAdviceCloseBtn> {
        /**
         * Reads the strings in the same order writeToParcel wrote them; swapping either order
         * would mix up the fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): UserAdviceCloseBtn {
            return UserAdviceCloseBtn(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserAdviceCloseBtn?> {
            return arrayOfNulls(size)
        }
    }
}
