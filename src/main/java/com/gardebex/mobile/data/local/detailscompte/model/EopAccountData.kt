/*
 * Holds an account-details snapshot made of optional sections plus a statement info that is always
 * present. It is built either from the remote response DTO or from a Parcel. The secondary
 * constructor maps each DTO section that is present into its local model. The hand-written CREATOR
 * and writeToParcel must handle detention, detail, limits, balance and statement info in that
 * exact order. The limit helpers read only the limits section and return false when it or the
 * checked flag is missing.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import android.os.Parcel
import android.os.Parcelable

import com.gardebex.mobile.data.remote.detailscompte.model.EopAccountResponseDto

/**
 * Data class containing Account Details
 *
 * @constructor Create empty Account details data
 */
data class EopAccountData (
    val detentionCompte: DetentionCompte? = null,
    val detailCompte: DetailCompte? = null,
    val limites: Limites? = null,
    val soldeCompte: SoldeCompte? = null,
    val statementInfo: StatementInfo = StatementInfo()

): Parcelable{

    /**
     * Absent DTO sections stay null, except statement info, which falls back to a default
     * StatementInfo so that field is never null.
     */
    constructor(eopAccountResponseDto: EopAccountResponseDto): this(
        detentionCompte = eopAccountResponseDto.detentionCompte?.let { DetentionCompte(it) },
        detailCompte = eopAccountResponseDto.detailCompte?.let { DetailCompte(it) },
        limites = eopAccountResponseDto.limites?.let { Limites(it) },
        soldeCompte = eopAccountResponseDto.soldeCompte?.let { SoldeCompte(it) },
        statementInfo = eopAccountResponseDto.statementInfo?.let { StatementInfo(it) } ?: StatementInfo()
    )


    companion object CREATOR : Parcelable.Creator<EopAccountData> {
        override fun createFromParcel(parcel: Parcel): EopAccountData {
            // Each nullable Parcelable section is preceded by an int marker written in
            // writeToParcel: 0 means null and nothing follows, and any other value means the
            // section's own data follows.
            val detentionCompte =
                if (parcel.readInt() == 0) null else DetentionCompte.createFromParcel(parcel)
            val detailCompte =
                if (parcel.readInt() == 0) null else DetailCompte.createFromParcel(parcel)
            // Limits are stored with writeSerializable rather than behind a marker, so the
            // nullable cast also accepts the null written for a missing section.
            val limites = parcel.readSerializable() as Limites?
            val soldeCompte =
                if (parcel.readInt() == 0) null else SoldeCompte.CREATOR.createFromParcel(parcel)
            // Read without a marker because writeToParcel always writes statement info, and always
            // writes it last.
            val statementInfo: StatementInfo = StatementInfo.createFromParcel(parcel)
            return EopAccountData(
                detentionCompte = detentionCompte,
                detailCompte = detailCompte,
                limites = limites,
                soldeCompte = soldeCompte,
                statementInfo = statementInfo
            )
        }

        override fun newArray(size: Int): Array<EopAccountData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * isDailyLimitEnabled
     *
     * @return true when Daily Limit is enabled
     */
    fun isDailyLimitEnabled(): Boolean{
        return limites?.permissionModificationLimite == true
    }

    /**
     * isTemporaryDirectPaymentLimitEnabled
     *
     * @return true when Temporary Direct Payment Limit is enabled
     */
    fun isTemporaryDirectPaymentLimitEnabled() = limites?.limitePaiementDirect?.indicateurLimitePermanente == false

    /**
     * isTemporaryAtmWithdrayalLimitEnabled
     *
     * @return true when Temporary ATM Withdrawal Limit is enabled
     */
    fun isTemporaryAtmWithdrayalLimitEnabled() = limites?.limiteRetraitGuichet?.indicateurLimitePermanente == false


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(detentionCompte == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            detentionCompte.writeToParcel(parcel,flags)
        }
        if(detailCompte == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            detailCompte.writeToParcel(parcel,flags)
        }
        parcel.writeSerializable(limites)
        if(soldeCompte == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            soldeCompte.writeToParcel(parcel,flags)
        }
        statementInfo.writeToParcel(parcel,flags)
    }

    override fun describeContents() = 0
}
