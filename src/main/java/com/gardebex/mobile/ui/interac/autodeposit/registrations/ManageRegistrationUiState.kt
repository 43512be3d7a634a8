/*
 * Holds the state of the manage-registration screen and writes it to a Parcel, so it can be saved
 * and restored. Fields are written in a fixed order and read back by CREATOR in that same order.
 * Each nullable object is preceded by an int flag.
 */
package com.gardebex.mobile.ui.interac.autodeposit.registrations

import android.os.Parcel
import android.os.Parcelable
import com.gardebex.mobile.data.local.interac.InteracReceptionAccount
import com.gardebex.mobile.data.local.interac.autodeposit.Subscription

data class ManageRegistrationUiState(

    val mfaToken: String? = null,

    val profileName: String? = null,

    val unmaskRegistration: Subscription? = null,

    val selectedAccount: InteracReceptionAccount? = null

): Parcelable {

    /**
     * For example, a token of "" makes this false even when the other two fields are set.
     * selectedAccount is not required.
     */
    val isReadyToEdit: Boolean
        get() {
            return !mfaToken.isNullOrEmpty() &&
                    profileName != null &&
                    unmaskRegistration != null
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(mfaToken)
            writeString(profileName)
            // The flag is 0 for null and 1 for present. The reader treats 0 as null and any other
            // value as present, so both read checks agree with what is written here.
            if (unmaskRegistration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                unmaskRegistration.writeToParcel(this, flags)
            }
            if (selectedAccount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                selectedAccount.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ManageRegistrationUiState> {
        override fun createFromParcel(parcel: Parcel): ManageRegistrationUiState {
            return with(parcel) {
                ManageRegistrationUiState(
                    mfaToken = readString(),
                    profileName = readString(),
                    unmaskRegistration = if (readInt() == 0) null else Subscription.CREATOR.createFromParcel(parcel),
                    selectedAccount = if (readInt() != 0) InteracReceptionAccount.CREATOR.createFromParcel(parcel) else null,
                )
            }
        }

        override fun newArray(size: Int): Array<ManageRegistrationUiState?> {
            return arrayOfNulls(size)
        }
    }
}
