/*
 * Binds a one-line card layout: the MaterialCardView root, a nested drag-icon layout wrapped in
 * its own binding, an action icon and a text view. inflate builds the tree and passes it to bind.
 * bind casts the root, finds the children in order and constructs the holder only if every one is
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class MovableFavoriteOneLineCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root itself, so cardFavori and getRoot() return the same view.
   */
  @NonNull
  public final MaterialCardView cardFavori;

  @NonNull
  public final MovableCardDragIconLayoutBinding dragIconLayout;

  @NonNull
  public final ImageView movableFavoriCardActionIcon;

  @NonNull
  public final TextView movableFavoriCardInsurranceType;

  private MovableFavoriteOneLineCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardFavori, @NonNull MovableCardDragIconLayoutBinding dragIconLayout,
      @NonNull ImageView movableFavoriCardActionIcon,
      @NonNull TextView movableFavoriCardInsurranceType) {
    this.rootView = rootView;
    this.cardFavori = cardFavori;
    this.dragIconLayout = dragIconLayout;
    this.movableFavoriCardActionIcon = movableFavoriCardActionIcon;
    this.movableFavoriCardInsurranceType = movableFavoriCardInsurranceType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MovableFavoriteOneLineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovableFavoriteOneLineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout parameters here; the view joins it below only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.movable_favorite_one_line_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovableFavoriteOneLineCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The root cast comes first, so a root of another type throws ClassCastException before any
      // child is checked.
      MaterialCardView cardFavori = (MaterialCardView) rootView;

      id = R.id.dragIconLayout;
      View dragIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragIconLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the nested view is found, before the remaining lookups.
      MovableCardDragIconLayoutBinding binding_dragIconLayout = MovableCardDragIconLayoutBinding.bind(dragIconLayout);

      id = R.id.movable_favori_card_action_icon;
      ImageView movableFavoriCardActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (movableFavoriCardActionIcon == null) {
        break missingId;
      }

      // Checked last: if both the icon and this view are missing, the exception reports the icon's
      // id, because the block is left at the first failing check.
      id = R.id.movable_favori_card_insurrance_type;
      TextView movableFavoriCardInsurranceType = ViewBindings.findChildViewById(rootView, id);
      if (movableFavoriCardInsurranceType == null) {
        break missingId;
      }

      return new MovableFavoriteOneLineCardBinding((MaterialCardView) rootView, cardFavori,
          binding_dragIconLayout, movableFavoriCardActionIcon, movableFavoriCardInsurranceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
