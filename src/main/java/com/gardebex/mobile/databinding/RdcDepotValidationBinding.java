/*
 * Holds typed references to the eighteen required child views of the rdc_depot_validation layout,
 * rooted in a ScrollView. The inflate overloads create the tree from R.layout.rdc_depot_validation
 * and forward its root to bind. bind resolves every child by ID in a fixed sequence and, once all
 * are found, passes them to the private constructor. The first lookup returning null ends the
 * sequence with a NullPointerException naming that resource. IDs such as rdcDepotCardView and
 * titre are also bound by RdcDepotSaisiBinding, and each binding searches only the tree it is
 * given.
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

/**
 * Instances come only from bind, reached directly or through inflate; the class keeps no state
 * beyond the view references.
 */
public final class RdcDepotValidationBinding implements ViewBinding {
  /**
   * Private; getRoot is the only access, returning the very view given to bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is the descendant with the matching ID as located by bind, never null once
   * construction succeeds. The field cannot be reassigned, but the view it points to can be
   * changed freely.
   */
  @NonNull
  public final CardView rdcDepotCardView;

  @NonNull
  public final RelativeLayout rdcDepotChoixCompteLayout;

  @NonNull
  public final TextView rdcDepotChoixCompteLibelle;

  @NonNull
  public final ProduitView rdcDepotChoixCompteSelected;

  @NonNull
  public final LinearLayout rdcDepotMontantLayout;

  @NonNull
  public final TextView rdcDepotMontantTitre;

  @NonNull
  public final LinearLayout rdcDepotPrisePhotoLayout;

  @NonNull
  public final PictureContainerView rdcDepotPrisePhotoRectoView;

  @NonNull
  public final PictureContainerView rdcDepotPrisePhotoVersoView;

  @NonNull
  public final Button rdcDepotValidationConfirmerBouton;

  @NonNull
  public final ImageView rdcDepotValidationMessageChevron;

  @NonNull
  public final TextView rdcDepotValidationMessageDoubleEndossement;

  @NonNull
  public final ImageView rdcDepotValidationMessageIcon;

  @NonNull
  public final RelativeLayout rdcDepotValidationMessageLayout;

  @NonNull
  public final TextView rdcDepotValidationMessageLibelle;

  @NonNull
  public final Button rdcDepotValidationModifierBouton;

  @NonNull
  public final TextView rdcDepotValidationMontant;

  @NonNull
  public final TextView titre;

  /**
   * Called solely by bind with eighteen non-null views. A new view in the layout needs a matching
   * field, parameter, assignment and lookup, kept in the same order as the argument list in bind.
   */
  private RdcDepotValidationBinding(@NonNull ScrollView rootView, @NonNull CardView rdcDepotCardView,
      @NonNull RelativeLayout rdcDepotChoixCompteLayout,
      @NonNull TextView rdcDepotChoixCompteLibelle, @NonNull ProduitView rdcDepotChoixCompteSelected,
      @NonNull LinearLayout rdcDepotMontantLayout, @NonNull TextView rdcDepotMontantTitre,
      @NonNull LinearLayout rdcDepotPrisePhotoLayout,
      @NonNull PictureContainerView rdcDepotPrisePhotoRectoView,
      @NonNull PictureContainerView rdcDepotPrisePhotoVersoView,
      @NonNull Button rdcDepotValidationConfirmerBouton,
      @NonNull ImageView rdcDepotValidationMessageChevron,
      @NonNull TextView rdcDepotValidationMessageDoubleEndossement,
      @NonNull ImageView rdcDepotValidationMessageIcon,
      @NonNull RelativeLayout rdcDepotValidationMessageLayout,
      @NonNull TextView rdcDepotValidationMessageLibelle,
      @NonNull Button rdcDepotValidationModifierBouton,
      @NonNull TextView rdcDepotValidationMontant, @NonNull TextView titre) {
    this.rootView = rootView;
    this.rdcDepotCardView = rdcDepotCardView;
    this.rdcDepotChoixCompteLayout = rdcDepotChoixCompteLayout;
    this.rdcDepotChoixCompteLibelle = rdcDepotChoixCompteLibelle;
    this.rdcDepotChoixCompteSelected = rdcDepotChoixCompteSelected;
    this.rdcDepotMontantLayout = rdcDepotMontantLayout;
    this.rdcDepotMontantTitre = rdcDepotMontantTitre;
    this.rdcDepotPrisePhotoLayout = rdcDepotPrisePhotoLayout;
    this.rdcDepotPrisePhotoRectoView = rdcDepotPrisePhotoRectoView;
    this.rdcDepotPrisePhotoVersoView = rdcDepotPrisePhotoVersoView;
    this.rdcDepotValidationConfirmerBouton = rdcDepotValidationConfirmerBouton;
    this.rdcDepotValidationMessageChevron = rdcDepotValidationMessageChevron;
    this.rdcDepotValidationMessageDoubleEndossement = rdcDepotValidationMessageDoubleEndossement;
    this.rdcDepotValidationMessageIcon = rdcDepotValidationMessageIcon;
    this.rdcDepotValidationMessageLayout = rdcDepotValidationMessageLayout;
    this.rdcDepotValidationMessageLibelle = rdcDepotValidationMessageLibelle;
    this.rdcDepotValidationModifierBouton = rdcDepotValidationModifierBouton;
    this.rdcDepotValidationMontant = rdcDepotValidationMontant;
    this.titre = titre;
  }

