/*
 * Carries an advice message with a required primary button and optional secondary and close
 * buttons, and flattens it to an Android Parcel by hand. Creator.createFromParcel must read fields
 * in exactly the order writeToParcel writes them: three strings, the description list, the primary
 * button, then a presence int and data for each optional button.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserAdviceInteractiveMessageUiState(
    val scenarioId: String,
    val title: String,
    val titleAccessibility: String,
    val description: List<String>,
    val primaryBtn: UserAdvicePrimaryBtn,
    val secondaryBtn: UserAdviceSecondaryBtn? = null,
    val closeBtn: UserAdviceCloseBtn? = null
) : UserAdviceUiState(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAdviceInteractiveMessageUiState> = Creator()
    }

    class Creator : Parcelable.Creator<UserAdviceInteractiveMessageUiState> {
        /**
         * Each !! assumes the matching value was written non-null, so a missing string or list
         * throws a NullPointerException here rather than building a half-filled state.
         */
        override fun createFromParcel(parcel: Parcel): UserAdviceInteractiveMessageUiState =
            UserAdviceInteractiveMessageUiState(
                scenarioId = parcel.readString()!!,
                title = parcel.readString()!!,
                titleAccessibility = parcel.readString()!!,
                description = parcel.createStringArrayList()!!,
                primaryBtn = parcelableCreator<UserAdvicePrimaryBtn>().createFromParcel(parcel),
                secondaryBtn = if (parcel.readInt() != 0) {
                    // Any nonzero flag counts as present; on 0 no button bytes follow, so the next
                    // read begins at the close button's flag.
                    UserAdviceSecondaryBtn.CREATOR.createFromParcel(parcel)
                } else null,
                closeBtn = if (parcel.readInt() != 0) {
                    UserAdviceCloseBtn.CREATOR.createFromParcel(parcel)
                } else null,
            )

        override fun newArray(size: Int): Array<UserAdviceInteractiveMessageUiState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scenarioId)
        parcel.writeString(title)
        parcel.writeString(titleAccessibility)
        parcel.writeStringList(description)
        // The primary button is non-null, so it gets no presence flag and its bytes follow the
        // description list directly.
        primaryBtn.writeToParcel(parcel, flags)
        // Optional buttons are preceded by a presence flag
        if (secondaryBtn != null) {
            parcel.writeInt(1)
            secondaryBtn.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (closeBtn != null) {
            parcel.writeInt(1)
            closeBtn.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
