/*
 * Gson model of the reply to the save POST: validity flags for the echoed device and operation
 * identifiers, plus a client-change flag. As in ConfigurationReponse, the error and message
 * members are fixed, with false flags, null lists and text, and an empty timeout handler. Unlike
 * that class, it is not Serializable.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise.reponse;

import com.gardebex.mobile.commun.service.adp.ADPErreur;
import com.gardebex.mobile.commun.service.adp.ADPMsg;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.SauvegarderConfigurationReponseBase;
import com.google.gson.annotations.Expose;

import java.util.List;

public class SauvegarderConfigurationReponse implements SauvegarderConfigurationReponseBase {

    /**
     * Gson fills it by default from the reply field of the same name; it stays false when that
     * field is absent, since a primitive boolean defaults to false.
     */
    @Expose
    private boolean identifiantAppareilValide;

    @Expose
    private boolean identifiantOperationValide;

    @Expose
    private boolean clientDifferent;

    @Expose
    private String identifiantAppareil;

    @Expose
    private String identifiantOperation;

    @Override
    public boolean isIdentifiantAppareilValide() {
        return identifiantAppareilValide;
    }

    @Override
    public boolean isIdentifiantOperationValide() {
        return identifiantOperationValide;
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
    public boolean isClientDifferent() {
        return clientDifferent;
    }

    @Override
    public boolean contientMessagesDeTypeErreur() {
        // Fixed false, so this method never reports the reply as carrying errors.
        return false;
    }

    @Override
    public List<ADPErreur> getLstErreurs() {
        // Null rather than an empty list; check before iterating.
        return null;
    }

    @Override
    public String getLstErreursConcatener() {
        return null;
    }

    @Override
    public List<ADPMsg> getLstMsg() {
        return null;
    }

    @Override
    public String getLstMsgConcatener() {
        return null;
    }

    @Override
    public String getRawReponse() {
        return null;
    }

    @Override
    public String getTokenStruts() {
        return null;
    }

    @Override
    public boolean isIndErreur() {
        return false;
    }

    @Override
    public boolean isIndMsg() {
        return false;
    }

    /**
     * No-op: a timeout changes nothing in this object.
     */
    @Override
    public void traiterMessageTimeout() {

    }


}
