/*
 * Carries a plain advice message with an optional close button and no action buttons, and flattens
 * it to an Android Parcel by hand. The reads in createFromParcel mirror writeToParcel: three
 * strings, the description list, then a presence int followed by the close button only when that
 * int is nonzero.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import android.os.Parcel
import android.os.Parcelable

data class UserAdviceMessageUiState(
    val scenarioId: String,
    val title: String,
    val titleAccessibility: String,
    val description: List<String>,
    val closeBtn: UserAdviceCloseBtn? = null
) : UserAdviceUiState(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAdviceMessageUiState> = Creator()
    }

    class Creator : Parcelable.Creator<UserAdviceMessageUiState> {
        /**
         * Each !! assumes the matching value was written non-null, so a null string or list in the
         * parcel throws a NullPointerException while reading.
         */
        override fun createFromParcel(parcel: Parcel): UserAdviceMessageUiState =
            UserAdviceMessageUiState(
                scenarioId = parcel.readString()!!,
                title = parcel.readString()!!,
                titleAccessibility = parcel.readString()!!,
                description = parcel.createStringArrayList()!!,
                closeBtn = if (parcel.readInt() != 0) {
                    // Reached only when the flag written at 128 is nonzero; with 0 nothing more is
                    // read for this state.
                    UserAdviceCloseBtn.CREATOR.createFromParcel(parcel)
                } else null,
            )

        override fun newArray(size: Int): Array<UserAdviceMessageUiState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scenarioId)
        parcel.writeString(title)
        parcel.writeString(titleAccessibility)
        parcel.writeStringList(description)
        // Optional button is preceded by a presence flag
        if (closeBtn != null) {
            parcel.writeInt(1)
            closeBtn.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
