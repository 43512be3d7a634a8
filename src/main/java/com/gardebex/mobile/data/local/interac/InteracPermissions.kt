/*
 * Wraps InteracFeaturePermissions so it can be passed as a Parcelable. It writes and reads only
 * that one object, with no data of its own.
 */
package com.gardebex.mobile.data.local.interac

import android.os.Parcel
import android.os.Parcelable

data class InteracPermissions(
    val featurePermissions: InteracFeaturePermissions
) : Parcelable {
    /**
     * The parcel layout is entirely that of InteracFeaturePermissions, read through its CREATOR.
     * This constructor and writeToParcel must both keep delegating to it so they stay in step.
     */
    constructor(parcel: Parcel) : this(
        InteracFeaturePermissions.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        featurePermissions.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<InteracPermissions> {
                override fun createFromParcel(parcel: Parcel): InteracPermissions {
                    return InteracPermissions(parcel)
                }

                override fun newArray(size: Int): Array<InteracPermissions?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
