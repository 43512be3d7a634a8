/*
 * Gives typed access to the views of the my_home_line_of_credit layout: a ConstraintLayout root
 * plus eleven required children. These are text fields for amounts, balance, contract number and
 * description, a card, an icon and three dividers. Callers either inflate the layout, which hands
 * the new view to bind, or call bind on a view they already have. bind finds every child before
 * constructing the object and throws on the first one that is absent. The resulting final fields
 * all refer to views inside the hierarchy returned by getRoot.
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

import com.gardebex.mobile.R;

public final class MyHomeLineOfCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three labels and their value fields come from separate IDs, so each must exist in the
   * layout even if a screen never sets its text.
   */
  @NonNull
  public final TextView availableAmountText;

  @NonNull
  public final TextView availableAmountValue;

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
  public final AppCompatImageView icon;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  private MyHomeLineOfCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableAmountText, @NonNull TextView availableAmountValue,
      @NonNull TextView balanceText, @NonNull TextView balanceValue, @NonNull CardView card,
      @NonNull TextView contractNumberValue, @NonNull TextView description,
      @NonNull View firstDivider, @NonNull AppCompatImageView icon, @NonNull View secondDivider,
      @NonNull View thirdDivider) {
    this.rootView = rootView;
    this.availableAmountText = availableAmountText;
    this.availableAmountValue = availableAmountValue;
    this.balanceText = balanceText;
    this.balanceValue = balanceValue;
    this.card = card;
    this.contractNumberValue = contractNumberValue;
    this.description = description;
    this.firstDivider = firstDivider;
    this.icon = icon;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeLineOfCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root gets no parent layout parameters, and the
    // caller must place getRoot into a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeLineOfCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, since attachToParent false is hard-coded here.
    // Attaching is done by the explicit addView below, so a true flag with a null parent fails on
    // that call.
    View root = inflater.inflate(R.layout.my_home_line_of_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated view whether or not it was attached, so attaching has no effect on
    // which children are found.
    return bind(root);
  }

  @NonNull
  public static MyHomeLineOfCreditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the return and lands on the exception code after
    // it, with id left at the value of the failing step.
    missingId: {
      id = R.id.available_amount_text;
      // The lookup searches only below rootView, not rootView itself. The result is assigned to a
      // TextView, so a view of another type under this ID throws ClassCastException rather than
      // being reported as missing.
      TextView availableAmountText = ViewBindings.findChildViewById(rootView, id);
      if (availableAmountText == null) {
        break missingId;
      }

      id = R.id.available_amount_value;
      TextView availableAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (availableAmountValue == null) {
        break missingId;
      }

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

      // card is looked up by ID like the other children, not taken from the root, so the layout
      // must nest it inside the ConstraintLayout.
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

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // Constructor arguments are positional and several share the TextView or View type.
      // Reordering them would still compile but bind fields to the wrong views.
      return new MyHomeLineOfCreditBinding((ConstraintLayout) rootView, availableAmountText,
          availableAmountValue, balanceText, balanceValue, card, contractNumberValue, description,
          firstDivider, icon, secondDivider, thirdDivider);
    }
    // For example, if balance_text and everything before it are found but balance_value is not, id
    // is R.id.balance_value here. The message then ends with a name of the form
    // package:id/balance_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
