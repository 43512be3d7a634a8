/*
 * Local subscription that pairs an Account with a Detail, built from its DTO. It is Parcelable
 * because it hands the work to each part. Writing puts the account's data and then the detail's
 * into one parcel. Reading takes them back in that order, so each part must read exactly what it
 * wrote.
 */
package com.gardebex.mobile.data.local.interac.autodeposit

import android.os.Parcel
import android.os.Parcelable

import com.gardebex.mobile.data.remote.interac.autodeposit.model.SubscriptionDto

data class Subscription(
    val account: Account,
    val detail: Detail
) : Parcelable {
    constructor(subscriptionDto: SubscriptionDto) : this(
        Account(subscriptionDto.account),
        Detail(subscriptionDto.detail)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        account.writeToParcel(parcel, flags)
        detail.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            // Account is read first because writeToParcel wrote it first.
            return Subscription(
                Account.CREATOR.createFromParcel(parcel),
                Detail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Kept as a static field so Android can find it when it rebuilds Subscription objects from
         * a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = Creator()
    }
}