  /**
   * Returns the ScrollView itself rather than a plain View, which the ViewBinding interface would
   * allow.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for inflating with no container: no layout parameters are derived from a
   * parent and nothing is attached.
   */
  @NonNull
  public static RdcDepotValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcDepotValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // requires. Handing it the parent anyway lets it generate matching layout parameters.
    View root = inflater.inflate(R.layout.rdc_depot_validation, parent, false);
    // Manual attach after inflation, which requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the returned object refers to the same views
    // that now sit in the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ScrollView holding all eighteen IDs. A root
   * of a different class gets through the lookups but throws ClassCastException at the cast.
   */
  @NonNull
  public static RdcDepotValidationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking from this labelled block skips the constructor call and jumps to the throw, where
    // id still names the lookup that came back null.
    missingId: {
      id = R.id.rdcDepotCardView;
      // Order matters only for reporting. If, say, rdcDepotValidationMontant and rdcDepotCardView
      // are both missing, the exception names rdcDepotCardView, the first one tried.
      CardView rdcDepotCardView = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotCardView == null) {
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

      id = R.id.rdcDepotMontantLayout;
      LinearLayout rdcDepotMontantLayout = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotMontantLayout == null) {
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

      id = R.id.rdcDepotPrisePhotoRectoView;
      PictureContainerView rdcDepotPrisePhotoRectoView = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotPrisePhotoRectoView == null) {
        break missingId;
      }

      id = R.id.rdcDepotPrisePhotoVersoView;
      PictureContainerView rdcDepotPrisePhotoVersoView = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotPrisePhotoVersoView == null) {
        break missingId;
      }

      id = R.id.rdcDepotValidationConfirmerBouton;
      Button rdcDepotValidationConfirmerBouton = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotValidationConfirmerBouton == null) {
        break missingId;
      }

      id = R.id.rdcDepotValidationMessageChevron;
      ImageView rdcDepotValidationMessageChevron = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotValidationMessageChevron == null) {
        break missingId;
      }

      id = R.id.rdcDepotValidationMessageDoubleEndossement;
      TextView rdcDepotValidationMessageDoubleEndossement = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotValidationMessageDoubleEndossement == null) {
        break missingId;
      }

      id = R.id.rdcDepotValidationMessageIcon;
      ImageView rdcDepotValidationMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotValidationMessageIcon == null) {
        break missingId;
      }

      id = R.id.rdcDepotValidationMessageLayout;
      RelativeLayout rdcDepotValidationMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotValidationMessageLayout == null) {
        break missingId;
      }

      id = R.id.rdcDepotValidationMessageLibelle;
      TextView rdcDepotValidationMessageLibelle = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotValidationMessageLibelle == null) {
        break missingId;
      }

      id = R.id.rdcDepotValidationModifierBouton;
      Button rdcDepotValidationModifierBouton = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotValidationModifierBouton == null) {
        break missingId;
      }

      id = R.id.rdcDepotValidationMontant;
      TextView rdcDepotValidationMontant = ViewBindings.findChildViewById(rootView, id);
      if (rdcDepotValidationMontant == null) {
        break missingId;
      }

      // R.id.titre is the same constant RdcDepotSaisiBinding looks up, so the view found depends
      // only on the tree passed in.
      id = R.id.titre;
      TextView titre = ViewBindings.findChildViewById(rootView, id);
      if (titre == null) {
        break missingId;
      }

      // All eighteen lookups succeeded; the root is cast on the assumption that the outermost
      // element of the layout is a ScrollView.
      return new RdcDepotValidationBinding((ScrollView) rootView, rdcDepotCardView,
          rdcDepotChoixCompteLayout, rdcDepotChoixCompteLibelle, rdcDepotChoixCompteSelected,
          rdcDepotMontantLayout, rdcDepotMontantTitre, rdcDepotPrisePhotoLayout,
          rdcDepotPrisePhotoRectoView, rdcDepotPrisePhotoVersoView, rdcDepotValidationConfirmerBouton,
          rdcDepotValidationMessageChevron, rdcDepotValidationMessageDoubleEndossement,
          rdcDepotValidationMessageIcon, rdcDepotValidationMessageLayout,
          rdcDepotValidationMessageLibelle, rdcDepotValidationModifierBouton, rdcDepotValidationMontant,
          titre);
    }
    // Converts the failing numeric ID to its package:type/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
