/*
 * Wraps the itemview_one_line_movable_card layout, whose root is a OneLineMovableCard. bind does
 * no child lookups; it only checks the root for null and casts it.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.OneLineMovableCard;

public final class ItemviewOneLineMovableCardBinding implements ViewBinding {
  @NonNull
  private final OneLineMovableCard rootView;

  private ItemviewOneLineMovableCardBinding(@NonNull OneLineMovableCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OneLineMovableCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewOneLineMovableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewOneLineMovableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. A true attachToParent then needs
    // a non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.itemview_one_line_movable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewOneLineMovableCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a OneLineMovableCard makes this cast throw ClassCastException.
    return new ItemviewOneLineMovableCardBinding((OneLineMovableCard) rootView);
  }
}
