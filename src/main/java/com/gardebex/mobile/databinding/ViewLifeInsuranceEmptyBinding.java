/*
 * Binds the empty-state life insurance layout, whose root must be a ConstraintLayout, to typed
 * fields for its icon, DsdAlert, divider, linear layout and four text views. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already-inflated root to
 * bind. Both paths end in bind, which resolves every child by ID and fails with a
 * NullPointerException naming the first one missing. The resulting binding only holds references
 * and is immutable after construction.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;

/**
 * A view binding class for the elements within <code>view_life_insurance_empty.xml</code>.
 */
public final class ViewLifeInsuranceEmptyBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout because bind casts the view it is given to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconProduitsContourAssurances;

  @NonNull
  public final DsdAlert lifeInsuranceDsdAlert;

  @NonNull
  public final View lifeInsuranceViewDivider;

  @NonNull
  public final LinearLayout linearLayoutEmptyLifeInsurance;

  @NonNull
  public final TextView phoneNumberLifeInsuranceEmpty;

  @NonNull
  public final TextView questionsAssurancesLifeInsuranceEmpty;

  @NonNull
  public final TextView textViewAucuneAssurances;

  @NonNull
  public final TextView textViewLifeInsurance;

  private ViewLifeInsuranceEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconProduitsContourAssurances, @NonNull DsdAlert lifeInsuranceDsdAlert,
      @NonNull View lifeInsuranceViewDivider, @NonNull LinearLayout linearLayoutEmptyLifeInsurance,
      @NonNull TextView phoneNumberLifeInsuranceEmpty,
      @NonNull TextView questionsAssurancesLifeInsuranceEmpty,
      @NonNull TextView textViewAucuneAssurances, @NonNull TextView textViewLifeInsurance) {
    this.rootView = rootView;
    this.iconProduitsContourAssurances = iconProduitsContourAssurances;
    this.lifeInsuranceDsdAlert = lifeInsuranceDsdAlert;
    this.lifeInsuranceViewDivider = lifeInsuranceViewDivider;
    this.linearLayoutEmptyLifeInsurance = linearLayoutEmptyLifeInsurance;
    this.phoneNumberLifeInsuranceEmpty = phoneNumberLifeInsuranceEmpty;
    this.questionsAssurancesLifeInsuranceEmpty = questionsAssurancesLifeInsuranceEmpty;
    this.textViewAucuneAssurances = textViewAucuneAssurances;
    this.textViewLifeInsurance = textViewLifeInsurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLifeInsuranceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to resolve
    // against and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLifeInsuranceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the view is added separately below only when asked. A non-null
    // parent is therefore required whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_life_insurance_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root itself, not the parent, unlike the attach-style
    // inflate used by the card and listing bindings.
    return bind(root);
  }

  @NonNull
  public static ViewLifeInsuranceEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, each recording its ID in id before searching the descendants
    // of rootView; the first null result breaks out of this block, so the throw below names that
    // ID. For example, with the alert missing, id still holds R.id.life_insurance_dsd_alert and
    // the divider and later views are never looked up.
    missingId: {
      id = R.id.icon_produits_contour_assurances;
      ImageView iconProduitsContourAssurances = ViewBindings.findChildViewById(rootView, id);
      if (iconProduitsContourAssurances == null) {
        break missingId;
      }

      id = R.id.life_insurance_dsd_alert;
      DsdAlert lifeInsuranceDsdAlert = ViewBindings.findChildViewById(rootView, id);
      if (lifeInsuranceDsdAlert == null) {
        break missingId;
      }

      id = R.id.life_insurance_view_divider;
      // Typed as plain View, so any view class carrying this ID satisfies the lookup; only its
      // presence is checked.
      View lifeInsuranceViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (lifeInsuranceViewDivider == null) {
        break missingId;
      }

      id = R.id.linear_layout_empty_life_insurance;
      LinearLayout linearLayoutEmptyLifeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmptyLifeInsurance == null) {
        break missingId;
      }

      id = R.id.phone_number_life_insurance_empty;
      TextView phoneNumberLifeInsuranceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLifeInsuranceEmpty == null) {
        break missingId;
      }

      id = R.id.questions_assurances_life_insurance_empty;
      TextView questionsAssurancesLifeInsuranceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (questionsAssurancesLifeInsuranceEmpty == null) {
        break missingId;
      }

      id = R.id.text_view_aucune_assurances;
      TextView textViewAucuneAssurances = ViewBindings.findChildViewById(rootView, id);
      if (textViewAucuneAssurances == null) {
        break missingId;
      }

      id = R.id.text_view_life_insurance;
      TextView textViewLifeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (textViewLifeInsurance == null) {
        break missingId;
      }

      // The cast is reached only after all eight lookups succeed; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ViewLifeInsuranceEmptyBinding((ConstraintLayout) rootView,
          iconProduitsContourAssurances, lifeInsuranceDsdAlert, lifeInsuranceViewDivider,
          linearLayoutEmptyLifeInsurance, phoneNumberLifeInsuranceEmpty,
          questionsAssurancesLifeInsuranceEmpty, textViewAucuneAssurances, textViewLifeInsurance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
