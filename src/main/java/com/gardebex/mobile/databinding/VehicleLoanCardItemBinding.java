/*
 * Binds the vehicle_loan_card_item layout, whose root is a LinearLayout, to typed references for
 * the loan text fields, the remise button, the ConstraintLayout linearLayout2 and the nested
 * LinearLayouts. inflate creates the tree, optionally attaches it, and passes the root to bind.
 * bind resolves each child by id in a fixed order and builds the holder only when all are found.
 * The root is also exposed as vehicleLoanLayout. Unlike the accessibility variant, there are no
 * Prelevement label views.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class VehicleLoanCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this reference is a ConstraintLayout found by the id linearLayout2; bind
   * looks it up first.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView vehicleLoanHeaderCaisseTitle;

  @NonNull
  public final TextView vehicleLoanItemAmountDueTitle;

  @NonNull
  public final TextView vehicleLoanItemBalance;

  @NonNull
  public final TextView vehicleLoanItemDeadline;

  @NonNull
  public final TextView vehicleLoanItemDescription;

  @NonNull
  public final TextView vehicleLoanItemFolioNumber;

  @NonNull
  public final TextView vehicleLoanItemInstitutionName;

  @NonNull
  public final TextView vehicleLoanItemPrelevementDate;

  @NonNull
  public final TextView vehicleLoanItemPrelevementMontant;

  @NonNull
  public final Button vehicleLoanItemRemiseButton;

  /**
   * Refers to the root view itself rather than a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout vehicleLoanLayout;

  @NonNull
  public final LinearLayout vehicleTitleHeader;

  @NonNull
  public final LinearLayout vehiculeLoanItemPrelevementLayout;

  /**
   * Private, so only bind creates instances, after all thirteen child lookups have returned
   * non-null views.
   */
  private VehicleLoanCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout linearLayout2, @NonNull TextView vehicleLoanHeaderCaisseTitle,
      @NonNull TextView vehicleLoanItemAmountDueTitle, @NonNull TextView vehicleLoanItemBalance,
      @NonNull TextView vehicleLoanItemDeadline, @NonNull TextView vehicleLoanItemDescription,
      @NonNull TextView vehicleLoanItemFolioNumber,
      @NonNull TextView vehicleLoanItemInstitutionName,
      @NonNull TextView vehicleLoanItemPrelevementDate,
      @NonNull TextView vehicleLoanItemPrelevementMontant,
      @NonNull Button vehicleLoanItemRemiseButton, @NonNull LinearLayout vehicleLoanLayout,
      @NonNull LinearLayout vehicleTitleHeader,
      @NonNull LinearLayout vehiculeLoanItemPrelevementLayout) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.vehicleLoanHeaderCaisseTitle = vehicleLoanHeaderCaisseTitle;
    this.vehicleLoanItemAmountDueTitle = vehicleLoanItemAmountDueTitle;
    this.vehicleLoanItemBalance = vehicleLoanItemBalance;
    this.vehicleLoanItemDeadline = vehicleLoanItemDeadline;
    this.vehicleLoanItemDescription = vehicleLoanItemDescription;
    this.vehicleLoanItemFolioNumber = vehicleLoanItemFolioNumber;
    this.vehicleLoanItemInstitutionName = vehicleLoanItemInstitutionName;
    this.vehicleLoanItemPrelevementDate = vehicleLoanItemPrelevementDate;
    this.vehicleLoanItemPrelevementMontant = vehicleLoanItemPrelevementMontant;
    this.vehicleLoanItemRemiseButton = vehicleLoanItemRemiseButton;
    this.vehicleLoanLayout = vehicleLoanLayout;
    this.vehicleTitleHeader = vehicleTitleHeader;
    this.vehiculeLoanItemPrelevementLayout = vehiculeLoanItemPrelevementLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLoanCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLoanCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params; it is
    // never attached by the inflater itself.
    View root = inflater.inflate(R.layout.vehicle_loan_card_item, parent, false);
    // Manual attach on request; parent must then be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLoanCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each step sets id before its lookup, so a break always leaves id naming the view that was
    // not found. With linearLayout2 missing, the loop stops at once and no text field is looked
    // up.
    missingId: {
      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.vehicleLoanHeaderCaisseTitle;
      TextView vehicleLoanHeaderCaisseTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanHeaderCaisseTitle == null) {
        break missingId;
      }

      id = R.id.vehicleLoanItemAmountDueTitle;
      TextView vehicleLoanItemAmountDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanItemAmountDueTitle == null) {
        break missingId;
      }

      id = R.id.vehicleLoanItemBalance;
      TextView vehicleLoanItemBalance = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanItemBalance == null) {
        break missingId;
      }

      id = R.id.vehicleLoanItemDeadline;
      TextView vehicleLoanItemDeadline = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanItemDeadline == null) {
        break missingId;
      }

      id = R.id.vehicleLoanItemDescription;
      TextView vehicleLoanItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanItemDescription == null) {
        break missingId;
      }

      id = R.id.vehicleLoanItemFolioNumber;
      TextView vehicleLoanItemFolioNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanItemFolioNumber == null) {
        break missingId;
      }

      id = R.id.vehicleLoanItemInstitutionName;
      TextView vehicleLoanItemInstitutionName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanItemInstitutionName == null) {
        break missingId;
      }

      id = R.id.vehicleLoanItemPrelevementDate;
      TextView vehicleLoanItemPrelevementDate = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanItemPrelevementDate == null) {
        break missingId;
      }

      id = R.id.vehicleLoanItemPrelevementMontant;
      TextView vehicleLoanItemPrelevementMontant = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanItemPrelevementMontant == null) {
        break missingId;
      }

      id = R.id.vehicleLoanItemRemiseButton;
      // Assigning the generic lookup to Button casts it, so a view with this id of another type
      // throws ClassCastException rather than reaching the missing-view report.
      Button vehicleLoanItemRemiseButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanItemRemiseButton == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it has no null check; the cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout vehicleLoanLayout = (LinearLayout) rootView;

      id = R.id.vehicleTitleHeader;
      LinearLayout vehicleTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitleHeader == null) {
        break missingId;
      }

      id = R.id.vehiculeLoanItemPrelevementLayout;
      LinearLayout vehiculeLoanItemPrelevementLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehiculeLoanItemPrelevementLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast root and vehicleLoanLayout are the
      // same object.
      return new VehicleLoanCardItemBinding((LinearLayout) rootView, linearLayout2,
          vehicleLoanHeaderCaisseTitle, vehicleLoanItemAmountDueTitle, vehicleLoanItemBalance,
          vehicleLoanItemDeadline, vehicleLoanItemDescription, vehicleLoanItemFolioNumber,
          vehicleLoanItemInstitutionName, vehicleLoanItemPrelevementDate,
          vehicleLoanItemPrelevementMontant, vehicleLoanItemRemiseButton, vehicleLoanLayout,
          vehicleTitleHeader, vehiculeLoanItemPrelevementLayout);
    }
    // Reached only through a break; the resource name of the failed id, in package:id/name form,
    // is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
