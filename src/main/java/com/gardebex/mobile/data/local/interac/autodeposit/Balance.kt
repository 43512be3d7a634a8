/*
 * Carries a currency and an amount, the amount kept as a string. The class is mapped from
 * BalanceDto with empty strings for missing values. Account embeds these two parcel strings
 * directly after its presence flag, so changing the field order here also changes Account's parcel
 * layout.
 */
package com.gardebex.mobile.data.local.interac.autodeposit

import android.os.Parcel
import android.os.Parcelable

import com.gardebex.mobile.data.remote.interac.autodeposit.model.BalanceDto

data class Balance(
    val currency: String,
    val value: String
): Parcelable {
    constructor(balanceDto: BalanceDto): this(
        balanceDto.currency ?: "",
        balanceDto.value ?: ""
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currency)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Balance> =
            object : Parcelable.Creator<Balance> {
                // Reads currency and then value, matching the order in writeToParcel.
                override fun createFromParcel(parcel: Parcel): Balance {
                    return Balance(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Balance?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
