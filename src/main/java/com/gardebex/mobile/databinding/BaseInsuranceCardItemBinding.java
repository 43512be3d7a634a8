/*
 * Holds typed references to the fifteen views of the base_insurance_card_item layout, including an
 * icon and a ConstraintLayout container. inflate attaches that layout's views to a caller-supplied
 * parent and then binds against the parent. bind resolves each view by id in a fixed order and
 * builds the binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first id it could not find, so a constructed instance never holds a null view field.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class BaseInsuranceCardItemBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind, rather than a view created from
   * the layout; getRoot hands back this same container.
   */
  private final View rootView;

  public final LinearLayout actionButtonCenteredLayout;

  public final LinearLayout actionButtonLayout;

  public final LinearLayout actionsButtons;

  public final TextView insuranceAmountDue;

  public final TextView insuranceAmountLabel;

  public final AppCompatImageView insuranceIcon;

  public final RecyclerView insuranceItemRecyclerview;

  public final TextView insurancePaymentAmount;

  public final TextView insurancePaymentDate;

  public final LinearLayout insurancePaymentLayout;

  public final LinearLayout insurancePolicyLayout;

  public final TextView insurancePolicyNumber;

  public final TextView insuranceValidityDate;

  public final ConstraintLayout linearLayout2;

  public final LinearLayout vehicleInsuranceLayout;

  /**
   * Reached only from bind after all fifteen lookups have succeeded, so every view argument is
   * non-null.
   */
  private BaseInsuranceCardItemBinding(View rootView, LinearLayout actionButtonCenteredLayout,
      LinearLayout actionButtonLayout, LinearLayout actionsButtons, TextView insuranceAmountDue,
      TextView insuranceAmountLabel, AppCompatImageView insuranceIcon,
      RecyclerView insuranceItemRecyclerview, TextView insurancePaymentAmount,
      TextView insurancePaymentDate, LinearLayout insurancePaymentLayout,
      LinearLayout insurancePolicyLayout, TextView insurancePolicyNumber,
      TextView insuranceValidityDate, ConstraintLayout linearLayout2,
      LinearLayout vehicleInsuranceLayout) {
    this.rootView = rootView;
    this.actionButtonCenteredLayout = actionButtonCenteredLayout;
    this.actionButtonLayout = actionButtonLayout;
    this.actionsButtons = actionsButtons;
    this.insuranceAmountDue = insuranceAmountDue;
    this.insuranceAmountLabel = insuranceAmountLabel;
    this.insuranceIcon = insuranceIcon;
    this.insuranceItemRecyclerview = insuranceItemRecyclerview;
    this.insurancePaymentAmount = insurancePaymentAmount;
    this.insurancePaymentDate = insurancePaymentDate;
    this.insurancePaymentLayout = insurancePaymentLayout;
    this.insurancePolicyLayout = insurancePolicyLayout;
    this.insurancePolicyNumber = insurancePolicyNumber;
    this.insuranceValidityDate = insuranceValidityDate;
    this.linearLayout2 = linearLayout2;
    this.vehicleInsuranceLayout = vehicleInsuranceLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BaseInsuranceCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Rejected early because the layout's views are attached directly to parent and parent then
    // serves as the root for every lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the views to it; the result is discarded
    // since bind searches parent directly.
    inflater.inflate(R.layout.base_insurance_card_item, parent);
    return bind(parent);
  }

  public static BaseInsuranceCardItemBinding bind(View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and can be
    // named in the error.
    int id;
    // Every step records id before its lookup and breaks on null, so only the first missing view
    // is reported. For example, if insuranceIcon is absent, the five earlier lookups succeed, id
    // stays at R.id.insuranceIcon, and control jumps past the return to the throw.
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

      id = R.id.insuranceIcon;
      AppCompatImageView insuranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (insuranceIcon == null) {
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

      id = R.id.insurancePaymentDate;
      TextView insurancePaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaymentDate == null) {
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

      id = R.id.linearLayout2;
      // The lookup result is assigned to a ConstraintLayout, so the view with this id must be one;
      // a view of another type here fails with a ClassCastException, not the missing-view error
      // below.
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.vehicleInsuranceLayout;
      LinearLayout vehicleInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInsuranceLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root is stored as passed in.
      return new BaseInsuranceCardItemBinding((View) rootView, actionButtonCenteredLayout,
          actionButtonLayout, actionsButtons, insuranceAmountDue, insuranceAmountLabel, insuranceIcon,
          insuranceItemRecyclerview, insurancePaymentAmount, insurancePaymentDate,
          insurancePaymentLayout, insurancePolicyLayout, insurancePolicyNumber, insuranceValidityDate,
          linearLayout2, vehicleInsuranceLayout);
    }
    // Converts the numeric id into a name of the form package:id/entry so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
