/*
 * Holds the withheld-funds details for an account, copied field by field from a FondsRetenusDto or
 * rebuilt from a Parcel. Amounts stay as strings and every property may be null. A Parcel carries
 * no field names, so writeToParcel and CREATOR.createFromParcel must handle the thirteen
 * properties in the same order and with the same encodings.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import android.os.Parcel
import android.os.Parcelable
import com.gardebex.mobile.data.remote.detailscompte.model.FondsRetenusDto

data class FondsRetenus(
    val messageFondsRetenus: String? = null,
    val messageFondLien: String? = null,
    val montantTotalFondsRetenus: String? = null,
    val montantTotalRetenuesManuelles: String? = null,
    val montantTotalTransitUtilise: String? = null,
    val montantTransitAutorise: String? = null,
    val listeDisponibiliteFonds: List<ListeDisponibiliteFonds>? = null,
    val messageFondManuelleLien: String? = null,
    val messageFondsRetenusAutomatique: String? = null,
    val messageFondsRetenusManuelle: String? = null,
    val presenceFondsRetenusAutomatique: Boolean? = null,
    val presenceFondsRetenusManuelle: Boolean? = null,
    val montantTotalRetenueFondSansRetenueManuelle: String? = null
) : Parcelable{
    /**
     * Passes each DTO field on in declaration order. A null availability list stays null;
     * otherwise each item is wrapped in a new ListeDisponibiliteFonds built from its DTO.
     */
    constructor(fondsRetenusDto: FondsRetenusDto): this(
        fondsRetenusDto.messageFondsRetenus,
        fondsRetenusDto.messageFondLien,
        fondsRetenusDto.montantTotalFondsRetenus,
        fondsRetenusDto.montantTotalRetenuesManuelles,
        fondsRetenusDto.montantTotalTransitUtilise,
        fondsRetenusDto.montantTransitAutorise,
        fondsRetenusDto.listeDisponibiliteFonds?.map { ListeDisponibiliteFonds(it) },
        fondsRetenusDto.messageFondManuelleLien,
        fondsRetenusDto.messageFondsRetenusAutomatique,
        fondsRetenusDto.messageFondsRetenusManuelle,
        fondsRetenusDto.presenceFondsRetenusAutomatique,
        fondsRetenusDto.presenceFondsRetenusManuelle,
        fondsRetenusDto.montantTotalRetenueFondSansRetenueManuelle
    )

    companion object CREATOR : Parcelable.Creator<FondsRetenus> {
        override fun createFromParcel(parcel: Parcel): FondsRetenus {
            // Arguments are positional, so each read must match the write at the same place in
            // writeToParcel. Each nullable Boolean is read as two ints: a flag of 0 gives null,
            // while flag 1 followed by 0 gives false and followed by any other value gives true.
            return FondsRetenus(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    MutableList(parcel.readInt()) {
                        // This runs only after a non-zero flag and a count int have been read. For
                        // example, flag 1 and count 2 read two items in a row from the current
                        // Parcel position.
                        ListeDisponibiliteFonds.createFromParcel(parcel)
                    },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FondsRetenus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        with(parcel) {
            writeString(messageFondsRetenus)
            writeString(messageFondLien)
            writeString(montantTotalFondsRetenus)
            writeString(montantTotalRetenuesManuelles)
            writeString(montantTotalTransitUtilise)
            writeString(montantTransitAutorise)
            // A flag goes first so a reader can tell a null list from an empty one. Null writes
            // only 0, while an empty list writes 1 and then a count of 0.
            if (listeDisponibiliteFonds == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(listeDisponibiliteFonds.size)
                // Items are written inline right after the count, so each item's own write and
                // read must use the same number of values, or every field after the list shifts.
                listeDisponibiliteFonds.forEach { it.writeToParcel(parcel, flags) }
            }
            writeString(messageFondManuelleLien)
            writeString(messageFondsRetenusAutomatique)
            writeString(messageFondsRetenusManuelle)
            // Each nullable Boolean uses the same flag-then-value scheme. True is written as 1 and
            // false as 0, after a flag of 1.
            if (presenceFondsRetenusAutomatique == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (presenceFondsRetenusAutomatique) 1 else 0)
            }
            if (presenceFondsRetenusManuelle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (presenceFondsRetenusManuelle) 1 else 0)
            }
            writeString(montantTotalRetenueFondSansRetenueManuelle)
        }
    }
}
