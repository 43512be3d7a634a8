/*
 * Holds three account detail strings, built directly or from a DetailCompteDto, and makes them
 * Parcelable by writing and reading them through a Parcel.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import android.os.Parcel
import android.os.Parcelable
import com.gardebex.mobile.data.remote.detailscompte.model.DetailCompteDto

class DetailCompte(
    val descriptionCompte: String? = null,
    val numeroCompletCompte: String? = null,
    val transitAutorise: String? = null
) : Parcelable {
    constructor(detailCompteDto: DetailCompteDto) : this(
        descriptionCompte = detailCompteDto.descriptionCompte,
        numeroCompletCompte = detailCompteDto.numeroCompletCompte,
        transitAutorise = detailCompteDto.transitAutorise
    )

    override fun describeContents() = 0

    /**
     * The strings are written in a fixed order. createFromParcel reads them back in that same
     * order, so adding or reordering a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(descriptionCompte)
            writeString(numeroCompletCompte)
            writeString(transitAutorise)
        }
    }

    companion object CREATOR : Parcelable.Creator<DetailCompte> {
        /**
         * A null string written by writeString comes back as null from readString, so absent
         * fields stay absent after the round trip.
         */
        override fun createFromParcel(parcel: Parcel) = DetailCompte(
            descriptionCompte = parcel.readString(),
            numeroCompletCompte = parcel.readString(),
            transitAutorise = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<DetailCompte>(size)
    }
}
