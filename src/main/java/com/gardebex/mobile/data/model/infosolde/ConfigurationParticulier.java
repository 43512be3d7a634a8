/*
 * Serializable tile configuration for individual clients. It stores the single cleApp of a
 * TuileConfig as a one-element list alongside the theme code, availability flag, amount bounds and
 * position. It converts back to a TuileConfig by reading the first list entry.
 */
package com.gardebex.mobile.data.model.infosolde;

import com.gardebex.mobile.commun.model.infosolde.TuileConfig;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigurationParticulier implements Serializable {
    @Expose
    public List<String> listeCleApp;
    @Expose
    public String codeThematiqueVisuel;
    @Expose
    public boolean indCompteIndisponible;
    @Expose
    public Double montantBorneInferieur;
    @Expose
    public Double montantBorneSuperieur;
    @Expose
    public int position;

    public ConfigurationParticulier(TuileConfig tuileConfig) {
        // Here the list always holds exactly one element, and that element is null when
        // tuileConfig.cleApp is null.
        listeCleApp = new ArrayList<>();
        listeCleApp.add(tuileConfig.cleApp);
        this.codeThematiqueVisuel = tuileConfig.codeThematiqueVisuel;
        this.montantBorneInferieur = tuileConfig.montantBorneInferieur;
        this.montantBorneSuperieur = tuileConfig.montantBorneSuperieur;
        this.position = tuileConfig.position;
        this.indCompteIndisponible = tuileConfig.indCompteIndisponible;
    }

    public TuileConfig creerTuileConfig() {
        TuileConfig tuileConfig = new TuileConfig();
        tuileConfig.codeThematiqueVisuel = this.codeThematiqueVisuel;
        tuileConfig.indCompteIndisponible = this.indCompteIndisponible;
        tuileConfig.montantBorneInferieur = this.montantBorneInferieur;
        tuileConfig.montantBorneSuperieur = this.montantBorneSuperieur;
        tuileConfig.position = this.position;
        // Only index 0 is read, so with keys ["a","b"] the result carries "a". An empty list
        // leaves cleApp as TuileConfig's constructor set it.
        if (!listeCleApp.isEmpty()) {
            tuileConfig.cleApp = listeCleApp.get(0);
        }

        return tuileConfig;
    }
}
