/*
 * Binds favorite_card_layout. Its ConstraintLayout root is exposed as favoriteCard, alongside five
 * TextViews and two ImageViews found beneath it. inflate builds the root and optionally attaches
 * it to a parent, then delegates to bind. bind fetches the children one at a time in the order
 * they are listed, and stops at the first one that is absent. A binding object exists only when
 * every child was found, so each public field is non-null for its whole life.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class FavoriteCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the root view itself rather than a child, so it and rootView refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout favoriteCard;

  @NonNull
  public final TextView favoriteCardAccountTitle;

  @NonNull
  public final TextView favoriteCardAmount;

  @NonNull
  public final TextView favoriteCardDescription;

  @NonNull
  public final TextView favoriteCardNickname;

  /**
   * This field and favoriteCardStarBackground are the only ImageView fields. Their lookups in bind
   * give an ImageView type to a generic result.
   */
  @NonNull
  public final ImageView favoriteCardStar;

  @NonNull
  public final ImageView favoriteCardStarBackground;

  @NonNull
  public final TextView favoriteCardStatus;

  private FavoriteCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout favoriteCard, @NonNull TextView favoriteCardAccountTitle,
      @NonNull TextView favoriteCardAmount, @NonNull TextView favoriteCardDescription,
      @NonNull TextView favoriteCardNickname, @NonNull ImageView favoriteCardStar,
      @NonNull ImageView favoriteCardStarBackground, @NonNull TextView favoriteCardStatus) {
    this.rootView = rootView;
    this.favoriteCard = favoriteCard;
    this.favoriteCardAccountTitle = favoriteCardAccountTitle;
    this.favoriteCardAmount = favoriteCardAmount;
    this.favoriteCardDescription = favoriteCardDescription;
    this.favoriteCardNickname = favoriteCardNickname;
    this.favoriteCardStar = favoriteCardStar;
    this.favoriteCardStarBackground = favoriteCardStarBackground;
    this.favoriteCardStatus = favoriteCardStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The view is attached just below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.favorite_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup runs, so a root of the wrong type throws a
      // ClassCastException ahead of the missing-view check.
      ConstraintLayout favoriteCard = (ConstraintLayout) rootView;

      id = R.id.favorite_card_account_title;
      TextView favoriteCardAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCardAccountTitle == null) {
        break missingId;
      }

      id = R.id.favorite_card_amount;
      TextView favoriteCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCardAmount == null) {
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

      id = R.id.favorite_card_star;
      // findChildViewById is generic, so the ImageView cast happens at this assignment. A view
      // with a matching id but a different type would throw a ClassCastException here instead of
      // breaking out.
      ImageView favoriteCardStar = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCardStar == null) {
        break missingId;
      }

      id = R.id.favorite_card_star_background;
      ImageView favoriteCardStarBackground = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCardStarBackground == null) {
        break missingId;
      }

      id = R.id.favorite_card_status;
      TextView favoriteCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCardStatus == null) {
        break missingId;
      }

      // This point is reached only after all seven lookups return non-null values. The root is
      // passed twice, once as rootView and once as favoriteCard.
      return new FavoriteCardLayoutBinding((ConstraintLayout) rootView, favoriteCard,
          favoriteCardAccountTitle, favoriteCardAmount, favoriteCardDescription,
          favoriteCardNickname, favoriteCardStar, favoriteCardStarBackground, favoriteCardStatus);
    }
    // id holds whichever lookup failed. For example, if the star is missing, then account title,
    // amount, description and nickname were already found, and the message names
    // favorite_card_star while the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
