/*
 * Inflates a layout directly into a parent the caller supplies and keeps typed references to
 * fourteen views inside it: labels, text fields, nested layouts, an icon, a MaterialButton and a
 * plain divider View. inflate attaches the layout's views to the parent and passes that parent to
 * bind. bind resolves every id in a fixed order and either returns an instance with all fields
 * non-null or throws naming the first id it could not find. The constructor is private, so bind is
 * the only way to obtain an instance.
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

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * Layout accessible
 */
public final class ViewAssurancePoliceLayoutAccessibilityBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent, not a view declared by the
   * layout, and getRoot returns it.
   */
  @NonNull
  private final View rootView;

  /**
   * Each reference below is typed to the class bind casts it to. A layout that declares another
   * class under the same id makes bind throw ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final DsdLabel labelMaturing;

  @NonNull
  public final DsdLabel labelRate;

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

  /**
   * Typed as plain View, so any view class under this id binds successfully.
   */
  @NonNull
  public final View policeViewDivider;

  /**
   * Reached only from bind, after all fourteen lookups have returned views, so every argument is
   * non-null. The parameter order must match the argument order in bind, because many parameters
   * share a type, and swapping two TextViews or two LinearLayouts would still compile.
   */
  private ViewAssurancePoliceLayoutAccessibilityBinding(@NonNull View rootView,
      @NonNull DsdLabel labelMaturing, @NonNull DsdLabel labelRate,
      @NonNull LinearLayout policeItemBienLayout, @NonNull AppCompatImageView policeItemIcon,
      @NonNull ConstraintLayout policeItemLayout, @NonNull TextView policeItemNumCompte,
      @NonNull LinearLayout policeItemPaymentAmount, @NonNull TextView policeItemPrelevementDate,
      @NonNull LinearLayout policeItemPrelevementLayout,
      @NonNull TextView policeItemPrelevementMontant, @NonNull TextView policeItemSolde,
      @NonNull TextView policeItemTitle, @NonNull MaterialButton policeObtenirSoumission,
      @NonNull View policeViewDivider) {
    this.rootView = rootView;
    this.labelMaturing = labelMaturing;
    this.labelRate = labelRate;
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssurancePoliceLayoutAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check stops a null parent before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching the inflated views to parent is what makes them findable when bind searches parent
    // next. Calling bind on an empty parent would throw for the first id.
    inflater.inflate(R.layout.view_assurance_police_layout_accessibility, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAssurancePoliceLayoutAccessibilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the current lookup, so any break leaves the block with the failing
    // id. The lookups run in field order, labelMaturing first and police_view_divider last. If the
    // first eleven succeed but police_item_title is missing, id ends as R.id.police_item_title and
    // the later lookups are never tried.
    missingId: {
      id = R.id.labelMaturing;
      DsdLabel labelMaturing = ViewBindings.findChildViewById(rootView, id);
      if (labelMaturing == null) {
        break missingId;
      }

      id = R.id.labelRate;
      DsdLabel labelRate = ViewBindings.findChildViewById(rootView, id);
      if (labelRate == null) {
        break missingId;
      }

      id = R.id.police_item_bien_layout;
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

      // The divider is looked up as a plain View, so this check fails only when no child view has
      // this id.
      id = R.id.police_view_divider;
      View policeViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (policeViewDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Any view added to the layout and to
      // this class needs a matching lookup above and a matching position here.
      return new ViewAssurancePoliceLayoutAccessibilityBinding(rootView, labelMaturing, labelRate,
          policeItemBienLayout, policeItemIcon, policeItemLayout, policeItemNumCompte,
          policeItemPaymentAmount, policeItemPrelevementDate, policeItemPrelevementLayout,
          policeItemPrelevementMontant, policeItemSolde, policeItemTitle, policeObtenirSoumission,
          policeViewDivider);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the missing
    // view, for example one ending in id/police_item_title in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
