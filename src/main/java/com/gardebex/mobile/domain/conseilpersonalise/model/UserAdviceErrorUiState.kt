/*
 * Error UI state as a single object that can pass through a Parcel; reading always returns this
 * same instance.
 */
package com.gardebex.mobile.domain.conseilpersonalise.model

import android.os.Parcel
import android.os.Parcelable

object UserAdviceErrorUiState : UserAdviceUiState(), Parcelable {

    @JvmField
    val CREATOR: Parcelable.Creator<UserAdviceErrorUiState> = Creator()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UserAdviceErrorUiState> {
        override fun createFromParcel(parcel: Parcel) = let {
            // Consumes the int writeToParcel wrote, so the parcel position stays aligned.
            parcel.readInt()
            UserAdviceErrorUiState
        }

        override fun newArray(size: Int): Array<UserAdviceErrorUiState?> = arrayOfNulls(size)
    }
}
