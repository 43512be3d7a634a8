/*
 * Wraps the card_list_transaction_block_body_error layout, whose root view is itself a DsdAlert,
 * so there are no child references to hold. Both inflate overloads end in bind, which only checks
 * for null and casts the root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;

public final class CardListTransactionBlockBodyErrorBinding implements ViewBinding {
  @NonNull
  private final DsdAlert rootView;

  private CardListTransactionBlockBodyErrorBinding(@NonNull DsdAlert rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DsdAlert getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListTransactionBlockBodyErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListTransactionBlockBodyErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without attaching;
    // the addView below then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_list_transaction_block_body_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListTransactionBlockBodyErrorBinding bind(@NonNull View rootView) {
    // This runs despite @NonNull, because the annotation does not stop a null at run time; a
    // non-null root that is not a DsdAlert fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardListTransactionBlockBodyErrorBinding((DsdAlert) rootView);
  }
}
