/*
 * Holds an account's balance figures and makes them Parcelable, so they can be passed through an
 * Android Parcel. The secondary constructor copies the figures from a SoldeCompteDto, wrapping its
 * nested parts in FinancementDisponible and FondsRetenus. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order; otherwise every later
 * field is misread.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import android.os.Parcel
import android.os.Parcelable
import com.gardebex.mobile.data.remote.detailscompte.model.SoldeCompteDto

class SoldeCompte(
    val financementDisponible: FinancementDisponible? = null,
    val fondsRetenus: FondsRetenus? = null,
    val montantSoldeCompte: String? = null,
    val montantSoldeDisponibleRetraitCompte: String? = null,
    val carteCreditDisponible: Boolean?
) : Parcelable {

    /**
     * Each nested part stays null when the DTO part is null; the strings and the flag are copied
     * as they are.
     */
    constructor(soldeCompteDto: SoldeCompteDto) : this(
		financementDisponible = soldeCompteDto.financementDisponible?.let { FinancementDisponible(it) },
        fondsRetenus = soldeCompteDto.fondsRetenus?.let { FondsRetenus(it) },
		montantSoldeCompte = soldeCompteDto.montantSoldeCompte,
		montantSoldeDisponibleRetraitCompte = soldeCompteDto.montantSoldeDisponibleRetraitCompte,
        carteCreditDisponible = soldeCompteDto.carteCreditDisponible
    )

    /**
     * financementDisponible goes through Java serialization, while fondsRetenus is written by its
     * own writeToParcel after a presence marker.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(financementDisponible)
        if (fondsRetenus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fondsRetenus.writeToParcel(out, flags)
        }
        out.writeString(montantSoldeCompte)
        out.writeString(montantSoldeDisponibleRetraitCompte)
            // A nullable Boolean uses two ints: null writes 0, true writes 1 then 1, and false
            // writes 1 then 0.
            if (carteCreditDisponible == null) {
			out.writeInt(0)
		}
		else {
			out.writeInt(1)
            out.writeInt(if (carteCreditDisponible) 1 else 0)
		}
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	override fun describeContents(): Int {
		return 0
	}

    class Creator : Parcelable.Creator<SoldeCompte> {
        override fun createFromParcel(parcel: Parcel): SoldeCompte {
            // Reads in write order. A presence marker of 0 means the value is null and nothing for
            // it follows, and the Boolean's second int is read only after a nonzero marker.
            return SoldeCompte(
                parcel.readSerializable() as FinancementDisponible?,
                if (parcel.readInt() == 0) null else FondsRetenus.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else if (parcel.readInt() != 0) true else false
            )
        }

        override fun newArray(size: Int): Array<SoldeCompte?> {
            return arrayOfNulls(size)
        }
    }

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SoldeCompte> = Creator()
	}
}
