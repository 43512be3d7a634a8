/*
 * Ties each message severity to an icon and turns a message code into a severity; ERREUR, GRAVE
 * and CRITIQUE share one icon, as do CONFIRMATION and STATUT.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import androidx.annotation.DrawableRes
import com.gardebex.mobile.R
import java.io.Serializable

enum class TypeMessageEnum(@DrawableRes val resIconId: Int) : Serializable {

    ERREUR(R.drawable.ic_erreur_out),
    GRAVE(R.drawable.ic_erreur_out),
    CRITIQUE(R.drawable.ic_erreur_out),
    INFORMATIF(R.drawable.ic_information_out),
    CONFIRMATION(R.drawable.ic_confirmation_out),
    STATUT(R.drawable.ic_confirmation_out),
    FONCTION_INACTIVE(R.drawable.ic_attention_out),
    AVERTISSEMENT(R.drawable.ic_avertissement_out);

    companion object {
        /**
         * Matches codes equal to the entry names exactly; null or any other code falls back to
         * INFORMATIF, so unlike valueOf it never throws.
         */
        fun getTypeMessage(code: String?): TypeMessageEnum {
            return when(code) {
                "ERREUR" -> ERREUR
                "GRAVE" -> GRAVE
                "CRITIQUE" -> CRITIQUE
                "INFORMATIF" -> INFORMATIF
                "CONFIRMATION" -> CONFIRMATION
                "STATUT" -> STATUT
                "FONCTION_INACTIVE" -> FONCTION_INACTIVE
                "AVERTISSEMENT" -> AVERTISSEMENT
                else -> INFORMATIF
            }
        }
    }

}
