/*
 * Describes an account that can receive Interac transfers and lets it be passed between components
 * as a Parcelable. It stores six strings plus a nested balance object.
 */
package com.gardebex.mobile.data.local.interac

import android.os.Parcel
import android.os.Parcelable

data class InteracReceptionAccount(
    val accountKey: String,
    val accountName: String,
    var accountNo: String,
    val accountType: String,
    val balance: InteracReceptionAccountBalance,
    val creditName: String,
    val productName: String
) : Parcelable {
    /**
     * The order here must match writeToParcel. The balance is read with its own CREATOR between
     * accountType and creditName. Because of the non-null assertions, any string written as null
     * throws when it is read back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        InteracReceptionAccountBalance.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountKey)
        parcel.writeString(accountName)
        parcel.writeString(accountNo)
        parcel.writeString(accountType)
        // The balance writes its own fields inline at this point in the stream, so its layout must
        // stay in step with InteracReceptionAccountBalance's parcel constructor.
        balance.writeToParcel(parcel, flags)
        parcel.writeString(creditName)
        parcel.writeString(productName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InteracReceptionAccount> {
            override fun createFromParcel(parcel: Parcel): InteracReceptionAccount {
                return InteracReceptionAccount(parcel)
            }

            override fun newArray(size: Int): Array<InteracReceptionAccount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
