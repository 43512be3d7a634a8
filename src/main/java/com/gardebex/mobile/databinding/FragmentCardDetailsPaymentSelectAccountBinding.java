/*
 * Binds the fragment_card_details_payment_select_account layout, a ConstraintLayout root holding a
 * RecyclerView and a continue button. Inflating goes through bind, which finds both views by id,
 * first the RecyclerView and then the button. If either is absent, bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCardDetailsPaymentSelectAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding only stores the reference and sets nothing on the list view.
   */
  @NonNull
  public final RecyclerView cdpSelectAccountRecyclerView;

  @NonNull
  public final MaterialButton cdpSelectAccountbtnContinue;

  private FragmentCardDetailsPaymentSelectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cdpSelectAccountRecyclerView,
      @NonNull MaterialButton cdpSelectAccountbtnContinue) {
    this.rootView = rootView;
    this.cdpSelectAccountRecyclerView = cdpSelectAccountRecyclerView;
    this.cdpSelectAccountbtnContinue = cdpSelectAccountbtnContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardDetailsPaymentSelectAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly after
   * inflation.
   */
  @NonNull
  public static FragmentCardDetailsPaymentSelectAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_details_payment_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardDetailsPaymentSelectAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // If the RecyclerView is absent, the button is never searched and the message names
    // cdpSelectAccountRecyclerView. If only the button is absent, id has already moved on to
    // cdpSelectAccountbtnContinue.
    missingId: {
      id = R.id.cdpSelectAccountRecyclerView;
      RecyclerView cdpSelectAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cdpSelectAccountRecyclerView == null) {
        break missingId;
      }

      id = R.id.cdpSelectAccountbtnContinue;
      MaterialButton cdpSelectAccountbtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (cdpSelectAccountbtnContinue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once both lookups succeed, so a different root
      // type throws ClassCastException here.
      return new FragmentCardDetailsPaymentSelectAccountBinding((ConstraintLayout) rootView,
          cdpSelectAccountRecyclerView, cdpSelectAccountbtnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
