/*
 * Wraps the itemview_product_movable_card layout, whose root view is a ProductMovableCard. No
 * children are searched, so bind just checks the root for null and casts it.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.ProductMovableCard;

public final class ItemviewProductMovableCardBinding implements ViewBinding {
  @NonNull
  private final ProductMovableCard rootView;

  private ItemviewProductMovableCardBinding(@NonNull ProductMovableCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProductMovableCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewProductMovableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewProductMovableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params. Adding is done on the next line, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_product_movable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewProductMovableCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ProductMovableCard.
    return new ItemviewProductMovableCardBinding((ProductMovableCard) rootView);
  }
}
