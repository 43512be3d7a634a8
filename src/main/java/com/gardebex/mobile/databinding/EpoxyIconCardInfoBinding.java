/*
 * Wraps the root view of the epoxy_icon_card_info layout, which must be an InfoCard, as a
 * ViewBinding with no child references. Both inflate overloads lead to bind, which only checks for
 * null and casts the root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.card.InfoCard;

public final class EpoxyIconCardInfoBinding implements ViewBinding {
  @NonNull
  private final InfoCard rootView;

  private EpoxyIconCardInfoBinding(@NonNull InfoCard rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public InfoCard getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyIconCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyIconCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching the view. Attaching is done below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_icon_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyIconCardInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EpoxyIconCardInfoBinding((InfoCard) rootView);
  }
}
