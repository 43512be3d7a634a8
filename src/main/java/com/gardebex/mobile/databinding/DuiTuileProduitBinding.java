/*
 * Binds a product-tile layout with fifteen required child views of mixed widget and custom types.
 * inflate loads the layout straight into the caller's parent, and bind then searches under that
 * parent and keeps it as the root; bind can also be called on an existing view. The lookups run in
 * a fixed order and stop at the first one that fails, which throws with that identifier's resource
 * name. Only when every lookup succeeds does the private constructor, declared last, receive the
 * views in the same order as the fields.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.dui.DUIJauge;
import com.gardebex.mobile.ui.views.DUIInputMontant;

/**
* This class implements the type safe view binding of the dui_tuile_produit.xml view.
* This binding implements {@link ViewBinding} and uses {@link ViewBindings} to look up the views of the layout.
*/
public final class DuiTuileProduitBinding implements ViewBinding {
    /**
     * Either the parent given to inflate or the view passed to bind. getRoot returns it unchanged,
     * so callers get back their own container.
     */
    @NonNull
    private final View rootView;

    /**
     * Each public field is final and set once by the constructor, so a binding keeps the views
     * found at bind time. Picking up re-inflated views takes a new call to bind.
     */
    @NonNull
    public final TextView duiJaugeEtIconeSolde;

    @NonNull
    public final ImageView duiTuileProduitAjouterCompte;

    @NonNull
    public final ImageButton duiTuileProduitBoutonIconeModifier;

    @NonNull
    public final ImageButton duiTuileProduitBoutonIconeSupprimer;

    @NonNull
    public final ImageView duiTuileProduitCercleGris;

    /**
     * Typed as DUIJauge, so the view with this identifier must be that class or a subclass. The
     * check happens in bind when the lookup result is assigned.
     */
    @NonNull
    public final DUIJauge duiTuileProduitCercleJauge;

    @NonNull
    public final LinearLayout duiTuileProduitCible;

    @NonNull
    public final ImageView duiTuileProduitCompteImage;

    @NonNull
    public final ImageView duiTuileProduitFlecheCible;

    @NonNull
    public final ImageView duiTuileProduitFlecheSoldeBackground;

    /**
     * The field type must match the view class in the layout, because bind casts to it. Changing
     * the tag there means changing this type as well.
     */
    @NonNull
    public final RelativeLayout duiTuileProduitJauge;

    @NonNull
    public final LinearLayout duiTuileProduitModifierSupprimer;

    /**
     * Typed as DUIInputMontant, so the view under this identifier must be of that class for bind
     * to succeed.
     */
    @NonNull
    public final DUIInputMontant duiTuileProduitMontantCible;

    @NonNull
    public final TextView duiTuileProduitNomEtDescriptionPersonnelle;

