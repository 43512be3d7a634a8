/*
 * Binds the views of a card layout whose root is a MaterialCardView holding a nested drag-icon
 * layout, three text views and an action icon. inflate creates the view tree and hands it to bind.
 * bind casts the root, looks up each child by id in a fixed order and builds the holder only when
 * all are found. The nested layout is wrapped in its own MovableCardDragIconLayoutBinding, so its
 * children are reached through dragIconLayout. A missing child ends in a NullPointerException
 * naming its resource id.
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

public final class MovableFavoriCardLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, so the card and getRoot() are one view.
   */
  @NonNull
  public final MaterialCardView cardFavori;

  /**
   * Holds the nested layout's own binding rather than a plain View, so callers reach its children
   * as fields.
   */
  @NonNull
  public final MovableCardDragIconLayoutBinding dragIconLayout;

  @NonNull
  public final TextView movableFavoriCardAccountAlias;

  @NonNull
  public final TextView movableFavoriCardAccountDescription;

  @NonNull
  public final TextView movableFavoriCardAccountTitle;

  @NonNull
  public final ImageView movableFavoriCardActionIcon;

  private MovableFavoriCardLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardFavori, @NonNull MovableCardDragIconLayoutBinding dragIconLayout,
      @NonNull TextView movableFavoriCardAccountAlias,
      @NonNull TextView movableFavoriCardAccountDescription,
      @NonNull TextView movableFavoriCardAccountTitle,
      @NonNull ImageView movableFavoriCardActionIcon) {
    this.rootView = rootView;
    this.cardFavori = cardFavori;
    this.dragIconLayout = dragIconLayout;
    this.movableFavoriCardAccountAlias = movableFavoriCardAccountAlias;
    this.movableFavoriCardAccountDescription = movableFavoriCardAccountDescription;
    this.movableFavoriCardAccountTitle = movableFavoriCardAccountTitle;
    this.movableFavoriCardActionIcon = movableFavoriCardActionIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MovableFavoriCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovableFavoriCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout parameters; adding happens
    // below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.movable_favori_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovableFavoriCardLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException instead of a missing-id error.
      MaterialCardView cardFavori = (MaterialCardView) rootView;

      id = R.id.dragIconLayout;
      View dragIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragIconLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      MovableCardDragIconLayoutBinding binding_dragIconLayout = MovableCardDragIconLayoutBinding.bind(dragIconLayout);

      // Lookups run in this order and the first missing one wins: with both alias and title
      // absent, the block is left while id still holds the alias id, so the alias is reported.
      id = R.id.movable_favori_card_account_alias;
      TextView movableFavoriCardAccountAlias = ViewBindings.findChildViewById(rootView, id);
      if (movableFavoriCardAccountAlias == null) {
        break missingId;
      }

      id = R.id.movable_favori_card_account_description;
      TextView movableFavoriCardAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (movableFavoriCardAccountDescription == null) {
        break missingId;
      }

      id = R.id.movable_favori_card_account_title;
      TextView movableFavoriCardAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (movableFavoriCardAccountTitle == null) {
        break missingId;
      }

      id = R.id.movable_favori_card_action_icon;
      ImageView movableFavoriCardActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (movableFavoriCardActionIcon == null) {
        break missingId;
      }

      return new MovableFavoriCardLayoutBinding((MaterialCardView) rootView, cardFavori,
          binding_dragIconLayout, movableFavoriCardAccountAlias,
          movableFavoriCardAccountDescription, movableFavoriCardAccountTitle,
          movableFavoriCardActionIcon);
    }
    // Each break directly follows its own assignment to id, so id names the view whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
