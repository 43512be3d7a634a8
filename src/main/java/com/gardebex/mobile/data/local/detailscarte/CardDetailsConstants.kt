/*
 * Constant switch names, two sets of six-digit strings and a program enum for card details.
 */
package com.gardebex.mobile.data.local.detailscarte

object CardDetailsConstants  {
    const val SWITCH_RECHERCHE_TRANSACTION = "Dossier_DetailCarteCreditRecherche"
    const val SWITCH_SINCE_LAST_STATEMENT = "Dossier_DetailCarteCreditVueDepuisDernierReleve"
    const val SWITCH_RELOAD_PREPAID_CARD = "Paiement_PayerCartePrepayeeParticulier_PAAS"
    const val SWITCH_PAYMENT_CREDIT_CARD = "Paiement_PayerCarteCreditParticulier_PAAS"
    const val SWITCH_PAYMENT_CREDIT_CARD_BEING_TRANSFERED = "Paiement_PayerCarteCreditParticulierEnTransfert"

    /**
     * Set membership is an exact string match, so a value with padding or extra digits is not
     * found.
     */
    val listCarteCredit = setOf(
            "453091",
            "453093",
            "454031",
            "454033",
            "454034",
            "454038",
            "559822",
            "559827",
            "559828"
    )

    val listCartePrepayee = setOf(
            "453081"
    )

    /**
     * Each program holds a pipe-separated code in value, so finding a program from a code means
     * searching values().
     */
    enum class TypeProgram(val value: String) {
        ODYSSEY("HOGAN|PROGFID|1"),
        BONI("HOGAN|PROGFID|2"),
        REMISES("HOGAN|PROGFID|3")
    }
}
