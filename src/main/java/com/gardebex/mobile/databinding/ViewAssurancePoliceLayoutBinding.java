/*
 * Gives typed access to the thirteen views of the view_assurance_police_layout layout, placed
 * under a parent that the caller must supply. inflate adds the layout's views into that parent and
 * then hands the parent to bind, so the parent itself becomes the root. bind looks up each view by
 * ID in a fixed order and builds the binding only once all of them are found. Otherwise it throws,
 * naming the first ID that was missing. The constructor is private, so instances come only from
 * bind.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class ViewAssurancePoliceLayoutBinding implements ViewBinding {
  /**
   * The view whose children were searched; for bindings made by inflate this is the caller's
   * parent, not a view from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout policeItemBienLayout;

  @NonNull
  public final AppCompatImageView policeItemIcon;

  @NonNull
  public final ConstraintLayout policeItemLayout;

  @NonNull
  public final TextView policeItemNumCompte;

  @NonNull
  public final LinearLayout policeItemPaymentAmount;

  @NonNull
  public final TextView policeItemPrelevementDate;

  @NonNull
  public final LinearLayout policeItemPrelevementLayout;

  @NonNull
  public final TextView policeItemPrelevementMontant;

  @NonNull
  public final TextView policeItemSolde;

  @NonNull
  public final TextView policeItemTitle;

  @NonNull
  public final MaterialButton policeObtenirSoumission;

  @NonNull
  public final View policeViewDivider;

  @NonNull
  public final TextView prochaineDate;

  /**
   * Reached only from bind after every lookup succeeded, so each field is non-null for the life of
   * the binding.
   */
  private ViewAssurancePoliceLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout policeItemBienLayout, @NonNull AppCompatImageView policeItemIcon,
      @NonNull ConstraintLayout policeItemLayout, @NonNull TextView policeItemNumCompte,
      @NonNull LinearLayout policeItemPaymentAmount, @NonNull TextView policeItemPrelevementDate,
      @NonNull LinearLayout policeItemPrelevementLayout,
      @NonNull TextView policeItemPrelevementMontant, @NonNull TextView policeItemSolde,
      @NonNull TextView policeItemTitle, @NonNull MaterialButton policeObtenirSoumission,
      @NonNull View policeViewDivider, @NonNull TextView prochaineDate) {
    this.rootView = rootView;
    this.policeItemBienLayout = policeItemBienLayout;
    this.policeItemIcon = policeItemIcon;
    this.policeItemLayout = policeItemLayout;
    this.policeItemNumCompte = policeItemNumCompte;
    this.policeItemPaymentAmount = policeItemPaymentAmount;
    this.policeItemPrelevementDate = policeItemPrelevementDate;
    this.policeItemPrelevementLayout = policeItemPrelevementLayout;
    this.policeItemPrelevementMontant = policeItemPrelevementMontant;
    this.policeItemSolde = policeItemSolde;
    this.policeItemTitle = policeItemTitle;
    this.policeObtenirSoumission = policeObtenirSoumission;
    this.policeViewDivider = policeViewDivider;
    this.prochaineDate = prochaineDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssurancePoliceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a missing parent with the message "parent" before inflating anything, since both the
    // attach and the later search depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null; the
    // returned view is ignored and parent is searched instead.
    inflater.inflate(R.layout.view_assurance_police_layout, parent);
    // Children are searched in order, so a view with a matching ID that parent already held ahead
    // of the new views would be returned instead.
    return bind(parent);
  }

  @NonNull
  public static ViewAssurancePoliceLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path
    // below; the block can only end normally through its return.
    missingId: {
      id = R.id.police_item_bien_layout;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null when rootView is not a ViewGroup, so then this first lookup fails. A view
      // with the right ID but another class fails the assignment with a ClassCastException, not
      // the missing-ID error.
      LinearLayout policeItemBienLayout = ViewBindings.findChildViewById(rootView, id);
      if (policeItemBienLayout == null) {
        break missingId;
      }

      id = R.id.police_item_icon;
      AppCompatImageView policeItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (policeItemIcon == null) {
        break missingId;
      }

      id = R.id.police_item_layout;
      ConstraintLayout policeItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (policeItemLayout == null) {
        break missingId;
      }

      id = R.id.police_item_num_compte;
      TextView policeItemNumCompte = ViewBindings.findChildViewById(rootView, id);
      if (policeItemNumCompte == null) {
        break missingId;
      }

      id = R.id.police_item_payment_amount;
      LinearLayout policeItemPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (policeItemPaymentAmount == null) {
        break missingId;
      }

      id = R.id.police_item_prelevement_date;
      TextView policeItemPrelevementDate = ViewBindings.findChildViewById(rootView, id);
      if (policeItemPrelevementDate == null) {
        break missingId;
      }

      id = R.id.police_item_prelevement_layout;
      LinearLayout policeItemPrelevementLayout = ViewBindings.findChildViewById(rootView, id);
      if (policeItemPrelevementLayout == null) {
        break missingId;
      }

      id = R.id.police_item_prelevement_montant;
      TextView policeItemPrelevementMontant = ViewBindings.findChildViewById(rootView, id);
      if (policeItemPrelevementMontant == null) {
        break missingId;
      }

      id = R.id.police_item_solde;
      TextView policeItemSolde = ViewBindings.findChildViewById(rootView, id);
      if (policeItemSolde == null) {
        break missingId;
      }

      id = R.id.police_item_title;
      TextView policeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (policeItemTitle == null) {
        break missingId;
      }

      id = R.id.police_obtenir_soumission;
      MaterialButton policeObtenirSoumission = ViewBindings.findChildViewById(rootView, id);
      if (policeObtenirSoumission == null) {
        break missingId;
      }

      id = R.id.police_view_divider;
      View policeViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (policeViewDivider == null) {
        break missingId;
      }

      id = R.id.prochaine_date;
      TextView prochaineDate = ViewBindings.findChildViewById(rootView, id);
      if (prochaineDate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ViewAssurancePoliceLayoutBinding(rootView, policeItemBienLayout, policeItemIcon,
          policeItemLayout, policeItemNumCompte, policeItemPaymentAmount,
          policeItemPrelevementDate, policeItemPrelevementLayout, policeItemPrelevementMontant,
          policeItemSolde, policeItemTitle, policeObtenirSoumission, policeViewDivider,
          prochaineDate);
    }
    // Converts the numeric ID to a name of the form package:id/entry; e.g. if police_item_solde is
    // the first view not found, the message ends with id/police_item_solde.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
