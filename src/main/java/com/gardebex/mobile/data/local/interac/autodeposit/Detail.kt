/*
 * Holds one contact detail mapped from DetailDto and moved between Android components as a
 * Parcelable. The DTO constructor turns missing strings into empty ones and a missing override
 * flag into false, while the type is passed through unchanged. In the parcel the enum is stored by
 * name and the boolean as an int.
 */
package com.gardebex.mobile.data.local.interac.autodeposit

import android.os.Parcel
import android.os.Parcelable

import com.gardebex.mobile.data.remote.interac.autodeposit.model.DetailDto

data class Detail(
    val aliasId: String,
    val contactInformation: String,
    val contactInformationType: ContactInformationType,
    val notificationPreferenceOverride: Boolean,

    val status: String): Parcelable {
    constructor(detailDto: DetailDto): this(
        detailDto.aliasId ?: "",
        detailDto.contactInformation ?: "",
        detailDto.contactInformationType,
        detailDto.notificationPreferenceOverride ?: false,
        detailDto.status?: "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(aliasId)
        out.writeString(contactInformation)
        // The enum is stored by name, so the reader's valueOf throws if that name no longer
        // matches a constant.
        out.writeString(contactInformationType.name)
        // The flag is written as 1 for true and 0 for false. The reader treats any nonzero value
        // as true.
        out.writeInt( if(notificationPreferenceOverride) 1 else 0)
        out.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Detail> =
            object : Parcelable.Creator<Detail> {
                // Reads fields in write order. It uses valueOf rather than fromString, so an
                // unknown type name throws instead of mapping to NONE.
                override fun createFromParcel(parcel: Parcel): Detail {
                    return Detail(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        ContactInformationType.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Detail?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
