package com.gardebex.mobile.commun.model.infosolde;

import com.gardebex.mobile.commun.service.adp.ADPErreur;
import com.gardebex.mobile.commun.service.adp.ADPMsg;
import com.gardebex.mobile.commun.utilitaire.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data contenu dans la réponse de l'action consultationSoldes
 *
 */
public class ConsultationSoldesReponseEntreprise implements Serializable, ConsultationSoldesReponse{

    /**
     * Field names must match the JSON keys, since Gson maps by name.
     */
    @Expose
    private String identifiantAppareil;
    @Expose
    private String identifiantOperation;
    /**
     * The no-arg constructor creates this list first, and Gson replaces it when the key is
     * present. A response without listeInfoSolde gives an empty list, not null.
     */
    @Expose
    private final ArrayList<Tuile> listeInfoSolde;
    @Expose
    private boolean identifiantAppareilValide;
    @Expose
    private boolean identifiantOperationValide;
    @Expose
    private boolean clientDifferent;

    /**
     * Constructeur de la réponse de l'action consultationSoldes
     */
    public ConsultationSoldesReponseEntreprise() {
        listeInfoSolde = new ArrayList<Tuile>();
    }
    @Override
    public boolean isIdentifiantAppareilValide(){
        return identifiantAppareilValide;
    }

    @Override
    public boolean isIdentifiantOperationValide(){
        return identifiantOperationValide;
    }

    @Override
    public boolean isClientDifferent(){
        return clientDifferent;
    }

    @Override
    public ArrayList<Tuile> getTuiles(){
        return listeInfoSolde;
    }

    @Override
    public String getIdentifiantAppareil() {
        return identifiantAppareil;
    }

    @Override
    public String getIdentifiantOperation() {
        return identifiantOperation;
    }

    @Override
    public String getRawReponse() {

        // Re-serializes this object, so the output holds only the fields the helper's Gson writes,
        // not the text as received.
        Gson gson = GsonHelper.obtenirGsonBuilder().create();

        return gson.toJson(this);
    }

    /**
     * Parce que certains messages peuvent être retourné par l'utilisateur est une erreur
     *
     * @return le tracking pour les erreurs
     */
    @Override
    public String getLstErreursConcatener() {
        // This and the other error and message getters below always return null here.
        return null;
    }

    /**
     * Parce que certains messages peuvent être retourné par l'utilisateur est une erreur
     *
     * @return le tracking pour les messages
     */
    @Override
    public String getLstMsgConcatener() {
        return null;
    }

    /**
     * Getter de la liste d'ADPErreur
     *
     * @return liste des ADPErreur
     */
    @Override
    public List<ADPErreur> getLstErreurs() {
        return null;
    }

    /**
     * Getter de la liste d'ADPMsg
     *
     * @return liste des ADPMsg
     */
    @Override
    public List<ADPMsg> getLstMsg() {
        return null;
    }

    /**
     * Indique si la requête à produire des erreurs
     *
     * @return true = message. false = code d'erreur de niveau 0.
     */
    @Override
    public boolean isIndErreur() {
        // Both indicator flags are always false for this response type.
        return false;
    }

    /**
     * Indique si la requête à produire des messages
     *
     * @return true = message. false = code d'erreur de niveau 0.
     */
    @Override
    public boolean isIndMsg() {
        return false;
    }

    /**
     * Détermine si la liste des messages contient des messages de type erreurs
     *
     * @return true = erreur trouvé. false = pas d'erreur trouvé
     */
    @Override
    public boolean contientMessagesDeTypeErreur() {
        return false;
    }

    /**
     * Gestion des messages retourner de type time out a l'user
     */
    @Override
    public void traiterMessageTimeout() {

    }

    /**
     * Getter du token Struts
     *
     * @return string token struts
     */
    @Override
    public String getTokenStruts() {

        return null;
    }

}
