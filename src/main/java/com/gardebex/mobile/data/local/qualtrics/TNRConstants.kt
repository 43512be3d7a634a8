package com.gardebex.mobile.data.local.qualtrics

/**
 * EVENEMENT_KEY is compared as an exact string against incoming JSON keys. Changing its spelling
 * or case stops those events from being stored.
 */
internal object TNRConstants {
    /**
     * Enum class que contiene las llaves utilizadas para recopilar datos de un cliente PDO
     */
    internal enum class AdpValues(val value: String) {
        /**
         * The key is the enum's value, not its name. For example, PRENOM is "prenomIndividu" here
         * but "prenomUtilisateur" in AdaValues.
         */
        PRENOM("prenomIndividu"),
        NOM("nomFamille"),
        CODE_SEXE("codeSexe"),
        AGE("ageIndividu")
    }

    /**
     * Enum class que contiene las llaves utilizadas para recopilar datos de un cliente ADA
     */
    internal enum class AdaValues(val value: String) {
        /**
         * ADA keys differ from ADP keys even for the same field, so the enum must match the
         * session type.
         */
        PRENOM("prenomUtilisateur"),
        NOM("nomUtilisateur"),
        NOM_ENTREPRISE("nomEntreprise")
    }

    /**
     * Valor utilisado para recopilar el tipo de sesión
     */
    internal const val TYPE_SESSION_KEY = "siteMetier"

    /**
     * Valor utilisado para recopilar el tipo de sesión
     */
    internal const val TYPE_SESSION_ADA = "ADA"

    /**
     * Valor utilisado para recopilar el tipo de sesión
     */
    internal const val TYPE_SESSION_ADP = "ADP"

    /**
     * Llave utilisada para recopilar el id de cliente PDO
     */
    internal const val PDO_TOKENIZED = "NUM_PERSONNE_GARDEBEX"

    /**
     * Llave utilisada para recopilar el distintivo de la aplicación
     */
    internal const val CID = "cid"

    /**
     * Llave utilisada para recopilar el idioma
     */
    internal const val LANGUE = "langue"

    /**
     * Llave de la experiencia no conectada
     */
    internal const val HOME_SCREEN_KEY = "experienceNonConnectee"

    /**
     * Valor de la nueva experiencia
     */
    internal const val NEW_HOME_SCREEN = "nouvelle"

    const val EVENEMENT_KEY = "evenement"
    const val DEPOT_MOBILE_ADA_COMPLETE_VALUE = "ada_depot_cheque_complete"
    const val DEPOT_MOBILE_ADP_COMPLETE_VALUE = "adp_depot_cheque_complete"
    const val ECRAN_AFFICHE_KEY = "ecran_affiche"
    const val ECRAN_AFFICHE_VALUE = "accueil"
    const val EMPTY = ""
}
