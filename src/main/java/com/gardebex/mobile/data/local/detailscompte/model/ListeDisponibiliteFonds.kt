/*
 * Carries dateFondDisponible and fondDisponible from ListeDisponibiliteFondsDto in a Parcelable
 * model whose parceling is written by hand.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import android.os.Parcel
import android.os.Parcelable

import com.gardebex.mobile.data.remote.detailscompte.model.ListeDisponibiliteFondsDto

data class ListeDisponibiliteFonds(
    val dateFondDisponible: String? = null,
    val fondDisponible: String? = null
) : Parcelable {

    constructor(listeDisponibiliteFondsDto: ListeDisponibiliteFondsDto) : this(
        dateFondDisponible = listeDisponibiliteFondsDto.dateFondDisponible,
        fondDisponible = listeDisponibiliteFondsDto.fondDisponible
    )

    /**
     * Writes the two strings in declaration order. createFromParcel reads them back positionally,
     * so adding or reordering fields means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateFondDisponible)
        parcel.writeString(fondDisponible)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListeDisponibiliteFonds> {
        override fun createFromParcel(parcel: Parcel): ListeDisponibiliteFonds {
            // The first readString fills dateFondDisponible and the second fills fondDisponible,
            // matching the write order. Null strings survive the round trip.
            return ListeDisponibiliteFonds(parcel.readString(), parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<ListeDisponibiliteFonds?> {
            return arrayOfNulls(size)
        }
    }


}
