/*
 * Wraps the card_list_transaction_block_footer_empty layout, whose root is a single ImageView, so
 * the binding holds nothing else. Both inflate overloads finish in bind, which checks for null and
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

public final class CardListTransactionBlockFooterEmptyBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CardListTransactionBlockFooterEmptyBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListTransactionBlockFooterEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListTransactionBlockFooterEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
  ) {
    // Inflation never attaches the view itself; if attachToParent is true, the addView that
    // follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.card_list_transaction_block_footer_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListTransactionBlockFooterEmptyBinding bind(@NonNull View rootView) {
    // This check stands even though the parameter is marked @NonNull, since the annotation is not
    // enforced at run time; a root that is not an ImageView fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardListTransactionBlockFooterEmptyBinding((ImageView) rootView);
  }
}
