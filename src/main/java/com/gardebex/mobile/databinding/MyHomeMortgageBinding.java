/*
 * Holds direct references to the views of the my_home_mortgage layout, so callers can fill in the
 * card without repeated lookups. Either inflate overload creates the view tree and hands its root
 * to bind. bind looks up each of the fifteen child views by id and builds an instance only when
 * all of them are present. A missing child makes bind throw a NullPointerException naming the id,
 * so no half-filled instance ever exists. All fields are final and set once in the private
 * constructor, and getRoot returns the same root that bind received.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;

public final class MyHomeMortgageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView contractNumberValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final DsdLabel label;

  @NonNull
  public final TextView nextPaymentText;

  @NonNull
  public final TextView nextPaymentValue;

  @NonNull
  public final TextView paymentDueText;

  @NonNull
  public final TextView paymentDueValue;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself stores them without checks.
   */
  private MyHomeMortgageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balanceText,
      @NonNull TextView balanceValue, @NonNull CardView card, @NonNull TextView contractNumberValue,
      @NonNull TextView description, @NonNull View firstDivider, @NonNull View fourthDivider,
      @NonNull AppCompatImageView icon, @NonNull DsdLabel label, @NonNull TextView nextPaymentText,
      @NonNull TextView nextPaymentValue, @NonNull TextView paymentDueText,
      @NonNull TextView paymentDueValue, @NonNull View secondDivider, @NonNull View thirdDivider) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.balanceValue = balanceValue;
    this.card = card;
    this.contractNumberValue = contractNumberValue;
    this.description = description;
    this.firstDivider = firstDivider;
    this.fourthDivider = fourthDivider;
    this.icon = icon;
    this.label = label;
    this.nextPaymentText = nextPaymentText;
    this.nextPaymentValue = nextPaymentValue;
    this.paymentDueText = paymentDueText;
    this.paymentDueValue = paymentDueValue;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it. With
    // false here, attaching is always left to the explicit addView below, and root is always the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.my_home_mortgage, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeMortgageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the code after the block knows which view was missing. Lookups run in the order
    // written: if both card and icon were absent, only card would be reported.
    missingId: {
      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.balance_value;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.contract_number_value;
      TextView contractNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (contractNumberValue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.fourth_divider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      DsdLabel label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.next_payment_text;
      TextView nextPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentText == null) {
        break missingId;
      }

      id = R.id.next_payment_value;
      TextView nextPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentValue == null) {
        break missingId;
      }

      id = R.id.payment_due_text;
      TextView paymentDueText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueText == null) {
        break missingId;
      }

      id = R.id.payment_due_value;
      TextView paymentDueValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueValue == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new MyHomeMortgageBinding((ConstraintLayout) rootView, balanceText, balanceValue, card,
          contractNumberValue, description, firstDivider, fourthDivider, icon, label,
          nextPaymentText, nextPaymentValue, paymentDueText, paymentDueValue, secondDivider,
          thirdDivider);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
