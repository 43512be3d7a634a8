/*
 * Wraps the itemview_insurrance_movable_card layout, whose root is an AssuranceMovableCard. No
 * child views are looked up, so the binding only gives typed access to that root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.AssuranceMovableCard;

public final class ItemviewInsurranceMovableCardBinding implements ViewBinding {
  @NonNull
  private final AssuranceMovableCard rootView;

  private ItemviewInsurranceMovableCardBinding(@NonNull AssuranceMovableCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AssuranceMovableCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewInsurranceMovableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewInsurranceMovableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null, since the view is added to it directly.
    View root = inflater.inflate(R.layout.itemview_insurrance_movable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewInsurranceMovableCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an AssuranceMovableCard.
    return new ItemviewInsurranceMovableCardBinding((AssuranceMovableCard) rootView);
  }
}
