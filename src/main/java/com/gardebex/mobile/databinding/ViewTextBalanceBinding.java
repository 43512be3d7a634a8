/*
 * Keeps typed references to the balance layout's root LinearLayout and its three TextViews, so
 * callers can update the text without repeated view lookups. Both inflate overloads lead into
 * bind, which finds each child by id under the root. bind either builds the holder or throws,
 * naming the first id it could not find. The fields are final and are set only in the private
 * constructor, so a holder never changes after bind returns it.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ViewTextBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBalncBalance;

  @NonNull
  public final TextView txtBalncCurrencyBck;

  @NonNull
  public final TextView txtBalncCurrencyFrt;

  private ViewTextBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBalncBalance, @NonNull TextView txtBalncCurrencyBck,
      @NonNull TextView txtBalncCurrencyFrt) {
    this.rootView = rootView;
    this.txtBalncBalance = txtBalncBalance;
    this.txtBalncCurrencyBck = txtBalncCurrencyBck;
    this.txtBalncCurrencyFrt = txtBalncCurrencyFrt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build layout params
    // for the root, while the next lines decide whether to attach it. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_text_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextBalanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several children are absent, only the first missing one
    // is reported; for example, with none present the error names the balance text id.
    missingId: {
      id = R.id.txtBalnc_balance;
      TextView txtBalncBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalncBalance == null) {
        break missingId;
      }

      id = R.id.txtBalnc_currency_bck;
      TextView txtBalncCurrencyBck = ViewBindings.findChildViewById(rootView, id);
      if (txtBalncCurrencyBck == null) {
        break missingId;
      }

      id = R.id.txtBalnc_currency_frt;
      TextView txtBalncCurrencyFrt = ViewBindings.findChildViewById(rootView, id);
      if (txtBalncCurrencyFrt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException after all three lookups have passed.
      return new ViewTextBalanceBinding((LinearLayout) rootView, txtBalncBalance,
          txtBalncCurrencyBck, txtBalncCurrencyFrt);
    }
    // id still holds the value assigned just before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
