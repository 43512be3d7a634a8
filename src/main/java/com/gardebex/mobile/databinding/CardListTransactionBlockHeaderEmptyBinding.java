/*
 * Wraps the card_list_transaction_block_header_empty layout, whose root is a single ImageView, so
 * the binding holds only that view. Both inflate overloads end in bind, which checks for null and
 * casts the root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class CardListTransactionBlockHeaderEmptyBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CardListTransactionBlockHeaderEmptyBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListTransactionBlockHeaderEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListTransactionBlockHeaderEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
  ) {
    // The view is inflated unattached and added afterwards, and only when asked. That step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_list_transaction_block_header_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListTransactionBlockHeaderEmptyBinding bind(@NonNull View rootView) {
    // A runtime check backs up @NonNull and reports the null by parameter name; a root that is not
    // an ImageView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardListTransactionBlockHeaderEmptyBinding((ImageView) rootView);
  }
}
