/*
 * A balance tile: the display settings inherited from TuileConfig plus product name, product type,
 * member type, personal description, balance text, currency and a prepaid flag. The four-argument
 * constructor copies a configuration through TuileConfig's copy constructor and derives each
 * product field through ProduitUtil or the product's own getters. The two getters return Invalide
 * and CAD when their field is null.
 */
package com.gardebex.mobile.commun.model.infosolde;

import android.content.Context;

import com.gardebex.mobile.commun.model.devise.TypeDevise;
import com.gardebex.mobile.commun.model.membre.TypeMembre;
import com.gardebex.mobile.commun.model.produit.CarteVisa;
import com.gardebex.mobile.commun.model.produit.CptCaisse;
import com.gardebex.mobile.commun.model.produit.Produit;
import com.gardebex.mobile.commun.model.produit.TypeProduit;
import com.gardebex.mobile.commun.utilitaire.ProduitUtil;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Locale;

/**
 * Item regroupant les informations sur le solde.
 */
public class Tuile extends TuileConfig implements Serializable {

    private static final long serialVersionUID = 201408l;


    @Expose
    TypeProduit typeProduit = TypeProduit.Invalide;

    @Expose
    public TypeMembre typeMembre = TypeMembre.P;
    @Expose
    public boolean indPrepayee = false;

    @Expose
    TypeDevise codeISODevise = TypeDevise.CAD;
    @Expose
    public String nomProduit;
    @Expose
    public String descriptionPersonnelle;
    @Expose
    public String solde;
    public Tuile() {}


    /**
     * Currency comes only from a CptCaisse product and is CAD for any other; the prepaid flag is
     * read only from a CarteVisa and otherwise stays false. Example: a CarteVisa gets CAD plus its
     * own prepaid flag.
     */
    public Tuile(TuileConfig model, Produit produit, Context context, Locale loc) {
        super(model);


        this.indPrepayee = false;
        this.nomProduit = ProduitUtil.getNomProduit(produit);
        this.typeProduit = produit.getTypeProduit();
        this.typeMembre = produit.getTypeMembre();
        this.descriptionPersonnelle = ProduitUtil.getDescriptionPersonnelle(context, produit, loc);
        this.solde = ProduitUtil.getSolde(produit);
        this.codeISODevise = produit instanceof CptCaisse ? ((CptCaisse)produit).getCodeISODevise() : TypeDevise.CAD;
        if (produit instanceof CarteVisa) {
            this.indPrepayee = ((CarteVisa)produit).isIndPrepayee();
        }
    }
    public TypeProduit getTypeProduit() {
        return typeProduit != null ? typeProduit : TypeProduit.Invalide;
    }
    /**
     * Unlike getTypeProduit, this writes CAD back into a null field, so later reads of the field
     * see it too.
     */
    public TypeDevise getCodeISODevise() {
        if (codeISODevise == null) {
            codeISODevise = TypeDevise.CAD;
        }

        return codeISODevise;
    }
}
