/*
 * Serializable form of a business-client tile configuration, copied field by field from a
 * TuileConfig and back.
 */
package com.gardebex.mobile.data.model.infosolde;

import com.gardebex.mobile.commun.model.infosolde.TuileConfig;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ConfigurationEntreprise implements Serializable {

    @Expose
    public String cleApp;
    @Expose
    public String codeThematiqueVisuel;
    @Expose
    public Double montantBorneSuperieur;
    @Expose
    public int position;

    /**
     * Copies only cleApp, codeThematiqueVisuel, montantBorneSuperieur and position. A null
     * tuileConfig throws NullPointerException.
     */
    public ConfigurationEntreprise(TuileConfig tuileConfig) {
        this.cleApp = tuileConfig.cleApp;
        this.codeThematiqueVisuel = tuileConfig.codeThematiqueVisuel;
        this.montantBorneSuperieur = tuileConfig.montantBorneSuperieur;
        this.position = tuileConfig.position;
    }

    /**
     * Copies the same four fields into a new TuileConfig. Any other TuileConfig fields keep
     * whatever its constructor sets.
     */
    public TuileConfig creerTuileConfig() {
        TuileConfig tuileConfig = new TuileConfig();
        tuileConfig.codeThematiqueVisuel = this.codeThematiqueVisuel;
        tuileConfig.montantBorneSuperieur = this.montantBorneSuperieur;
        tuileConfig.position = this.position;
        tuileConfig.cleApp = this.cleApp;
        return tuileConfig;
    }
}
