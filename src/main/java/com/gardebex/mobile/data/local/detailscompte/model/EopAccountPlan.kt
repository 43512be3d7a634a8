/*
 * Carries the account plan fields as nullable strings and booleans, copied from the remote plan
 * DTO or restored from a Parcel. writeToParcel and CREATOR.createFromParcel are a matched pair.
 * Both walk the first two strings, then the three nullable booleans, then the four remaining
 * strings, in the same order. Adding, removing or reordering a field in one must be mirrored in
 * the other, or every later field is read from the wrong position.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import android.os.Parcel
import android.os.Parcelable

import com.gardebex.mobile.data.remote.detailscompte.model.AccountPlanDto

/**
 * Data class containing Account Plan details
 *
 * @constructor Create Account Plan empty data
 */


data class EopAccountPlan(
    val nomForfaitActuel: String? = null,
    val descriptif: String? = null,
    val indForfaitAdmissible: Boolean? = null,
    val indicateurAccessForfait: Boolean? = null,
    val indicateurModifiableForfait: Boolean? = null,
    val indicateurTransactionForfait: String? = null,
    val typeForfait: String? = null,
    val nbreTransactionUtiliseForfait: String? = null,
    val nbreTransactionMaxForfait: String? = null

): Parcelable{
    companion object CREATOR : Parcelable.Creator<EopAccountPlan> {
        override fun createFromParcel(parcel: Parcel): EopAccountPlan {
            val nomForfaitActuel = parcel.readString()
            val descriptif = parcel.readString()
            // A nullable boolean is read as a presence int and, only when that int is non-zero, a
            // value int. For example, the ints 1,0 give false, the ints 1,1 give true, and a
            // single 0 gives null without consuming a second int.
            val indForfaitAdmissible =  if(parcel.readInt() == 0)  null else parcel.readInt() != 0

            val indicateurAccessForfait =  if(parcel.readInt() == 0)  null else parcel.readInt() != 0
            val indicateurModifiableForfait =  if(parcel.readInt() == 0)  null else parcel.readInt() != 0

            // Strings need no marker because readString returns null where writeString wrote a
            // null.
            val indicateurTransactionForfait = parcel.readString()
            val typeForfait = parcel.readString()

            val nbreTransactionUtiliseForfait = parcel.readString()
            val nbreTransactionMaxForfait = parcel.readString()

            return EopAccountPlan(
                    nomForfaitActuel = nomForfaitActuel,
                    descriptif = descriptif,
                    indForfaitAdmissible = indForfaitAdmissible,
                    indicateurAccessForfait = indicateurAccessForfait,
                    indicateurModifiableForfait = indicateurModifiableForfait,
                    indicateurTransactionForfait = indicateurTransactionForfait,
                    typeForfait = typeForfait,
                    nbreTransactionUtiliseForfait = nbreTransactionUtiliseForfait,
                    nbreTransactionMaxForfait = nbreTransactionMaxForfait


            )
        }

        override fun newArray(size: Int): Array<EopAccountPlan?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null DTO yields a plan whose fields are all null, since every argument is read through a
     * safe call.
     */
    constructor(accountPlanDto: AccountPlanDto?) : this(
        nomForfaitActuel = accountPlanDto?.nomForfaitActuel,
        descriptif = accountPlanDto?.descriptif,
        indForfaitAdmissible = accountPlanDto?.indForfaitAdmissible,
        indicateurAccessForfait = accountPlanDto?.indicateurAccessForfait,
        indicateurModifiableForfait = accountPlanDto?.indicateurModifiableForfait,
        indicateurTransactionForfait = accountPlanDto?.indicateurTransactionForfait,
        typeForfait = accountPlanDto?.typeForfait,
        nbreTransactionUtiliseForfait = accountPlanDto?.nbreTransactionUtiliseForfait,
        nbreTransactionMaxForfait = accountPlanDto?.nbreTransactionMaxForfait



        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(nomForfaitActuel)
        parcel.writeString(descriptif)

        // Writes 0 alone for null, or 1 followed by 1 for true or 0 for false, which is the
        // two-int layout createFromParcel expects.
        if(indForfaitAdmissible == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (indForfaitAdmissible) 1 else 0)
        }



        if(indicateurAccessForfait == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (indicateurAccessForfait) 1 else 0)
        }
        if(indicateurModifiableForfait == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (indicateurModifiableForfait) 1 else 0)
        }
        // These four strings must stay after the three boolean blocks so they match the read order
        // in createFromParcel.
        parcel.writeString(indicateurTransactionForfait)
        parcel.writeString(typeForfait)
        parcel.writeString(nbreTransactionUtiliseForfait)
        parcel.writeString(nbreTransactionMaxForfait)

    }

    override fun describeContents() = 0
}
