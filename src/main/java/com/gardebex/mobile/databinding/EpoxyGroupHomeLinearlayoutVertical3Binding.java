/*
 * Gives typed access to the root LinearLayout of the epoxy_group_home_linearlayout_vertical_3
 * layout, with no child views bound. inflate builds the view and delegates to bind, which
 * null-checks and casts it.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class EpoxyGroupHomeLinearlayoutVertical3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EpoxyGroupHomeLinearlayoutVertical3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyGroupHomeLinearlayoutVertical3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyGroupHomeLinearlayoutVertical3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.epoxy_group_home_linearlayout_vertical_3, parent, false);
    // The caller must pass a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyGroupHomeLinearlayoutVertical3Binding bind(@NonNull View rootView) {
    // An explicit null check gives a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only a LinearLayout passes this cast; any other root type throws ClassCastException.
    return new EpoxyGroupHomeLinearlayoutVertical3Binding((LinearLayout) rootView);
  }
}
