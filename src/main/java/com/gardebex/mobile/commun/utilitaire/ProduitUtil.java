/*
 * Reads display values from product models by switching on the product type and casting to the
 * concrete account or card class. The values are balance, currency code, names, descriptions,
 * image resource and a true/false classification. Several methods take either a Produit or a
 * Tuile, which exposes type, balance, currency and names as plain fields, and the overloads share
 * private helpers. Balances arrive as strings and are parsed with NumberUtils before formatting. A
 * non-CAD account currency replaces the default formatting with a bare amount followed by the
 * currency code.
 */
package com.gardebex.mobile.commun.utilitaire;

import android.content.Context;

import com.gardebex.mobile.commun.model.devise.TypeDevise;
import com.gardebex.mobile.commun.model.infosolde.Tuile;
import com.gardebex.mobile.commun.model.membre.TypeMembre;
import com.gardebex.mobile.commun.model.produit.CarteVisa;
import com.gardebex.mobile.commun.model.produit.CptCCD;
import com.gardebex.mobile.commun.model.produit.CptCaisse;
import com.gardebex.mobile.commun.model.produit.CptEOP;
import com.gardebex.mobile.commun.model.produit.CptES;
import com.gardebex.mobile.commun.model.produit.CptET;
import com.gardebex.mobile.commun.model.produit.CptMC;
import com.gardebex.mobile.commun.model.produit.CptPR;
import com.gardebex.mobile.commun.model.produit.Produit;
import com.gardebex.mobile.commun.model.produit.ProduitVisa;
import com.gardebex.mobile.commun.model.produit.TypeProduit;
import com.gardebex.mobile.lib.commun.R;

import java.util.Locale;

public class ProduitUtil {
    /**
     * Starts from "CAD"; only the account types EOP through MC read a currency, and cards and any
     * other type keep the default.
     */
    public static String getCodeISODevise(Produit produit) {
        String symboleDevise = TypeDevise.CAD.name();
        switch (produit.getTypeProduit()) {
            case EOP:
            case ES:
            case ET:
            case CC:
            case CCP:
            case PR:
            case MC:
                // Each of these account types must be a CptCaisse subclass or this cast throws
                // ClassCastException.
                TypeDevise typeDevise = ((CptCaisse) produit).getCodeISODevise();
                if (typeDevise == TypeDevise.JPY) {
                    symboleDevise = TypeDevise.JPY.name();
                    break;
                } else if (typeDevise != TypeDevise.CAD) {
                    symboleDevise = typeDevise.name();
                    break;
                }
                break;
        }
        return symboleDevise;
    }

    /**
     * A null balance yields an empty string; otherwise the string is parsed and formatted for the
     * locale with 2 decimals.
     */
    private static String getSoldeFormater(Context context, String solde, Locale locale) {
        return solde == null ? "" : NumberUtils.montantFormateur(locale, Double.valueOf(NumberUtils.obtenirDoubleValeur(solde)), 2);
    }

    /**
     * Formats with the locale first, then overrides account types whose currency is not CAD.
     * Example: balance "1234.5" in USD gives the amount formatted without currency at 2 decimals
     * followed by " USD".
     */
    public static String getSoldeFormater(Context context, Produit produit, Locale locale) {
        String solde = getSolde(produit);
        String soldeFormater = getSoldeFormater(context, solde, locale);
        switch (produit.getTypeProduit()) {
            case EOP:
            case ES:
            case ET:
            case CC:
            case CCP:
            case PR:
            case MC:
                TypeDevise typeDevise = ((CptCaisse) produit).getCodeISODevise();
                if (typeDevise == TypeDevise.JPY) {
                    // Yen is shown with 0 decimals since it has no minor unit.
                    soldeFormater = NumberUtils.montantFormateurSansDevise(locale, NumberUtils.obtenirDoubleValeur(solde), 0) + " " + TypeDevise.JPY;
                    break;
                } else if (typeDevise != TypeDevise.CAD) {
                    soldeFormater = NumberUtils.montantFormateurSansDevise(locale, NumberUtils.obtenirDoubleValeur(solde), 2) + " " + typeDevise;
                    break;
                }
                break;
        }
        // Checked after all formatting, so a masked Visa balance always becomes the localized
        // non_disponible string.
        if ((produit instanceof ProduitVisa) && ((ProduitVisa) produit).isMasquerSolde()) {
            return context.getString(R.string.non_disponible);
        }
        return soldeFormater;
    }

