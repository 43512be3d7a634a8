/*
 * Binds the balance_input_view layout: a ConstraintLayout root holding a balance EditText, a clear
 * ImageButton, and currency-sign TextViews before and after the field. inflate creates the tree
 * and calls bind. bind requires all four children by id in order and also exposes the root as
 * layout.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class BalanceInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText balance;

  @NonNull
  public final ImageButton clearBalanceButton;

  @NonNull
  public final TextView currencySignAfter;

  @NonNull
  public final TextView currencySignBefore;

  @NonNull
  public final ConstraintLayout layout;

  private BalanceInputViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText balance,
      @NonNull ImageButton clearBalanceButton, @NonNull TextView currencySignAfter,
      @NonNull TextView currencySignBefore, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.balance = balance;
    this.clearBalanceButton = clearBalanceButton;
    this.currencySignAfter = currencySignAfter;
    this.currencySignBefore = currencySignBefore;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container sets the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind gets the inflated root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.balance_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceInputViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.balance;
      // Checks run balance, clear button, sign after, sign before; the first miss decides which id
      // the error reports.
      EditText balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.clearBalanceButton;
      ImageButton clearBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (clearBalanceButton == null) {
        break missingId;
      }

      id = R.id.currencySignAfter;
      TextView currencySignAfter = ViewBindings.findChildViewById(rootView, id);
      if (currencySignAfter == null) {
        break missingId;
      }

      id = R.id.currencySignBefore;
      TextView currencySignBefore = ViewBindings.findChildViewById(rootView, id);
      if (currencySignBefore == null) {
        break missingId;
      }

      // layout needs no lookup: it is the root cast to ConstraintLayout, so layout and getRoot
      // return the same view.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new BalanceInputViewBinding((ConstraintLayout) rootView, balance, clearBalanceButton,
          currencySignAfter, currencySignBefore, layout);
    }
    // id holds the failed lookup, for example currencySignAfter's id when that view is absent, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
