/*
 * Holds the configuration reply as gson fills it and exposes it through ConfigurationReponseBase.
 * The eligible accounts, operation identifier and client-different flag come from this class's
 * fields. The device identifier and the two validity flags are inherited from ADPServiceReponse.
 * getListeConfiguration converts each ConfigurationParticulier into a TuileConfig on every call.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier.reponse;

import com.gardebex.mobile.commun.model.infosolde.TuileConfig;
import com.gardebex.mobile.commun.model.produit.Produit;
import com.gardebex.mobile.commun.service.adp.ADPServiceReponse;
import com.gardebex.mobile.data.model.infosolde.ConfigurationParticulier;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.ConfigurationReponseBase;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reponse pour l'obtention des configurations.
 */
public class ConfigurationReponse extends ADPServiceReponse implements ConfigurationReponseBase, Serializable {

    @Expose
    private ArrayList<Produit> listeComptesEligibles;

    @Expose
    private ArrayList<ConfigurationParticulier> listeConfigurationSCMPA;

    @Expose
    private String identifiantOperation;

    @Expose
    private boolean clientDifferent;

    @Override
    public ArrayList<Produit> getListeComptesEligible() {
        // Returns the stored list itself, so changes made by a caller affect this reply. The value
        // is null if the JSON omitted it.
        return listeComptesEligibles;
    }

    @Override
    public List<TuileConfig> getListeConfiguration() {
        List<TuileConfig> result = new ArrayList<>();
        // A new list is built on each call, in the order the server sent, with one tile per
        // configuration. If the JSON had no listeConfigurationSCMPA, the field stays null and this
        // loop throws NullPointerException.
        for (ConfigurationParticulier configurationParticulier : listeConfigurationSCMPA) {
            result.add(configurationParticulier.creerTuileConfig());
        }
        return result;
    }

    @Override
    public boolean isClientDifferent() {
        return clientDifferent;
    }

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
}
