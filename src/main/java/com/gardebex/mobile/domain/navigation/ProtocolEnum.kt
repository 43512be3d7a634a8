/*
 * Maps the app's own link paths to named protocols: each constant builds a URI from the shared
 * prefix and its path, and getProtocol classifies an incoming URI by comparing its text against
 * those URIs.
 */
package com.gardebex.mobile.domain.navigation

import android.net.Uri

/*
Liste des protocoles pour le client à support de cette application.
 */
enum class ProtocolEnum(path: String) {

    PROTOCOL_ACCESD_PARTICULIER("accesDParticulier"),
    PROTOCOL_ACCESD_ENTREPRISES("accesDAffaire"),
    PROTOCOL_CONFIDENTIALITE("confidentialite"),
    PROTOCOL_CONFIGURATION_BIOMETRIE("configurationBiometrie"),
    PROTOCOL_DEPOTCHEQUE("rdc"),
    PROTOCOL_DEVERROUILLAGE_DIGITAL("deverrouillageDigital"),
    PROTOCOL_DOCUMENT("document"),
    PROTOCOL_ERREUR("erreur"),
    PROTOCOL_FURETEUR_EXTERNE("fureteurExterne?"),
    PROTOCOL_FURETEUR_INTERNE("fureteurInterne?"),
    PROTOCOL_FURETEUR_SECURE("fureteurSecu?"),
    PROTOCOL_FORMULAIRE_AUTHENTIFIE("formulaireAuthentifie?"),
    PROTOCOL_GTM_PUSH("gtmPush?"),
    PROTOCOL_INFORMATIONNEL("informationnel?"),
    PROTOCOL_LANCER_APPLICATION("lancerApplication"),
    PROTOCOL_LOCALISATEUR("localisateur"),
    PROTOCOL_LOGON_SUCCES("logonNatifSucces"),
    PROTOCOL_PAGE_ACCUEIL("accueil"),
    PROTOCOL_PROFIL_PREFERENCES("preferences"),
    PROTOCOL_RESEAU_SOCIAL("lancerReseauSocial"),
    PROTOCOL_SOMMAIRE("sommaire"),
    PROTOCOL_WEB_EXTERNE("web?"),
    PROTOCOL_TNR("tnr?"),

    PROTOCOL_LOGOUT("logout"),
    PROTOCOL_OUVERTURE_SESSION_AUTH0("ouvertureSessionAuth0"),

    PROTOCOL_PAIEMENT("paiement"),
    PROTOCOL_INTERAC("interac"),
    PROTOCOL_PARAMETRES("parametres"),
    PROTOCOL_CLOSE_BROWSER("fermerFureteur"),
    PROTOCOL_CONSENTEMENT_COOKIES("consentementPreferences"),

    // Mon Toit
    PROTOCOL_MON_TOIT("monToit"),

    //Statements & Documents
    PROTOCOL_STATEMENTS_AND_DOCUMENTS("relevesDocuments");

    companion object {
        const val SMDESJ_PREFIX = "smdesj://"

        fun getProtocol(uri: Uri) = values().find { uri.toString().startsWith(it.uri.toString()) }
    }

    val uri: Uri = Uri.parse(ProtocolEnum.SMDESJ_PREFIX + path)
    val uriString: String = uri.toString()
}
