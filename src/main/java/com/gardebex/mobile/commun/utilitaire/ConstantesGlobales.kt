/*
 * Holds the path strings exchanged between watch and phone. Requests from the watch sit under
 * "/wear-messages" and phone data changes under "/phone-data-changes". Every specific path starts
 * with its group prefix plus a slash, so a startsWith test on a prefix matches each member of its
 * group.
 */
package com.gardebex.mobile.commun.utilitaire

object ConstantesGlobales {

    //Message envoyer de la montre au telephone
    const val DEMANDE_MONTRE_START_PATH = "/wear-messages"
    const val DEMANDE_MONTRE_INITIAL = "/wear-messages/demande_montre_initial"
    const val DEMANDE_MONTRE_OUVRIR_CONFIG_SCMPA = "/wear-messages/demande_montre_ouvrir_config_scmpa"
    const val DEMANDE_MONTRE_OUVRIR_CONFIG_HE = "/wear-messages/demande_montre_ouvrir_config_he"
    const val DEMANDE_MONTRE_OUVRIR_PAGE_ACCUEIL = "/wear-messages/demande_montre_ouvrir_page_accueil"
    const val DEMANDE_MONTRE_OUVRIR_LOCALISATEUR = "/wear-messages/demande_montre_ouvrir_localisateur"
    const val DEMANDE_MONTRE_OUVRIR_DEMANDE_PERMISSION_LOCALISATION = "/wear-messages/demande_montre_ouvrir_demande_permission_localisation"
    const val DEMANDE_MONTRE_VIREMENT_HE = "/wear-messages/demande_montre_virement_he"
    const val DEMANDE_MONTRE_GOOGLE_ANALYTIC_CONSULTATION_SCMPA_ADP = "/wear-messages/demande_montre_google_analytic_consultation_scmpa_adp"
    const val DEMANDE_MONTRE_GOOGLE_ANALYTIC_CONSULTATION_SCMPA_ADA = "/wear-messages/demande_montre_google_analytic_consultation_scmpa_ada"
    /**
     * Although its name lacks MONTRE, this path still sits under the "/wear-messages" prefix, so
     * prefix matching puts it with the watch requests.
     */
    const val DEMANDE_UPDATE_LISTE_CAISSE = "/wear-messages/demande_update_liste_caisses"


    /**
     * Has no leading slash and neither group prefix, so it is a plain name rather than a path in
     * either group.
     */
    const val NOM_REPONSE = "reponse"

    //Nom reserver a la communication
    const val NOM_CHANEL_COMMUNICATION_START_PATH = "/phone-data-changes"

    /**
     * Segments in this group are upper case, unlike the lower-case watch paths, and String
     * comparison is case-sensitive, so the exact casing must be kept.
     */
    const val NOM_CHANEL_COMMUNICATION_SCMPA_ADP = "/phone-data-changes/SCMPA_ADP"
    const val NOM_CHANEL_COMMUNICATION_SCMPA_ADA = "/phone-data-changes/SCMPA_ADA"
    const val NOM_CHANEL_COMMUNICATION_PREFERENCES = "/phone-data-changes/Preferences"
    const val NOM_CHANEL_COMMUNICATION_LISTE_CAISSES = "/phone-data-changes/LISTE_CAISSES"
    /**
     * Neither this path nor the LISTE_CAISSES path is a prefix of the other, so an exact or
     * startsWith match on one never catches the other.
     */
    const val NOM_CHANEL_COMMUNICATION_UPDATE_LISTE_CAISSES = "/phone-data-changes/UPDATE_LISTE_CAISSES"
}
