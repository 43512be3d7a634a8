/*
 * Wraps the favorite insurance card layout, whose root is itself a FavoriteAssuranceMovableCard,
 * with no child view fields. Inflation produces that root and bind only checks and casts it, so
 * all card behaviour stays in the card class. getRoot is the only access point.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.FavoriteAssuranceMovableCard;

public final class ItemviewFavoriteInsurranceMovableCardBinding implements ViewBinding {
  @NonNull
  private final FavoriteAssuranceMovableCard rootView;

  private ItemviewFavoriteInsurranceMovableCardBinding(
      @NonNull FavoriteAssuranceMovableCard rootView) {
    // Only bind calls this, after its null check.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FavoriteAssuranceMovableCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewFavoriteInsurranceMovableCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewFavoriteInsurranceMovableCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the card rather than the parent. The parent,
    // when given, still supplies LayoutParams before the explicit add.
    View root = inflater.inflate(R.layout.itemview_favorite_insurrance_movable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewFavoriteInsurranceMovableCardBinding bind(@NonNull View rootView) {
    // Explicit null check because there is no child lookup here that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ItemviewFavoriteInsurranceMovableCardBinding((FavoriteAssuranceMovableCard) rootView
        );
  }
}
