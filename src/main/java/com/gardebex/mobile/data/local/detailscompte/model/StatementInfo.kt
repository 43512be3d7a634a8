/*
 * Holds whether the statement tab is visible, built from the remote DTO and passed between Android
 * components as a Parcelable.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import android.os.Parcel
import android.os.Parcelable

import com.gardebex.mobile.data.remote.detailscompte.model.StatementInfoDto

class StatementInfo(val isStatementTabVisible: Boolean = false) : Parcelable {
    /**
     * A null flag in the DTO becomes false.
     */
    constructor(statementInfoDto: StatementInfoDto) : this(statementInfoDto.isStatementTabVisible ?: false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isStatementTabVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatementInfo> {
        override fun createFromParcel(parcel: Parcel): StatementInfo {
            // The flag is stored as one int, written as 1 or 0, and any nonzero value reads back
            // as true.
            return StatementInfo(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<StatementInfo?> {
            return arrayOfNulls(size)
        }
    }
}