    @NonNull
    public final LinearLayout duiTuileProduitSoldeEtBg;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public static DuiTuileProduitBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        // Rejects a null parent up front, since the layout is inflated into it and bind searches
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the inflated views to parent. parent, not the inflated
        // result, then goes to bind, so the tile's views are searched as descendants of the
        // caller's container.
        inflater.inflate(R.layout.dui_tuile_produit, parent);
        return bind(parent);
    }

    public static DuiTuileProduitBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup the same exit. Breaking out leaves id set to
        // the identifier just searched, and the lines after the block report it.
        missingId:
        {
            // The lookups run in this order, and the first missing view decides the message. For
            // example, if the first four succeed and dui_tuile_produit_cercle_gris is absent, the
            // message ends with id/dui_tuile_produit_cercle_gris and the later views are never
            // searched.
            id = R.id.dui_jauge_et_icone_solde;
            // findChildViewById searches the root's children and their descendants, but not the
            // root itself. It returns null when rootView is not a ViewGroup, which sends even this
            // first lookup to the error path.
            TextView duiJaugeEtIconeSolde = ViewBindings.findChildViewById(rootView, id);
            if (duiJaugeEtIconeSolde == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_ajouter_compte;
            ImageView duiTuileProduitAjouterCompte = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitAjouterCompte == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_bouton_icone_modifier;
            ImageButton duiTuileProduitBoutonIconeModifier = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitBoutonIconeModifier == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_bouton_icone_supprimer;
            ImageButton duiTuileProduitBoutonIconeSupprimer = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitBoutonIconeSupprimer == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_cercle_gris;
            ImageView duiTuileProduitCercleGris = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitCercleGris == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_cercle_jauge;
            // Assigning the generic result to DUIJauge inserts a cast. A view of another class
            // with this identifier fails with ClassCastException here, not with the missing-view
            // message.
            DUIJauge duiTuileProduitCercleJauge = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitCercleJauge == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_cible;
            LinearLayout duiTuileProduitCible = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitCible == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_compte_image;
            ImageView duiTuileProduitCompteImage = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitCompteImage == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_fleche_cible;
            ImageView duiTuileProduitFlecheCible = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitFlecheCible == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_fleche_solde_background;
            ImageView duiTuileProduitFlecheSoldeBackground = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitFlecheSoldeBackground == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_jauge;
            RelativeLayout duiTuileProduitJauge = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitJauge == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_modifier_supprimer;
            LinearLayout duiTuileProduitModifierSupprimer = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitModifierSupprimer == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_montant_cible;
            // As with duiTuileProduitCercleJauge, a view of a mismatched class raises
            // ClassCastException rather than the NullPointerException below.
            DUIInputMontant duiTuileProduitMontantCible = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitMontantCible == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_nom_et_description_personnelle;
            TextView duiTuileProduitNomEtDescriptionPersonnelle = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitNomEtDescriptionPersonnelle == null) {
                break missingId;
            }

            id = R.id.dui_tuile_produit_solde_et_bg;
            LinearLayout duiTuileProduitSoldeEtBg = ViewBindings.findChildViewById(rootView, id);
            if (duiTuileProduitSoldeEtBg == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null views. The arguments follow
            // the constructor's parameter order, and because several share a type (five ImageView,
            // three LinearLayout, two TextView, two ImageButton), two swapped arguments of the
            // same type would still compile.
            return new DuiTuileProduitBinding(rootView, duiJaugeEtIconeSolde, duiTuileProduitAjouterCompte,
                    duiTuileProduitBoutonIconeModifier, duiTuileProduitBoutonIconeSupprimer,
                    duiTuileProduitCercleGris, duiTuileProduitCercleJauge, duiTuileProduitCible,
                    duiTuileProduitCompteImage, duiTuileProduitFlecheCible, duiTuileProduitFlecheSoldeBackground,
                    duiTuileProduitJauge, duiTuileProduitModifierSupprimer, duiTuileProduitMontantCible,
                    duiTuileProduitNomEtDescriptionPersonnelle, duiTuileProduitSoldeEtBg);
        }
        // Reached only through a break, so id is always one of the fifteen identifiers above.
        // getResourceName turns it into a full resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor only stores references and validates nothing itself.
     */
    private DuiTuileProduitBinding(@NonNull View rootView, @NonNull TextView duiJaugeEtIconeSolde,
                                   @NonNull ImageView duiTuileProduitAjouterCompte,
                                   @NonNull ImageButton duiTuileProduitBoutonIconeModifier,
                                   @NonNull ImageButton duiTuileProduitBoutonIconeSupprimer,
                                   @NonNull ImageView duiTuileProduitCercleGris,
                                   @NonNull DUIJauge duiTuileProduitCercleJauge,
                                   @NonNull LinearLayout duiTuileProduitCible,
                                   @NonNull ImageView duiTuileProduitCompteImage,
                                   @NonNull ImageView duiTuileProduitFlecheCible,
                                   @NonNull ImageView duiTuileProduitFlecheSoldeBackground,
                                   @NonNull RelativeLayout duiTuileProduitJauge,
                                   @NonNull LinearLayout duiTuileProduitModifierSupprimer,
                                   @NonNull DUIInputMontant duiTuileProduitMontantCible,
                                   @NonNull TextView duiTuileProduitNomEtDescriptionPersonnelle,
                                   @NonNull LinearLayout duiTuileProduitSoldeEtBg) {
        this.rootView = rootView;
        this.duiJaugeEtIconeSolde = duiJaugeEtIconeSolde;
        this.duiTuileProduitAjouterCompte = duiTuileProduitAjouterCompte;
        this.duiTuileProduitBoutonIconeModifier = duiTuileProduitBoutonIconeModifier;
        this.duiTuileProduitBoutonIconeSupprimer = duiTuileProduitBoutonIconeSupprimer;
        this.duiTuileProduitCercleGris = duiTuileProduitCercleGris;
        this.duiTuileProduitCercleJauge = duiTuileProduitCercleJauge;
        this.duiTuileProduitCible = duiTuileProduitCible;
        this.duiTuileProduitCompteImage = duiTuileProduitCompteImage;
        this.duiTuileProduitFlecheCible = duiTuileProduitFlecheCible;
        this.duiTuileProduitFlecheSoldeBackground = duiTuileProduitFlecheSoldeBackground;
        this.duiTuileProduitJauge = duiTuileProduitJauge;
        this.duiTuileProduitModifierSupprimer = duiTuileProduitModifierSupprimer;
        this.duiTuileProduitMontantCible = duiTuileProduitMontantCible;
        this.duiTuileProduitNomEtDescriptionPersonnelle = duiTuileProduitNomEtDescriptionPersonnelle;
        this.duiTuileProduitSoldeEtBg = duiTuileProduitSoldeEtBg;
    }
}
