/*
 * Holds an account locally: it is built from the remote AccountDto and passed between Android
 * components as a Parcelable. The secondary constructor maps the DTO. writeToParcel and CREATOR
 * must write and read fields in the same order, with a 0/1 flag before the optional balance.
 */
package com.gardebex.mobile.data.local.interac.autodeposit

import android.os.Parcel
import android.os.Parcelable

import com.gardebex.mobile.data.remote.interac.autodeposit.model.AccountDto

data class Account(
    val accountKey: String,
    val accountNo: String,
    val accountType: String,
    val accountName: String,
    val balance: Balance?,
    val creditName: String,
    val productName: String,
    val serno: String
): Parcelable{
    /**
     * Null DTO strings become empty strings, so the non-null fields always hold a value. A null
     * balance stays null, and any other balance is wrapped in Balance.
     */
    constructor(accountDto: AccountDto) : this (
        accountDto.accountKey ?: "",
        accountDto.accountNo ?: "",
        accountDto.accountType ?: "",
        accountDto.accountName ?: "",
        accountDto.balance?.let { Balance(it) },
        accountDto.creditName ?: "",
        accountDto.productName ?: "",
        accountDto.serno ?: "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountKey)
        out.writeString(accountNo)
        out.writeString(accountType)
        out.writeString(accountName)
        // A leading flag tells whether a balance follows
        if (balance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Balance writes its two strings inline with no marker of its own. The reader must
            // therefore hand the same parcel to Balance.CREATOR at this exact point.
            balance.writeToParcel(out, flags)
        }
        out.writeString(creditName)
        out.writeString(productName)
        out.writeString(serno)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> =
            object : Parcelable.Creator<Account> {
                // Reads fields in write order. The !! calls would throw on a null string slot, but
                // writeToParcel writes only non-null fields. A 0 flag yields a null balance, and
                // any other value reads a Balance.
                override fun createFromParcel(parcel: Parcel): Account {
                    return Account(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else Balance.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                // Returns an array of the requested size with every entry null.
                override fun newArray(size: Int): Array<Account?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
