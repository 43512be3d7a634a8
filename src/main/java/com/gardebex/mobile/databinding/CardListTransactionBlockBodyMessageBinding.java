/*
 * Wraps the card_list_transaction_block_body_message layout, whose root is a single TextView, so
 * the binding only keeps that view. Both inflate overloads route through bind, which checks for
 * null and casts the root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class CardListTransactionBlockBodyMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CardListTransactionBlockBodyMessageBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListTransactionBlockBodyMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListTransactionBlockBodyMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so that parent can provide layout parameters; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_list_transaction_block_body_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListTransactionBlockBodyMessageBinding bind(@NonNull View rootView) {
    // An explicit check gives a NullPointerException naming rootView; a root of any type other
    // than TextView instead fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardListTransactionBlockBodyMessageBinding((TextView) rootView);
  }
}
