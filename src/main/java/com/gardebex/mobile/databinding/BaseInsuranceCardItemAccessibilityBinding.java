/*
 * Holds typed references to the fifteen views of the base_insurance_card_item_accessibility
 * layout, so callers can reach them without their own lookups. inflate adds that layout's views
 * straight into a parent the caller supplies, then hands that parent to bind. bind finds each
 * required view by id under that root and passes them all to the private constructor. If any
 * lookup fails, bind stops at that view and throws a NullPointerException that names its resource,
 * so an instance only exists with every view field set.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class BaseInsuranceCardItemAccessibilityBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was handed to bind, not a view built
   * from the layout; getRoot returns that container.
   */
  private final View rootView;

  public final LinearLayout actionButtonCenteredLayout;

  public final LinearLayout actionButtonLayout;

  public final LinearLayout actionsButtons;

  public final TextView insuranceAmountDue;

  public final TextView insuranceAmountLabel;

  public final RecyclerView insuranceItemRecyclerview;

  public final TextView insurancePaymentAmount;

  public final TextView insurancePaymentAmountLabel;

  public final TextView insurancePaymentDate;

  public final TextView insurancePaymentDateLabel;

  public final LinearLayout insurancePaymentLayout;

  public final LinearLayout insurancePolicyLayout;

  public final TextView insurancePolicyNumber;

  public final TextView insuranceValidityDate;

  public final LinearLayout vehicleInsuranceLayout;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the view
   * arguments is null.
   */
  private BaseInsuranceCardItemAccessibilityBinding(View rootView,
      LinearLayout actionButtonCenteredLayout, LinearLayout actionButtonLayout,
      LinearLayout actionsButtons, TextView insuranceAmountDue, TextView insuranceAmountLabel,
      RecyclerView insuranceItemRecyclerview, TextView insurancePaymentAmount,
      TextView insurancePaymentAmountLabel, TextView insurancePaymentDate,
      TextView insurancePaymentDateLabel, LinearLayout insurancePaymentLayout,
      LinearLayout insurancePolicyLayout, TextView insurancePolicyNumber,
      TextView insuranceValidityDate, LinearLayout vehicleInsuranceLayout) {
    this.rootView = rootView;
    this.actionButtonCenteredLayout = actionButtonCenteredLayout;
    this.actionButtonLayout = actionButtonLayout;
    this.actionsButtons = actionsButtons;
    this.insuranceAmountDue = insuranceAmountDue;
    this.insuranceAmountLabel = insuranceAmountLabel;
    this.insuranceItemRecyclerview = insuranceItemRecyclerview;
    this.insurancePaymentAmount = insurancePaymentAmount;
    this.insurancePaymentAmountLabel = insurancePaymentAmountLabel;
    this.insurancePaymentDate = insurancePaymentDate;
    this.insurancePaymentDateLabel = insurancePaymentDateLabel;
    this.insurancePaymentLayout = insurancePaymentLayout;
    this.insurancePolicyLayout = insurancePolicyLayout;
    this.insurancePolicyNumber = insurancePolicyNumber;
    this.insuranceValidityDate = insuranceValidityDate;
    this.vehicleInsuranceLayout = vehicleInsuranceLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BaseInsuranceCardItemAccessibilityBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected up front because this variant attaches the inflated views to the
    // parent and then binds against the parent itself, so there is no root without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is ignored
    // because the lookups below search parent, which now contains them.
    inflater.inflate(R.layout.base_insurance_card_item_accessibility, parent);
    return bind(parent);
  }

  public static BaseInsuranceCardItemAccessibilityBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // whose lookup just failed.
    int id;
    // Each step sets id first and breaks out of this block on a null result, so leaving the block
    // early always means a required view is missing, and reaching the return means all fifteen
    // were found. Lookups run in field order and only the first missing view is reported: if
    // insuranceItemRecyclerview is absent, the five lookups before it succeed, id is left at
    // R.id.insuranceItemRecyclerview, and the error names that view even if later ones are missing
    // too.
    missingId: {
      id = R.id.actionButtonCenteredLayout;
      LinearLayout actionButtonCenteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonCenteredLayout == null) {
        break missingId;
      }

      id = R.id.actionButtonLayout;
      LinearLayout actionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonLayout == null) {
        break missingId;
      }

      id = R.id.actionsButtons;
      LinearLayout actionsButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionsButtons == null) {
        break missingId;
      }

      id = R.id.insuranceAmountDue;
      TextView insuranceAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAmountDue == null) {
        break missingId;
      }

      id = R.id.insuranceAmountLabel;
      TextView insuranceAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAmountLabel == null) {
        break missingId;
      }

      id = R.id.insuranceItemRecyclerview;
      RecyclerView insuranceItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (insuranceItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.insurancePaymentAmount;
      TextView insurancePaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentAmount == null) {
        break missingId;
      }

      id = R.id.insurancePaymentAmountLabel;
      TextView insurancePaymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.insurancePaymentDate;
      TextView insurancePaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentDate == null) {
        break missingId;
      }

      id = R.id.insurancePaymentDateLabel;
      TextView insurancePaymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentDateLabel == null) {
        break missingId;
      }

      id = R.id.insurancePaymentLayout;
      LinearLayout insurancePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentLayout == null) {
        break missingId;
      }

      id = R.id.insurancePolicyLayout;
      LinearLayout insurancePolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (insurancePolicyLayout == null) {
        break missingId;
      }

      id = R.id.insurancePolicyNumber;
      TextView insurancePolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (insurancePolicyNumber == null) {
        break missingId;
      }

      id = R.id.insuranceValidityDate;
      TextView insuranceValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (insuranceValidityDate == null) {
        break missingId;
      }

      id = R.id.vehicleInsuranceLayout;
      LinearLayout vehicleInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInsuranceLayout == null) {
        break missingId;
      }

      // All fifteen views were found, and the root is stored exactly as it was passed in.
      return new BaseInsuranceCardItemAccessibilityBinding((View) rootView,
          actionButtonCenteredLayout, actionButtonLayout, actionsButtons, insuranceAmountDue,
          insuranceAmountLabel, insuranceItemRecyclerview, insurancePaymentAmount,
          insurancePaymentAmountLabel, insurancePaymentDate, insurancePaymentDateLabel,
          insurancePaymentLayout, insurancePolicyLayout, insurancePolicyNumber, insuranceValidityDate,
          vehicleInsuranceLayout);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message says which view the layout lacks rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
