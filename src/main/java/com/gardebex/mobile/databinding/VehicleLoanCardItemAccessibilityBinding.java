/*
 * Binds the vehicle_loan_card_item_accessibility layout, whose root is a LinearLayout, to typed
 * references for its text fields, the remise button and the nested layouts. inflate creates the
 * tree, optionally adds it to a parent, and hands the root to bind. bind resolves each child by id
 * in a fixed order and calls the private constructor only when all of them are found, so a
 * returned binding never holds a null view. The root is stored twice, as rootView and as
 * vehicleLoanLayout. Compared with VehicleLoanCardItemBinding, it adds the two Prelevement label
 * TextViews and has no linearLayout2.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class VehicleLoanCardItemAccessibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView vehicleLoanItemPrelevementDateLabel;

  @NonNull
  public final TextView vehicleLoanItemPrelevementMontant;

  @NonNull
  public final TextView vehicleLoanItemPrelevementMontantLabel;

  @NonNull
  public final Button vehicleLoanItemRemiseButton;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout vehicleLoanLayout;

  @NonNull
  public final LinearLayout vehicleTitleHeader;

  @NonNull
  public final LinearLayout vehiculeLoanItemPrelevementLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references it is given without further checks.
   */
  private VehicleLoanCardItemAccessibilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vehicleLoanHeaderCaisseTitle,
      @NonNull TextView vehicleLoanItemAmountDueTitle, @NonNull TextView vehicleLoanItemBalance,
      @NonNull TextView vehicleLoanItemDeadline, @NonNull TextView vehicleLoanItemDescription,
      @NonNull TextView vehicleLoanItemFolioNumber,
      @NonNull TextView vehicleLoanItemInstitutionName,
      @NonNull TextView vehicleLoanItemPrelevementDate,
      @NonNull TextView vehicleLoanItemPrelevementDateLabel,
      @NonNull TextView vehicleLoanItemPrelevementMontant,
      @NonNull TextView vehicleLoanItemPrelevementMontantLabel,
      @NonNull Button vehicleLoanItemRemiseButton, @NonNull LinearLayout vehicleLoanLayout,
      @NonNull LinearLayout vehicleTitleHeader,
      @NonNull LinearLayout vehiculeLoanItemPrelevementLayout) {
    this.rootView = rootView;
    this.vehicleLoanHeaderCaisseTitle = vehicleLoanHeaderCaisseTitle;
    this.vehicleLoanItemAmountDueTitle = vehicleLoanItemAmountDueTitle;
    this.vehicleLoanItemBalance = vehicleLoanItemBalance;
    this.vehicleLoanItemDeadline = vehicleLoanItemDeadline;
    this.vehicleLoanItemDescription = vehicleLoanItemDescription;
    this.vehicleLoanItemFolioNumber = vehicleLoanItemFolioNumber;
    this.vehicleLoanItemInstitutionName = vehicleLoanItemInstitutionName;
    this.vehicleLoanItemPrelevementDate = vehicleLoanItemPrelevementDate;
    this.vehicleLoanItemPrelevementDateLabel = vehicleLoanItemPrelevementDateLabel;
    this.vehicleLoanItemPrelevementMontant = vehicleLoanItemPrelevementMontant;
    this.vehicleLoanItemPrelevementMontantLabel = vehicleLoanItemPrelevementMontantLabel;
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
  public static VehicleLoanCardItemAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; with no parent the inflater has no container from which to
    // derive layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLoanCardItemAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create fitting layout params; attachToRoot false
    // keeps the root out of the parent at this point.
    View root = inflater.inflate(R.layout.vehicle_loan_card_item_accessibility, parent, false);
    // Adding is done by hand only on request, so attachToParent true with a null parent fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLoanCardItemAccessibilityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in declaration order and stop at the first null. With both
    // vehicleLoanItemBalance and vehicleLoanItemDeadline missing, only vehicleLoanItemBalance is
    // reported, because the later lookup never runs.
    missingId: {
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

      id = R.id.vehicleLoanItemPrelevementDateLabel;
      TextView vehicleLoanItemPrelevementDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanItemPrelevementDateLabel == null) {
        break missingId;
      }

      id = R.id.vehicleLoanItemPrelevementMontant;
      TextView vehicleLoanItemPrelevementMontant = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanItemPrelevementMontant == null) {
        break missingId;
      }

      id = R.id.vehicleLoanItemPrelevementMontantLabel;
      TextView vehicleLoanItemPrelevementMontantLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanItemPrelevementMontantLabel == null) {
        break missingId;
      }

      id = R.id.vehicleLoanItemRemiseButton;
      // findChildViewById is generic, and assigning its result to Button casts it, so a view with
      // this id but of another type throws ClassCastException instead of being treated as missing.
      Button vehicleLoanItemRemiseButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLoanItemRemiseButton == null) {
        break missingId;
      }

      // The root itself serves as vehicleLoanLayout, so no lookup or null check is needed; the
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout vehicleLoanLayout = (LinearLayout) rootView;

      id = R.id.vehicleTitleHeader;
      LinearLayout vehicleTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitleHeader == null) {
        break missingId;
      }

      // The last required child; failing here still reports this id, because id is updated before
      // each lookup.
      id = R.id.vehiculeLoanItemPrelevementLayout;
      LinearLayout vehiculeLoanItemPrelevementLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehiculeLoanItemPrelevementLayout == null) {
        break missingId;
      }

      // All fourteen child lookups have succeeded at this point; rootView is passed both as the
      // root and, through vehicleLoanLayout, as a public field.
      return new VehicleLoanCardItemAccessibilityBinding((LinearLayout) rootView,
          vehicleLoanHeaderCaisseTitle, vehicleLoanItemAmountDueTitle, vehicleLoanItemBalance,
          vehicleLoanItemDeadline, vehicleLoanItemDescription, vehicleLoanItemFolioNumber,
          vehicleLoanItemInstitutionName, vehicleLoanItemPrelevementDate,
          vehicleLoanItemPrelevementDateLabel, vehicleLoanItemPrelevementMontant,
          vehicleLoanItemPrelevementMontantLabel, vehicleLoanItemRemiseButton, vehicleLoanLayout,
          vehicleTitleHeader, vehiculeLoanItemPrelevementLayout);
    }
    // Reached only through a break, so id holds the failed lookup. For example, a missing
    // vehicleTitleHeader produces a message ending in its full resource name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
