/*
 * Wraps the one-line favorite card layout, whose root is a FavoriteOneLineMovableCard, and exposes
 * only that root. inflate builds the view and bind checks it for null, then casts it. No child IDs
 * are looked up, so any content inside the card is the card class's own concern.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.FavoriteOneLineMovableCard;

public final class ItemviewFavoriteOneLineMovableCardBinding implements ViewBinding {
  @NonNull
  private final FavoriteOneLineMovableCard rootView;

  private ItemviewFavoriteOneLineMovableCardBinding(
      @NonNull FavoriteOneLineMovableCard rootView) {
    // Reached only from bind once rootView is known to be non-null.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FavoriteOneLineMovableCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewFavoriteOneLineMovableCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewFavoriteOneLineMovableCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned. When attaching, the parent still sets
    // LayoutParams and the card is added by hand.
    View root = inflater.inflate(R.layout.itemview_favorite_one_line_movable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewFavoriteOneLineMovableCardBinding bind(@NonNull View rootView) {
    // The only validation: with no child lookups, a null root would otherwise surface as a bare
    // failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FavoriteOneLineMovableCard.
    return new ItemviewFavoriteOneLineMovableCardBinding((FavoriteOneLineMovableCard) rootView
        );
  }
}
