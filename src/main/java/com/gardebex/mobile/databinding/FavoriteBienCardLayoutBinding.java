/*
 * Binds favorite_bien_card_layout. Its ConstraintLayout root doubles as the favoriteCard field,
 * and three TextViews found under it are exposed. The inflate overloads create the root,
 * optionally attach it to parent, and pass it to bind. bind looks up the text views in a fixed
 * order and either builds the binding or throws an exception that names the first id it could not
 * find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class FavoriteBienCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout favoriteCard;

  @NonNull
  public final TextView favoriteCardAccountTitle;

  @NonNull
  public final TextView favoriteCardDescription;

  @NonNull
  public final TextView favoriteCardNickname;

  private FavoriteBienCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout favoriteCard, @NonNull TextView favoriteCardAccountTitle,
      @NonNull TextView favoriteCardDescription, @NonNull TextView favoriteCardNickname) {
    this.rootView = rootView;
    this.favoriteCard = favoriteCard;
    this.favoriteCardAccountTitle = favoriteCardAccountTitle;
    this.favoriteCardDescription = favoriteCardDescription;
    this.favoriteCardNickname = favoriteCardNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteBienCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteBienCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The addView call below then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_bien_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteBienCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException rather than a missing-view error.
      ConstraintLayout favoriteCard = (ConstraintLayout) rootView;

      id = R.id.favorite_card_account_title;
      TextView favoriteCardAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCardAccountTitle == null) {
        break missingId;
      }

      id = R.id.favorite_card_description;
      TextView favoriteCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCardDescription == null) {
        break missingId;
      }

      id = R.id.favorite_card_nickname;
      TextView favoriteCardNickname = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCardNickname == null) {
        break missingId;
      }

      return new FavoriteBienCardLayoutBinding((ConstraintLayout) rootView, favoriteCard,
          favoriteCardAccountTitle, favoriteCardDescription, favoriteCardNickname);
    }
    // Example: if the account title is found but the description is not, id still holds
    // R.id.favorite_card_description when the break lands here. The message therefore names that
    // view, and the nickname lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
