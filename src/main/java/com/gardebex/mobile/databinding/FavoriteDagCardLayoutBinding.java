/*
 * Binds favorite_dag_card_layout. Its ConstraintLayout root also serves as favoriteCard, and two
 * TextViews and a FrameLayout under it are exposed. inflate creates the root, attaches it only on
 * request, and calls bind. bind resolves the children in sequence and throws at the first absent
 * id, so a finished binding always has every field set.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class FavoriteDagCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout favoriteCard;

  @NonNull
  public final TextView favoriteCardAccountTitle;

  @NonNull
  public final TextView favoriteCardDescription;

  /**
   * This is the only FrameLayout child in the binding. It is found by id like the text views and
   * is typed by the assignment in bind.
   */
  @NonNull
  public final FrameLayout favoriteCardStateContent;

  private FavoriteDagCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout favoriteCard, @NonNull TextView favoriteCardAccountTitle,
      @NonNull TextView favoriteCardDescription,
      @NonNull FrameLayout favoriteCardStateContent) {
    this.rootView = rootView;
    this.favoriteCard = favoriteCard;
    this.favoriteCardAccountTitle = favoriteCardAccountTitle;
    this.favoriteCardDescription = favoriteCardDescription;
    this.favoriteCardStateContent = favoriteCardStateContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteDagCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteDagCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params without attaching it.
    // Attaching is done next and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_dag_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteDagCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // The root serves as favoriteCard. The cast comes before the lookups, so a wrong root type
      // throws a ClassCastException before any id is checked.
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

      id = R.id.favorite_card_state_content;
      // The generic lookup is cast to FrameLayout at this assignment. A view found under this id
      // with another type throws a ClassCastException rather than reaching the missing-id path.
      FrameLayout favoriteCardStateContent = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCardStateContent == null) {
        break missingId;
      }

      return new FavoriteDagCardLayoutBinding((ConstraintLayout) rootView, favoriteCard,
          favoriteCardAccountTitle, favoriteCardDescription, favoriteCardStateContent);
    }
    // Example: when both text views resolve but favorite_card_state_content does not, id still
    // holds that last value. The message then reads "Missing required view with ID: " followed by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
