/*
 * Serializable holder of three eligible account lists filled by Gson. The getters replace a
 * missing list with an empty one so callers can iterate without null checks.
 */
package com.gardebex.mobile.data.model.infosolde;

import com.gardebex.mobile.commun.model.produit.Produit;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class ComptesElligiblesEntreprise implements Serializable {

    @Expose
    private ArrayList<Produit> listeComptesVisa;
    @Expose
    private ArrayList<Produit> listeComptesCCD;
    @Expose
    private ArrayList<Produit> listeComptesSIC;


    public ArrayList<Produit> getListeComptesVisa() {
        // When the field is null, the empty list is created anew on each call and not stored, so
        // items added to it are lost. After a setter call, the getter returns that same instance.
        // The same rule holds for the CCD and SIC getters.
        return listeComptesVisa == null ? new ArrayList<>() : listeComptesVisa;
    }

    public void setListeComptesVisa(ArrayList<Produit> listeComptesVisa) {
        this.listeComptesVisa = listeComptesVisa;
    }

    public ArrayList<Produit> getListeComptesCCD() {
        return listeComptesCCD == null ? new ArrayList<>() : listeComptesCCD;
    }

    public void setListeComptesCCD(ArrayList<Produit> listeComptesCCD) {
        this.listeComptesCCD = listeComptesCCD;
    }

    public ArrayList<Produit> getListeComptesSIC() {
        return listeComptesSIC == null ? new ArrayList<>() : listeComptesSIC;
    }

    public void setListeComptesSIC(ArrayList<Produit> listeComptesSIC) {
        this.listeComptesSIC = listeComptesSIC;
    }
}
