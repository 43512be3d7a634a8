/*
 * Gives typed, direct access to the child views of the rdc_depot_saisi layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree from R.layout.rdc_depot_saisi and pass
 * its root to bind. bind looks up each of the nineteen required children by ID in a fixed order
 * and hands them all to the private constructor. If any lookup returns null, bind stops at that
 * first missing view and throws a NullPointerException naming its resource, so a returned instance
 * never holds a null field. Every field is final and is set once, in the constructor.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.rdc.view.PictureContainerView;
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.produit.ProduitView;
import com.gardebex.mobile.ui.views.BalanceInputView;

/**
 * Callers either inflate a fresh tree or bind a tree that already exists. Both paths end in bind,
 * which is the only caller of the constructor.
 */
public final class RdcDepotSaisiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object passed to bind, cast
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the descendant whose ID has the same name, as found by bind. The
   * reference is fixed for the life of this binding, while the view itself stays mutable.
   */
  @NonNull
  public final CardView rdcDepotCardView;

  @NonNull
  public final ImageView rdcDepotChoixCompteChevron;

  @NonNull
  public final TextView rdcDepotChoixCompteErreur;

  @NonNull
  public final RelativeLayout rdcDepotChoixCompteLayout;

  @NonNull
  public final TextView rdcDepotChoixCompteLibelle;

  @NonNull
  public final ProduitView rdcDepotChoixCompteSelected;

  @NonNull
  public final BalanceInputView rdcDepotMontant;

  @NonNull
  public final TextView rdcDepotMontantErreurEntrerValeur;

  @NonNull
  public final TextView rdcDepotMontantErreurMontantTropImportant;

  @NonNull
  public final LinearLayout rdcDepotMontantLayout;

  @NonNull
  public final TextView rdcDepotMontantLimite;

  @NonNull
  public final TextView rdcDepotMontantTitre;

  @NonNull
  public final LinearLayout rdcDepotPrisePhotoLayout;

  @NonNull
  public final TextView rdcDepotPrisePhotoRectoErreur;

  @NonNull
  public final PictureContainerView rdcDepotPrisePhotoRectoView;

  @NonNull
  public final TextView rdcDepotPrisePhotoVersoErreur;

  @NonNull
  public final PictureContainerView rdcDepotPrisePhotoVersoView;

  @NonNull
  public final Button rdcDepotValiderBouton;

  @NonNull
  public final TextView titre;

  private RdcDepotSaisiBinding(@NonNull ScrollView rootView, @NonNull CardView rdcDepotCardView,
      @NonNull ImageView rdcDepotChoixCompteChevron, @NonNull TextView rdcDepotChoixCompteErreur,
      @NonNull RelativeLayout rdcDepotChoixCompteLayout,
      @NonNull TextView rdcDepotChoixCompteLibelle, @NonNull ProduitView rdcDepotChoixCompteSelected,
      @NonNull BalanceInputView rdcDepotMontant,
      @NonNull TextView rdcDepotMontantErreurEntrerValeur,
      @NonNull TextView rdcDepotMontantErreurMontantTropImportant,
      @NonNull LinearLayout rdcDepotMontantLayout, @NonNull TextView rdcDepotMontantLimite,
      @NonNull TextView rdcDepotMontantTitre, @NonNull LinearLayout rdcDepotPrisePhotoLayout,
      @NonNull TextView rdcDepotPrisePhotoRectoErreur,
      @NonNull PictureContainerView rdcDepotPrisePhotoRectoView,
      @NonNull TextView rdcDepotPrisePhotoVersoErreur,
      @NonNull PictureContainerView rdcDepotPrisePhotoVersoView, @NonNull Button rdcDepotValiderBouton,
      @NonNull TextView titre) {
    this.rootView = rootView;
    this.rdcDepotCardView = rdcDepotCardView;
    this.rdcDepotChoixCompteChevron = rdcDepotChoixCompteChevron;
    this.rdcDepotChoixCompteErreur = rdcDepotChoixCompteErreur;
    this.rdcDepotChoixCompteLayout = rdcDepotChoixCompteLayout;
    this.rdcDepotChoixCompteLibelle = rdcDepotChoixCompteLibelle;
    this.rdcDepotChoixCompteSelected = rdcDepotChoixCompteSelected;
    this.rdcDepotMontant = rdcDepotMontant;
    this.rdcDepotMontantErreurEntrerValeur = rdcDepotMontantErreurEntrerValeur;
    this.rdcDepotMontantErreurMontantTropImportant = rdcDepotMontantErreurMontantTropImportant;
    this.rdcDepotMontantLayout = rdcDepotMontantLayout;
    this.rdcDepotMontantLimite = rdcDepotMontantLimite;
    this.rdcDepotMontantTitre = rdcDepotMontantTitre;
    this.rdcDepotPrisePhotoLayout = rdcDepotPrisePhotoLayout;
    this.rdcDepotPrisePhotoRectoErreur = rdcDepotPrisePhotoRectoErreur;
    this.rdcDepotPrisePhotoRectoView = rdcDepotPrisePhotoRectoView;
    this.rdcDepotPrisePhotoVersoErreur = rdcDepotPrisePhotoVersoErreur;
    this.rdcDepotPrisePhotoVersoView = rdcDepotPrisePhotoVersoView;
    this.rdcDepotValiderBouton = rdcDepotValiderBouton;
    this.titre = titre;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static RdcDepotSaisiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcDepotSaisiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent instead of the layout root, and bind needs the root. The parent is still passed so it
    // can supply layout parameters.
    View root = inflater.inflate(R.layout.rdc_depot_saisi, parent, false);
    // Attaching is done by hand after inflation. A true flag requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ScrollView containing every
   * required ID. A root of another type gets through every lookup but throws ClassCastException at
   * the constructor call.
   */
  @NonNull
  public static RdcDepotSaisiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw with id still holding the ID that failed.
    missingId: {
      id = R.id.rdcDepotCardView;
      // Lookups run in declaration order and stop at the first null, so only one missing view is
      // reported. For example, if both rdcDepotMontant and titre are absent, the message names
      // rdcDepotMontant because it is checked earlier.
      CardView rdcDepotCardView = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotCardView == null) {
        break missingId;
      }

      id = R.id.rdcDepotChoixCompteChevron;
      ImageView rdcDepotChoixCompteChevron = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotChoixCompteChevron == null) {
        break missingId;
      }

      id = R.id.rdcDepotChoixCompteErreur;
      TextView rdcDepotChoixCompteErreur = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotChoixCompteErreur == null) {
        break missingId;
      }

      id = R.id.rdcDepotChoixCompteLayout;
      RelativeLayout rdcDepotChoixCompteLayout = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotChoixCompteLayout == null) {
        break missingId;
      }

      id = R.id.rdcDepotChoixCompteLibelle;
      TextView rdcDepotChoixCompteLibelle = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotChoixCompteLibelle == null) {
        break missingId;
      }

      id = R.id.rdcDepotChoixCompteSelected;
      ProduitView rdcDepotChoixCompteSelected = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotChoixCompteSelected == null) {
        break missingId;
      }

      id = R.id.rdcDepotMontant;
      BalanceInputView rdcDepotMontant = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotMontant == null) {
        break missingId;
      }

      id = R.id.rdcDepotMontantErreurEntrerValeur;
      TextView rdcDepotMontantErreurEntrerValeur = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotMontantErreurEntrerValeur == null) {
        break missingId;
      }

      id = R.id.rdcDepotMontantErreurMontantTropImportant;
      TextView rdcDepotMontantErreurMontantTropImportant = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotMontantErreurMontantTropImportant == null) {
        break missingId;
      }

      id = R.id.rdcDepotMontantLayout;
      LinearLayout rdcDepotMontantLayout = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotMontantLayout == null) {
        break missingId;
      }

      id = R.id.rdcDepotMontantLimite;
      TextView rdcDepotMontantLimite = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotMontantLimite == null) {
        break missingId;
      }

      id = R.id.rdcDepotMontantTitre;
      TextView rdcDepotMontantTitre = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotMontantTitre == null) {
        break missingId;
      }

      id = R.id.rdcDepotPrisePhotoLayout;
      LinearLayout rdcDepotPrisePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotPrisePhotoLayout == null) {
        break missingId;
      }

      id = R.id.rdcDepotPrisePhotoRectoErreur;
      TextView rdcDepotPrisePhotoRectoErreur = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotPrisePhotoRectoErreur == null) {
        break missingId;
      }

      id = R.id.rdcDepotPrisePhotoRectoView;
      PictureContainerView rdcDepotPrisePhotoRectoView = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotPrisePhotoRectoView == null) {
        break missingId;
      }

      id = R.id.rdcDepotPrisePhotoVersoErreur;
      TextView rdcDepotPrisePhotoVersoErreur = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotPrisePhotoVersoErreur == null) {
        break missingId;
      }

      id = R.id.rdcDepotPrisePhotoVersoView;
      PictureContainerView rdcDepotPrisePhotoVersoView = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotPrisePhotoVersoView == null) {
        break missingId;
      }

      id = R.id.rdcDepotValiderBouton;
      Button rdcDepotValiderBouton = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotValiderBouton == null) {
        break missingId;
      }

      id = R.id.titre;
      TextView titre = ViewBindings.findChildViewById(rootView, id);
      if (titre == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast assumes the outermost element of
      // the layout is a ScrollView.
      return new RdcDepotSaisiBinding((ScrollView) rootView, rdcDepotCardView,
          rdcDepotChoixCompteChevron, rdcDepotChoixCompteErreur, rdcDepotChoixCompteLayout,
          rdcDepotChoixCompteLibelle, rdcDepotChoixCompteSelected, rdcDepotMontant,
          rdcDepotMontantErreurEntrerValeur, rdcDepotMontantErreurMontantTropImportant,
          rdcDepotMontantLayout, rdcDepotMontantLimite, rdcDepotMontantTitre,
          rdcDepotPrisePhotoLayout, rdcDepotPrisePhotoRectoErreur, rdcDepotPrisePhotoRectoView,
          rdcDepotPrisePhotoVersoErreur, rdcDepotPrisePhotoVersoView, rdcDepotValiderBouton, titre);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the error
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised here rather than returning null, matching the @NonNull
    // contract of bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
