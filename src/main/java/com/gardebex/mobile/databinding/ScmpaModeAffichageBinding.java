/*
 * Binds the scmpa_mode_affichage layout, whose root is a LinearLayout, to eight child views. These
 * are a RelativeLayout, a DUITuileProduit, a continue Button, a TextView, a DUITableau, two
 * SwitchCompat toggles and a ProduitView. inflate builds the view tree and hands it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. Either way, a binding exists only
 * when all eight ids resolve beneath the root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.produit.ProduitView;
import com.gardebex.mobile.ui.views.DUITableau;
import com.gardebex.mobile.ui.views.DUITuileProduit;

public final class ScmpaModeAffichageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout afficherEnteteLayout;

  @NonNull
  public final DUITuileProduit scmpaJaugeEtIconLayout;

  @NonNull
  public final Button scmpaModeAffichageContinuerBouton;

  @NonNull
  public final TextView scmpaTexteExplicatif;

  @NonNull
  public final DUITableau scmpaZoneTexteExplicatif;

  /**
   * The two switches are plain references. The binding sets no listener or checked state on them,
   * so whoever holds the binding decides their behaviour.
   */
  @NonNull
  public final SwitchCompat switchGraphique;

  @NonNull
  public final SwitchCompat switchMontant;

  @NonNull
  public final ProduitView vignette;

  private ScmpaModeAffichageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout afficherEnteteLayout,
      @NonNull DUITuileProduit scmpaJaugeEtIconLayout,
      @NonNull Button scmpaModeAffichageContinuerBouton,
      @NonNull TextView scmpaTexteExplicatif,
      @NonNull DUITableau scmpaZoneTexteExplicatif, @NonNull SwitchCompat switchGraphique,
      @NonNull SwitchCompat switchMontant, @NonNull ProduitView vignette) {
    this.rootView = rootView;
    this.afficherEnteteLayout = afficherEnteteLayout;
    this.scmpaJaugeEtIconLayout = scmpaJaugeEtIconLayout;
    this.scmpaModeAffichageContinuerBouton = scmpaModeAffichageContinuerBouton;
    this.scmpaTexteExplicatif = scmpaTexteExplicatif;
    this.scmpaZoneTexteExplicatif = scmpaZoneTexteExplicatif;
    this.switchGraphique = switchGraphique;
    this.switchMontant = switchMontant;
    this.vignette = vignette;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScmpaModeAffichageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScmpaModeAffichageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so bind gets the
    // LinearLayout itself. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.scmpa_mode_affichage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScmpaModeAffichageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break, id identifies exactly the first view
      // that was not found.
      id = R.id.afficher_entete_layout;
      RelativeLayout afficherEnteteLayout = ViewBindings.findChildViewById(rootView, id);
      if (afficherEnteteLayout == null) {
        break missingId;
      }

      id = R.id.scmpa_jauge_et_icon_layout;
      DUITuileProduit scmpaJaugeEtIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (scmpaJaugeEtIconLayout == null) {
        break missingId;
      }

      id = R.id.scmpa_mode_affichage_continuer_bouton;
      Button scmpaModeAffichageContinuerBouton = ViewBindings.findChildViewById(rootView, id);
      if (scmpaModeAffichageContinuerBouton == null) {
        break missingId;
      }

      id = R.id.scmpa_texte_explicatif;
      TextView scmpaTexteExplicatif = ViewBindings.findChildViewById(rootView, id);
      if (scmpaTexteExplicatif == null) {
        break missingId;
      }

      id = R.id.scmpa_zone_texte_explicatif;
      DUITableau scmpaZoneTexteExplicatif = ViewBindings.findChildViewById(rootView, id);
      if (scmpaZoneTexteExplicatif == null) {
        break missingId;
      }

      // A view that is present in the layout under a different id still counts as missing here and
      // makes bind throw.
      id = R.id.switchGraphique;
      SwitchCompat switchGraphique = ViewBindings.findChildViewById(rootView, id);
      if (switchGraphique == null) {
        break missingId;
      }

      id = R.id.switchMontant;
      SwitchCompat switchMontant = ViewBindings.findChildViewById(rootView, id);
      if (switchMontant == null) {
        break missingId;
      }

      id = R.id.vignette;
      ProduitView vignette = ViewBindings.findChildViewById(rootView, id);
      if (vignette == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all eight
      // lookups have succeeded.
      return new ScmpaModeAffichageBinding((LinearLayout) rootView, afficherEnteteLayout,
          scmpaJaugeEtIconLayout, scmpaModeAffichageContinuerBouton, scmpaTexteExplicatif,
          scmpaZoneTexteExplicatif, switchGraphique, switchMontant, vignette);
    }
    // The resource name of the failing id goes into the message, so the exception text names the
    // view, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
