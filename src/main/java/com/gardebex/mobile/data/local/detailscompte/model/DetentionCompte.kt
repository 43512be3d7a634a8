/*
 * Holds an account holding's fields, built directly or from a DetentionCompteDto, and flattens
 * them into a Parcel and back. writeToParcel and createFromParcel must use the same field order.
 * Strings are written as they are, while each nullable enum or Boolean is written with a leading
 * presence flag.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import android.os.Parcel
import android.os.Parcelable
import com.gardebex.mobile.data.remote.detailscompte.model.DetentionCompteDto

/**
 * carteDebitDisponible has no default value, so every direct construction must pass it, even when
 * it is null.
 */
class DetentionCompte(
    val chiffreVerificateur: String? = null,
    val codeDevise: CodeDevise? = null,
    val codeStatut: String? = null,
    val dateStatutInactif: String? = null,
    val nomCaisse: String? = null,
    val nomProduit: String? = null,
    val numeroCarte: String? = null,
    val numeroEngagement: String? = null,
    val numeroFolio: String? = null,
    val numeroInstitution: String? = null,
    val numeroTransit: String? = null,
    val texteDesignationCompte: String? = null,
    val typeCompte: String? = null,
    val carteDebitDisponible: Boolean?,
    val indicateurMessageFraisMensuel: Boolean? = null,
    val montantMessageFraisMensuel: String? = null
) : Parcelable {
    /**
     * codeDevise is the only field that is converted rather than copied: USD becomes US, any other
     * value becomes CA, and a missing value becomes null.
     */
    constructor(detentionCompteDto: DetentionCompteDto) : this(
        chiffreVerificateur = detentionCompteDto.chiffreVerificateur,
        codeDevise = CodeDevise.getDevise(detentionCompteDto.codeDevise),
        codeStatut = detentionCompteDto.codeStatut,
        dateStatutInactif = detentionCompteDto.dateStatutInactif,
        nomCaisse = detentionCompteDto.nomCaisse,
        nomProduit = detentionCompteDto.nomProduit,
        numeroCarte = detentionCompteDto.numeroCarte,
        numeroEngagement = detentionCompteDto.numeroEngagement,
        numeroFolio = detentionCompteDto.numeroFolio,
        numeroInstitution = detentionCompteDto.numeroInstitution,
        numeroTransit = detentionCompteDto.numeroTransit,
        texteDesignationCompte = detentionCompteDto.texteDesignationCompte,
        typeCompte = detentionCompteDto.typeCompte,
        carteDebitDisponible = detentionCompteDto.carteDebitDisponible,
        indicateurMessageFraisMensuel = detentionCompteDto.indicateurMessageFraisMensuel,
        montantMessageFraisMensuel = detentionCompteDto.montantMessageFraisMensuel
    )


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(chiffreVerificateur)
            // A nullable enum takes two slots. A null writes only 0, and a value writes 1 followed
            // by the constant's name.
            if (codeDevise == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeString(codeDevise.name)
            }
            writeString(codeStatut)
            writeString(dateStatutInactif)
            writeString(nomCaisse)
            writeString(nomProduit)
            writeString(numeroCarte)
            writeString(numeroEngagement)
            writeString(numeroFolio)
            writeString(numeroInstitution)
            writeString(numeroTransit)
            writeString(texteDesignationCompte)
            writeString(typeCompte)
            // A nullable Boolean writes a flag and then 1 or 0. For example, false writes 1 then
            // 0, and null writes only 0, so the reader consumes either one int or two.
            if (carteDebitDisponible == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (carteDebitDisponible) 1 else 0)
            }
            // This uses the same encoding as carteDebitDisponible. Dropping the flag would shift
            // every read after it.
            if (indicateurMessageFraisMensuel == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (indicateurMessageFraisMensuel) 1 else 0)
            }
            writeString(montantMessageFraisMensuel)
        }
    }

    companion object CREATOR : Parcelable.Creator<DetentionCompte> {
        /**
         * The reads follow the write order exactly. For codeDevise, the name is read only when the
         * flag is 1, and valueOf throws if that name matches no constant. For each Boolean, a
         * second int is read only when the flag is 1, and any non-zero value counts as true.
         */
        override fun createFromParcel(parcel: Parcel) = DetentionCompte(
            chiffreVerificateur = parcel.readString(),
            codeDevise = if (parcel.readInt() == 0) null else CodeDevise.valueOf(parcel.readString()!!),
            codeStatut = parcel.readString(),
            dateStatutInactif = parcel.readString(),
            nomCaisse = parcel.readString(),
            nomProduit = parcel.readString(),
            numeroCarte = parcel.readString(),
            numeroEngagement = parcel.readString(),
            numeroFolio = parcel.readString(),
            numeroInstitution = parcel.readString(),
            numeroTransit = parcel.readString(),
            texteDesignationCompte = parcel.readString(),
            typeCompte = parcel.readString(),
            carteDebitDisponible = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            indicateurMessageFraisMensuel = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            montantMessageFraisMensuel = parcel.readString()
        )

        /**
         * Parcelable.Creator requires this method to build typed arrays, and every slot starts as
         * null.
         */
        override fun newArray(size: Int) = arrayOfNulls<DetentionCompte>(size)
    }
}
