/*
 * Serializable card record carrying the fpan and dpan identifiers and suffixes, plus display
 * fields that default to empty strings. nomProduit is filled from a string resource only for
 * INTERAC provenance.
 */
package com.gardebex.mobile.data.model.googlepay;

import android.content.Context;

import com.gardebex.mobile.R;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CarteActivable implements Serializable {
    @Expose public String fpanId;
    @Expose public String fpanSuffixe;
    @Expose public String dpanId;
    @Expose public String dpanSuffixe;
    @Expose public String fpanMasque = "";
    @Expose public String nomProduit = "";
    @Expose public String fpanIdInterne = "";

    public CarteActivable(String fpanId, String fpanSuffixe, String dpanId, String dpanSuffixe) {
        this.fpanId = fpanId;
        this.fpanSuffixe = fpanSuffixe;
        this.dpanId = dpanId;
        this.dpanSuffixe = dpanSuffixe;
    }

    /**
     * The no-argument form sets the four identifiers to empty strings rather than null, so every
     * String field starts non-null.
     */
    public CarteActivable(){
        this.fpanId = "";
        this.fpanSuffixe = "";
        this.dpanId = "";
        this.dpanSuffixe = "";
    }

    public void setNomProduit(GooglePayInfosEntrant.Provenance provenance, Context context){
        // Any other provenance, including null, leaves nomProduit unchanged, which is empty unless
        // it was set earlier.
        if (provenance == GooglePayInfosEntrant.Provenance.INTERAC){
            nomProduit = context.getString(R.string.google_pay_msd_nom_produit);
        }
    }
}
