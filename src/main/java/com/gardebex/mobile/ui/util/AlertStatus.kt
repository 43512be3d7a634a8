/*
 * Maps alert and enrolment states to integer codes. isActive treats a code as active unless it is
 * one of the six codes 0 through 5, so an unlisted code such as 7 counts as active.
 */
package com.gardebex.mobile.ui.util

enum class AlertStatus(val value: Int) {
    ADHESION(0),
    DEMANDE_EN_COURS(1),
    ADHESION_ACCEPTE(2),
    DEMANDE_REFUSEE(3),
    DEMANDE_SUSPENS(4),
    DETECTEUR_LIVRE(5),

    AUCUN_DETECTEUR(10),
    ALARME_EAU(11),
    ALARME_TEMPERATURE(12),
    ALARME_HUMIDITE(13),
    PROBLEME_DETECTEUR(14),
    OK(20),

    ERROR(99),
    LOADING(418);

    companion object {
        fun isActive(value: Int): Boolean {
            return !listOf(
                ADHESION.value,
                DEMANDE_EN_COURS.value,
                ADHESION_ACCEPTE.value,
                DEMANDE_REFUSEE.value,
                DEMANDE_SUSPENS.value,
                DETECTEUR_LIVRE.value
            ).contains(value)
        }
    }
}
