/*
 * Display settings for a balance tile: theme code, lower and upper amount bounds, position, an
 * unavailable flag and the app key. New instances default to the Numerique code, zero bounds and
 * position 0.
 */
package com.gardebex.mobile.commun.model.infosolde;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TuileConfig implements Serializable
{
    @Expose
    public String codeThematiqueVisuel = CodeThematiqueEnum.Numerique.getThematiqueCode();
    @Expose
    public Double montantBorneInferieur = 0.0;
    @Expose
    public Double montantBorneSuperieur = 0.0;
    @Expose
    public int position = 0;
    @Expose
    public boolean indCompteIndisponible = false;

    /**
     * La clé de l'appli.
     */
    public String cleApp;

    public TuileConfig()
    {
        //Constructeur de la classe TuileConfig.
    }

    TuileConfig(TuileConfig item) {
        this.cleApp = item.cleApp;
        this.codeThematiqueVisuel = item.codeThematiqueVisuel;
        this.montantBorneInferieur = item.montantBorneInferieur;
        this.montantBorneSuperieur = item.montantBorneSuperieur;
        this.position = item.position;
        this.indCompteIndisponible = item.indCompteIndisponible;
    }
}
