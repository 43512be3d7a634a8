/*
 * Binds the favori_empty_card_layout layout, whose ConstraintLayout root is its only exposed view.
 * The inflate overloads build the root, attach it to parent on request, and pass it to bind. bind
 * does the null check and the cast, with no child lookups.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class FavoriEmptyCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FavoriEmptyCardLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriEmptyCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriEmptyCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so that layout params can be derived from it. Attaching happens
    // separately on the next lines, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.favori_empty_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriEmptyCardLayoutBinding bind(@NonNull View rootView) {
    // A null root is the only case reported with a message. A root that is not a ConstraintLayout
    // fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FavoriEmptyCardLayoutBinding((ConstraintLayout) rootView);
  }
}
