/*
 * Gives typed access to the views of the my_home_insurance layout: a ConstraintLayout root with
 * six required children. Callers either inflate the layout, which ends by calling bind, or hand an
 * already inflated view straight to bind. bind looks up every child before building the object, so
 * a returned binding never holds a missing view. All fields are final and point into the one
 * hierarchy returned by getRoot.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class MyHomeInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addresses;

  @NonNull
  public final CardView card;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView insuranceNumberValue;

  @NonNull
  public final View lastDivider;

  private MyHomeInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addresses, @NonNull CardView card, @NonNull View firstDivider,
      @NonNull AppCompatImageView icon, @NonNull TextView insuranceNumberValue,
      @NonNull View lastDivider) {
    this.rootView = rootView;
    this.addresses = addresses;
    this.card = card;
    this.firstDivider = firstDivider;
    this.icon = icon;
    this.insuranceNumberValue = insuranceNumberValue;
    this.lastDivider = lastDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and stays detached, so
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it, while false
    // keeps the inflater from attaching. The attachToParent branch below then adds the view
    // exactly once. Passing true with a null parent reaches addView on null, so a parent is
    // required in that case.
    View root = inflater.inflate(R.layout.my_home_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeInsuranceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.addresses;
      LinearLayout addresses = ViewBindings.findChildViewById(rootView, id);
      if (addresses == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.insurance_number_value;
      TextView insuranceNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumberValue == null) {
        break missingId;
      }

      id = R.id.last_divider;
      View lastDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastDivider == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups have succeeded, so a missing child is
      // reported before any wrong root type.
      return new MyHomeInsuranceBinding((ConstraintLayout) rootView, addresses, card, firstDivider,
          icon, insuranceNumberValue, lastDivider);
    }
    // id still holds the ID whose lookup failed. For example, if icon is absent, the message ends
    // with the resource name of the form package:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