    /**
     * Same currency logic as the Produit overload, but with no masking check.
     */
    public static String getSoldeFormater(Context context, Tuile tuile, Locale locale) {
        String solde = tuile.solde;
        String soldeFormater = getSoldeFormater(context, solde, locale);
        switch (tuile.getTypeProduit()) {
            case EOP:
            case ES:
            case ET:
            case CC:
            case CCP:
            case PR:
            case MC:
                TypeDevise typeDevise = tuile.getCodeISODevise();
                if (typeDevise == TypeDevise.JPY) {
                    soldeFormater = NumberUtils.montantFormateurSansDevise(locale, NumberUtils.obtenirDoubleValeur(solde), 0) + " " + TypeDevise.JPY;
                    break;
                } else if (typeDevise != TypeDevise.CAD) {
                    soldeFormater = NumberUtils.montantFormateurSansDevise(locale, NumberUtils.obtenirDoubleValeur(solde), 2) + " " + typeDevise;
                    break;
                }
                break;
        }
        return soldeFormater;
    }

    public static double getSolde(Context context, Produit produit) {
        // Numeric balance, parsed from the string returned by getSolde(Produit).
        return NumberUtils.obtenirDoubleValeur(getSolde(produit));
    }

    /**
     * Loan types PR and MC read getMontant, cards read their current balance, and unhandled types
     * return "".
     */
    public static String getSolde(Produit produit) {
        switch (produit.getTypeProduit()) {
            case EOP:
                return ((CptEOP) produit).getSoldeCompte();
            case ES:
                return ((CptES) produit).getSoldeCompte();
            case ET:
                return ((CptET) produit).getSoldeCompte();
            case CC:
            case CCP:
                return ((CptCCD) produit).getSoldeCompte();
            case PR:
                return ((CptPR) produit).getMontant();
            case MC:
                return ((CptMC) produit).getMontant();
            case CarteVisa:
                return ((CarteVisa) produit).getSoldeActuel();
            default:
                return "";
        }
    }

    /**
     * Account types return their custom description. Cards prefer their own description and fall
     * back to the first printed line, which is French only when the locale equals CANADA_FRENCH
     * exactly and English otherwise. Unhandled types return "".
     */
    public static String getDescriptionPersonnelle(Context ctx, Produit produit, Locale locale) {
        String descriptionProduit = "";
        switch (produit.getTypeProduit()) {
            case EOP:
                descriptionProduit = ((CptEOP) produit).getDescriptionPersonnalisee();
                break;
            case ES:
                descriptionProduit = ((CptES) produit).getDescriptionPersonnalisee();
                break;
            case ET:
                descriptionProduit = ((CptET) produit).getDescriptionPersonnalisee();
                break;
            case CC:
            case CCP:
                descriptionProduit = ((CptCCD) produit).getDescriptionPersonnalisee();
                break;
            case PR:
                descriptionProduit = ((CptPR) produit).getDescriptionPersonnalisee();
                break;
            case MC:
                descriptionProduit = ((CptMC) produit).getDescriptionPersonnalisee();
                break;
            case CarteVisa:
                CarteVisa carteVisa = (CarteVisa) produit;
                String descriptionCarteLigne1 = Locale.CANADA_FRENCH.equals(locale) ? carteVisa.getDescCarteFrLigne1() : carteVisa.getDescCarteAngLigne1();
                descriptionProduit = carteVisa.getDescriptionCarte();
                descriptionProduit = descriptionProduit != null && !"".equals(descriptionProduit) ? descriptionProduit : descriptionCarteLigne1;
                break;
        }
        return descriptionProduit;
    }

    /**
     * Cards keep the description alone, with an empty one replaced by the name. Other types get
     * name plus "-" plus description, e.g. "Compte" and "Voyage" give "Compte-Voyage", while a
     * null or empty description leaves the name alone.
     */
    private static String getDescriptionPersonnelleFormater(String nomProduit, String descriptionPersonnelle) {
        // Cards are detected by name: getNomProduit returns the CarteVisa enum string for cards,
        // and a Tuile whose nomProduit holds that string takes this branch too.
        if (TypeProduit.CarteVisa.toString().equals(nomProduit)) {
            if ("".equals(descriptionPersonnelle)) {
                descriptionPersonnelle = nomProduit;
            }
            return descriptionPersonnelle;
        }
        StringBuilder stringBuilder = new StringBuilder().append(nomProduit);
        String suffix = "";
        if (!(descriptionPersonnelle == null || descriptionPersonnelle.isEmpty())) {
            suffix =  "-" + descriptionPersonnelle;
        }
        return stringBuilder.append(suffix).toString();
    }

    public static String getDescriptionPersonnelleFormater(Tuile tuile) {
        return getDescriptionPersonnelleFormater(tuile.nomProduit, tuile.descriptionPersonnelle);
    }

    public static String getDescriptionPersonnelleFormater(Context context, Produit produit, Locale locale) {
        return getDescriptionPersonnelleFormater(getNomProduit(produit), getDescriptionPersonnelle(context, produit, locale));
    }

