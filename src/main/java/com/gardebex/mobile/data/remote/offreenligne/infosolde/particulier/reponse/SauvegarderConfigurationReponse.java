/*
 * Holds the reply to a configuration save and exposes it through
 * SauvegarderConfigurationReponseBase. The operation identifier and client-different flag are read
 * from JSON into this class. The device identifier and the validity flags come from
 * ADPServiceReponse. Unlike the configuration reply, it carries no accounts or configurations.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier.reponse;

import com.gardebex.mobile.commun.service.adp.ADPServiceReponse;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.SauvegarderConfigurationReponseBase;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Reponse pour la sauvegarde des configurations.
 */
public class SauvegarderConfigurationReponse extends ADPServiceReponse implements SauvegarderConfigurationReponseBase, Serializable {

    @Expose
    private String identifiantOperation;

    /**
     * Defaults to false when the JSON omits it.
     */
    @Expose
    private boolean clientDifferent;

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
}
