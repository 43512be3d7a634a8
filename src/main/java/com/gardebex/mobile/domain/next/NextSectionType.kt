/*
 * Section identifiers, each paired with the string used for that section in data.
 */
package com.gardebex.mobile.domain.next

enum class NextSectionType(val section: String) {

    SEC_ACTIONS_PRINCIPALE("secActionsPrincipale"),
    SEC_ACTIONS_SECONDAIRE("secActionsSecondaire"),
    SEC_RECLAMER("secReclamer"),
    SEC_MODIFIER("secModifier"),
    SEC_ACTIONS("secActions"),
    SEC_TELECHARGER("secTelecharger"),
    SEC_AJOUTER("secAjouter"),
    /**
     * Unlike most entries, this wire value has no "sec" prefix.
     */
    SEC_LNKDETAIL("lnkDetail"),
    SEC_ADHERER("secAdherer"),
    SEC_SIGN_UP("signUp"),
    SEC_SOUMISSION ("secSoumission")
}