    public static int getImageID(Produit produit) {
        boolean indPrepayee = false;
        // Only CarteVisa carries a prepaid flag; every other product passes false.
        if (produit instanceof CarteVisa) {
            indPrepayee = ((CarteVisa) produit).isIndPrepayee();
        }
        return ProductUtilExtensionsKt.getImageID(produit.getTypeProduit(), produit.getTypeMembre(), indPrepayee);
    }

    public static int getImageID(TypeProduit typeProduit) {
        // A lookup by type alone assumes member type P and a card that is not prepaid.
        return ProductUtilExtensionsKt.getImageID(typeProduit, TypeMembre.P, false);
    }

    public static int getImageID(Tuile tuile) {
        return ProductUtilExtensionsKt.getImageID(tuile.getTypeProduit(), tuile.typeMembre, tuile.indPrepayee);
    }

    /**
     * Accounts give folio and account name joined by "-", e.g. "12345-Épargne"; cards give the
     * masked card number; other types give "".
     */
    public static String getNomProduitComplet(Produit produit) {
        switch (produit.getTypeProduit()) {
            case EOP:
                CptEOP cptEOP = (CptEOP) produit;
                return cptEOP.getNoFolio() + "-" + cptEOP.getNomCompte();
            case ES:
                CptES cptES = (CptES) produit;
                return cptES.getNoFolio() + "-" + cptES.getNomCompte();
            case ET:
                CptET cptET = (CptET) produit;
                return cptET.getNoFolio() + "-" + cptET.getNomCompte();
            case CC:
            case CCP:
                CptCCD cptCC = (CptCCD) produit;
                return cptCC.getNoFolio() + "-" + cptCC.getNomCompte();
            case PR:
                CptPR cptPR = (CptPR) produit;
                return cptPR.getNoFolio() + "-" + cptPR.getNomCompte();
            case MC:
                CptMC cptMC = (CptMC) produit;
                return cptMC.getNoFolio() + "-" + cptMC.getNomCompte();
            case CarteVisa:
                return ((CarteVisa) produit).getNoCarteMasque();
            default:
                return "";
        }
    }

    public static String getNomProduit(Produit produit) {
        switch (produit.getTypeProduit()) {
            case EOP:
                return ((CptEOP) produit).getNomCompte();
            case ES:
                return ((CptES) produit).getNomCompte();
            case ET:
                return ((CptET) produit).getNomCompte();
            case CC:
            case CCP:
                return ((CptCCD) produit).getNomCompte();
            case PR:
                return ((CptPR) produit).getNomCompte();
            case MC:
                return ((CptMC) produit).getNomCompte();
            case CarteVisa:
                // Returns the enum's string, which lets the description formatter recognize cards.
                return produit.getTypeProduit().toString();
            default:
                return "";
        }
    }

    /**
     * Accounts return their caisse name; cards return the second description line, French only for
     * exactly CANADA_FRENCH.
     */
    public static String getSousDescriptif(Context context, Produit produit, Locale locale) {
        switch (produit.getTypeProduit()) {
            case EOP:
                return ((CptEOP) produit).getNomCaisse();
            case ES:
                return ((CptES) produit).getNomCaisse();
            case ET:
                return ((CptET) produit).getNomCaisse();
            case CC:
            case CCP:
                return ((CptCCD) produit).getNomCaisse();
            case PR:
                return ((CptPR) produit).getNomCaisse();
            case MC:
                return ((CptMC) produit).getNomCaisse();
            case CarteVisa:
                return Locale.CANADA_FRENCH.equals(locale) ? ((CarteVisa) produit).getDescCarteFrLigne2() : ((CarteVisa) produit).getDescCarteAngLigne2();
            default:
                return "";
        }
    }

    public static boolean estUnActif(Tuile tuile) {
        return estUnActif(tuile.getTypeProduit(), tuile.indPrepayee);
    }

    public static boolean estUnActif(Produit produit) {
        // Only CarteVisa has a prepaid flag; other products pass false, and for them the flag has
        // no effect.
        boolean estUnActif = produit instanceof CarteVisa ? ((CarteVisa) produit).isIndPrepayee() : false;
        return estUnActif(produit.getTypeProduit(), estUnActif);
    }

    private static boolean estUnActif(TypeProduit typeProduit, boolean isPrepayee) {
        // False for a non-prepaid Visa card, MC, PR and CCP; true for every other type, including
        // a prepaid Visa, CC, EOP, ES and ET.
        return (typeProduit == TypeProduit.CarteVisa && !isPrepayee) || typeProduit == TypeProduit.MC || typeProduit == TypeProduit.PR || typeProduit == TypeProduit.CCP ? false : true;
    }
}
