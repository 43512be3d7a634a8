package com.gardebex.mobile.commun.model.infosolde;

import com.gardebex.mobile.commun.service.adp.ADPErreur;
import com.gardebex.mobile.commun.service.adp.ADPMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * Common view of the consultationSoldes response, implemented by
 * ConsultationSoldesReponseEntreprise and ConsultationSoldesReponseParticulier. In the Entreprise
 * version the error and message getters return null or false, getTokenStruts returns null and
 * traiterMessageTimeout does nothing. The Particulier version takes those members from
 * ADPServiceReponse. Callers must therefore accept null lists and strings from these members.
 * getTuiles and getRawReponse are backed by each class's own fields.
 */
public interface ConsultationSoldesReponse {
    /**
     * L'identifiant d'appareil
     * @return string L'identifiant d'appareil
     */
    String getIdentifiantAppareil();

    /**
     * L'identifiant d'opération
     * @return string L'identifiant d'opération
     */
    String getIdentifiantOperation();

    /**
     * Parce que certains messages peuvent être retourné par l'utilisateur est une erreur
     * @return le tracking pour les erreurs
     */
    String getLstErreursConcatener();

    /**
     * Parce que certains messages peuvent être retourné par l'utilisateur est une erreur
     * @return le tracking pour les messages
     */
    String getLstMsgConcatener();

    /**
     * Getter de la liste d'ADPErreur
     * @return liste des ADPErreur
     */
    List<ADPErreur> getLstErreurs();

    /**
     * Getter de la liste d'ADPMsg
     * @return liste des ADPMsg
     */
    List<ADPMsg> getLstMsg();

    /**
     * Indique si la requête à produire des erreurs
     * @return true = message. false = code d'erreur de niveau 0.
     */
    boolean isIndErreur();


    /**
     * Indique si la requête à produire des messages
     * @return true = message. false = code d'erreur de niveau 0.
     */
    boolean isIndMsg();

    /**
     * Retourner au réponse en format Json
     * @return réponse en format Json
     */
    String getRawReponse();

    /**
     * Détermine si la liste des messages contient des messages de type erreurs
     * @return true = erreur trouvé. false = pas d'erreur trouvé
     */
    boolean contientMessagesDeTypeErreur();
    /**
     * Retourn si l'identifion d'apparail est valide ou non
     * Si on ne connais pas la valeur retourne true
     * Si c'est a implémenté
     * @return true l'identifion d'apparail est valide
     */
    boolean isIdentifiantAppareilValide();

    /**
     * Retourn si l'identifion d'operation est valide ou non
     * Si on ne connais pas la valeur retourne true
     * Si c'est a implémenter
     * @return true l'identifion d'operation est valide
     */
    boolean isIdentifiantOperationValide();

    /**
     * Retourn si l'identifion d'apparail est entre le token et internal est differant
     * Si on ne connais pas la valeur retourne false
     * Si c'est a implémenter
     * @return true l'identifion d'apparail entre le token et internal est differant
     */
    boolean isClientDifferent();

    /**
     * Permet de retourner la liste des tuiles
     * @return la liste de tuile
     */
    ArrayList<Tuile> getTuiles();

    /**
     * Gestion des messages retourner de type time out a l'user
     */
    void traiterMessageTimeout();

    /**
     * Getter du token Struts
     * @return string token struts
     */
    String getTokenStruts();
}
