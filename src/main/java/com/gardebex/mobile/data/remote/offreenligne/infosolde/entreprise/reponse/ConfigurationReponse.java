/*
 * Gson model of the configuration reply, usable wherever a ConfigurationReponseBase is expected.
 * getListeConfiguration turns each raw ConfigurationEntreprise into a TuileConfig, and
 * getListeComptesEligible flattens the grouped eligible accounts into one list; both build a new
 * list on every call. The error and message members are fixed: false flags, null lists and text,
 * and an empty timeout handler.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise.reponse;

import com.gardebex.mobile.commun.model.infosolde.TuileConfig;
import com.gardebex.mobile.commun.model.produit.Produit;
import com.gardebex.mobile.commun.service.adp.ADPErreur;
import com.gardebex.mobile.commun.service.adp.ADPMsg;
import com.gardebex.mobile.data.model.infosolde.ComptesElligiblesEntreprise;
import com.gardebex.mobile.data.model.infosolde.ConfigurationEntreprise;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.ConfigurationReponseBase;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigurationReponse implements ConfigurationReponseBase, Serializable {

    @Expose
    private boolean identifiantAppareilValide;

    @Expose
    private boolean identifiantOperationValide;

    @Expose
    private boolean clientDifferent;

    /**
     * Starts empty, so getListeConfiguration returns an empty list when the reply omits the
     * entries.
     */
    @Expose
    private ArrayList<ConfigurationEntreprise> listeConfigurationInfoSolde = new ArrayList<>();

    /**
     * Has no default: if the reply lacks it, it stays null and getListeComptesEligible throws
     * NullPointerException.
     */
    @Expose
    private ComptesElligiblesEntreprise listeComptesEligible;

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
    public boolean isClientDifferent() {
        return clientDifferent;
    }

    @Override
    public ArrayList<Produit> getListeComptesEligible() {
        // Order is SIC, then CCD, then Visa: with 2, 1 and 0 accounts the result holds 3 items,
        // the two SIC ones first.
        ArrayList<Produit> listeComptes = new ArrayList<>();

        listeComptes.addAll(listeComptesEligible.getListeComptesSIC());
        listeComptes.addAll(listeComptesEligible.getListeComptesCCD());
        listeComptes.addAll(listeComptesEligible.getListeComptesVisa());

        return listeComptes;
    }

    @Override
    public List<TuileConfig> getListeConfiguration() {
        List<TuileConfig> configs = new ArrayList<>();

        // One tile per entry, in reply order, each built by creerTuileConfig.
        for (ConfigurationEntreprise config : listeConfigurationInfoSolde) {
            configs.add(config.creerTuileConfig());
        }

        return configs;
    }

    @Override
    public boolean contientMessagesDeTypeErreur() {
        // Fixed false; with the null lists below, this reply never reports ADP errors or messages,
        // and callers must not iterate those lists without a null check.
        return false;
    }

    @Override
    public List<ADPErreur> getLstErreurs() {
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

    @Override
    public void traiterMessageTimeout() {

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
