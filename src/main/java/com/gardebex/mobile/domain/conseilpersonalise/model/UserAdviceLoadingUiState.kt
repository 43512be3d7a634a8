/*
 * A stateless singleton that still writes one int, 1, to the parcel, so its Creator has something
 * matching to read back before returning the same instance.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import android.os.Parcel
import android.os.Parcelable

object UserAdviceLoadingUiState : UserAdviceUiState(), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<UserAdviceLoadingUiState> = Creator()

    class Creator : Parcelable.Creator<UserAdviceLoadingUiState> {
        override fun createFromParcel(parcel: Parcel): UserAdviceLoadingUiState {
            // The value is discarded, but reading it moves the parcel position past the int
            // written by writeToParcel, keeping any later reads from the same parcel aligned.
            parcel.readInt()
            return UserAdviceLoadingUiState
        }

        override fun newArray(size: Int): Array<UserAdviceLoadingUiState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
