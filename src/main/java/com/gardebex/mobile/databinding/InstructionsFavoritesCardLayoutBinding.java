/*
 * Wraps the instructions_favorites_card_layout layout: a ConstraintLayout root used as the card,
 * with an ImageView and a TextView inside. The inflate overloads create the tree without attaching
 * it and then call bind. bind checks the two children in order and builds the binding only when
 * both are found. Otherwise it throws with the name of the missing ID.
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

public final class InstructionsFavoritesCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind casts the root rather than looking up a child for it.
   */
  @NonNull
  public final ConstraintLayout favoriteCard;

  @NonNull
  public final ImageView favoriteCon;

  @NonNull
  public final TextView instructionsTv;

  private InstructionsFavoritesCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout favoriteCard, @NonNull ImageView favoriteCon,
      @NonNull TextView instructionsTv) {
    this.rootView = rootView;
    this.favoriteCard = favoriteCard;
    this.favoriteCon = favoriteCon;
    this.instructionsTv = instructionsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionsFavoritesCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionsFavoritesCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when a parent is given, so layout params come from parent
    // but attachment is done below.
    View root = inflater.inflate(R.layout.instructions_favorites_card_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionsFavoritesCardLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout favoriteCard = (ConstraintLayout) rootView;

      id = R.id.favorite_con;
      ImageView favoriteCon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCon == null) {
        break missingId;
      }

      // Reached only once favorite_con was found. If both views are missing, the error names
      // favorite_con.
      id = R.id.instructions_tv;
      TextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTv == null) {
        break missingId;
      }

      return new InstructionsFavoritesCardLayoutBinding((ConstraintLayout) rootView, favoriteCard,
          favoriteCon, instructionsTv);
    }
    // Reached only through a break, with id set to the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
