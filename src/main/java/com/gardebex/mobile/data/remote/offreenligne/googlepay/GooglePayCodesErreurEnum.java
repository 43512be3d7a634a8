/*
 * Maps error code strings to constants and back: toString yields the raw code, and findByCode
 * searches the constants for a code, returning a catch-all constant when none matches.
 */
package com.gardebex.mobile.data.remote.offreenligne.googlepay;

public enum GooglePayCodesErreurEnum {

    ERR_VERIFICATION_CARTE_ASSOCIATION("APP61001"),
    ERR_PACKAGE_ANDROID_PAY("APP61002"),
    ERR_ANDROID_PAY_PAS_DE_CONNEXION("APP61003"),
    ERR_DATA_ANDROID_PAY("APP61004"),
    ERR_CODE_GENERIQUE("APP81001"),
    ERR_SERVICE_NON_DISPONIBLE("VCD000041"),
    ERR_VALIDATION_URL("VCD000036"),
    ERR_MEMBRE_NON_PARTICULIER("VCD000024"),
    ERR_CIRCUIT_PROVISIONNEMENT_RESEAU_PAIEMENT("VCD100225"),
    ERR_PROVISIONNEMENT_RESEAU_PAIEMENT("VCD100302"),
    ERR_CARTE_MSD_DIFF("VCD323523"),
    ERR_CARTE_NON_MEMBRE("VCD435361"),
    ERR_PLUSIEURS_CARTE_MEME_SUFFIXE("VCD435978"),
    ERR_CREATION_REQUETE_CARTECREDIT("CCP200101"),
    ERR_ENVOI_REQUETE_CARTECREDIT("CCP200102"),
    ERR_REPONSE_CARTECREDIT("CCP200103"),
    ERR_SYSTEME_INCONNUE("APP000501"),
    ERR_HTTP_INCONNUE("APP000502");

    private String googlePayCodeErreur;

    GooglePayCodesErreurEnum(String codeErreur) {
        googlePayCodeErreur = codeErreur;
    }

    /**
     * Returns the raw code rather than the constant name, so string concatenation and findByCode
     * both work on codes such as "APP61001".
     */
    @Override
    public String toString() {
        return this.googlePayCodeErreur;
    }

    /**
     * Linear scan over values(); an unknown, empty or null code matches nothing, because
     * equals(null) is false, and yields ERR_SYSTEME_INCONNUE.
     */
    public static GooglePayCodesErreurEnum findByCode(String code) {
        for (GooglePayCodesErreurEnum gpcee : values()) {
            if (gpcee.toString().equals(code)) {
                return gpcee;
            }
        }
        return ERR_SYSTEME_INCONNUE;
    }
}
