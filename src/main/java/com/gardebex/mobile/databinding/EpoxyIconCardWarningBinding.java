/*
 * Wraps the IconCard root of the epoxy_icon_card_warning layout as a ViewBinding that holds only
 * that root. Inflating creates the view, optionally adds it to a parent, and then calls bind,
 * which rejects null and casts.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.card.IconCard;

public final class EpoxyIconCardWarningBinding implements ViewBinding {
  @NonNull
  private final IconCard rootView;

  private EpoxyIconCardWarningBinding(@NonNull IconCard rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public IconCard getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyIconCardWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyIconCardWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params. The addView call below
    // then attaches the view, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_icon_card_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyIconCardWarningBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an IconCard fails here with a ClassCastException.
    return new EpoxyIconCardWarningBinding((IconCard) rootView);
  }
}
