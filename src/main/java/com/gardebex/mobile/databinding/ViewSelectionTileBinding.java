/*
 * Binds the selection tile layout, whose root is a ConstraintLayout, to its eleven child views: a
 * guideline, the card and its inner layout, the error icon, layout and text, a label, left and
 * right icons, and body and title text. The one-argument inflate delegates with no parent. The
 * three-argument form inflates detached, adds the root to the parent on request, and hands the
 * root to bind. bind looks the children up in a fixed order and stops at the first missing one,
 * throwing with its resource name. The root is cast and the binding built only after all eleven
 * are found.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewSelectionTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View in the hierarchy, so bind finds it by id and requires it like any other
   * child.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A ConstraintLayout nested below the root. It is looked up by id, so it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout selectionTileCardLayout;

  @NonNull
  public final MaterialCardView selectionTileCardView;

  @NonNull
  public final ImageView selectionTileErrorIcon;

  /**
   * The error icon and error text are separate required fields, so a layout missing either one
   * fails bind even though this container is present.
   */
  @NonNull
  public final LinearLayout selectionTileErrorLayout;

  @NonNull
  public final TextView selectionTileErrorText;

  @NonNull
  public final DsdLabel selectionTileLabel;

  @NonNull
  public final ImageView selectionTileLeftIcon;

  @NonNull
  public final ImageView selectionTileRightIcon;

  @NonNull
  public final TextView selectionTileText;

  @NonNull
  public final TextView selectionTileTitle;

  /**
   * Private, so only bind builds instances, after every lookup has returned a non-null view.
   */
  private ViewSelectionTileBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout selectionTileCardLayout,
      @NonNull MaterialCardView selectionTileCardView, @NonNull ImageView selectionTileErrorIcon,
      @NonNull LinearLayout selectionTileErrorLayout, @NonNull TextView selectionTileErrorText,
      @NonNull DsdLabel selectionTileLabel, @NonNull ImageView selectionTileLeftIcon,
      @NonNull ImageView selectionTileRightIcon, @NonNull TextView selectionTileText,
      @NonNull TextView selectionTileTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.selectionTileCardLayout = selectionTileCardLayout;
    this.selectionTileCardView = selectionTileCardView;
    this.selectionTileErrorIcon = selectionTileErrorIcon;
    this.selectionTileErrorLayout = selectionTileErrorLayout;
    this.selectionTileErrorText = selectionTileErrorText;
    this.selectionTileLabel = selectionTileLabel;
    this.selectionTileLeftIcon = selectionTileLeftIcon;
    this.selectionTileRightIcon = selectionTileRightIcon;
    this.selectionTileText = selectionTileText;
    this.selectionTileTitle = selectionTileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectionTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the tile root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent, if present, only supplies layout params,
    // and the actual attach is the addView below.
    View root = inflater.inflate(R.layout.view_selection_tile, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent then makes this throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectionTileBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. After a break it names the missing view
    // for the message.
    int id;
    missingId: {
      id = R.id.guideline;
      // findChildViewById is generic, so this assignment casts to Guideline. A view with this id
      // but another class throws ClassCastException instead of reaching the missing-id path.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.selection_tile_card_layout;
      ConstraintLayout selectionTileCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionTileCardLayout == null) {
        break missingId;
      }

      id = R.id.selection_tile_card_view;
      MaterialCardView selectionTileCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectionTileCardView == null) {
        break missingId;
      }

      id = R.id.selection_tile_error_icon;
      ImageView selectionTileErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionTileErrorIcon == null) {
        break missingId;
      }

      id = R.id.selection_tile_error_layout;
      LinearLayout selectionTileErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionTileErrorLayout == null) {
        break missingId;
      }

      id = R.id.selection_tile_error_text;
      TextView selectionTileErrorText = ViewBindings.findChildViewById(rootView, id);
      if (selectionTileErrorText == null) {
        break missingId;
      }

      id = R.id.selection_tile_label;
      DsdLabel selectionTileLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectionTileLabel == null) {
        break missingId;
      }

      id = R.id.selection_tile_left_icon;
      ImageView selectionTileLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionTileLeftIcon == null) {
        break missingId;
      }

      id = R.id.selection_tile_right_icon;
      ImageView selectionTileRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionTileRightIcon == null) {
        break missingId;
      }

      id = R.id.selection_tile_text;
      TextView selectionTileText = ViewBindings.findChildViewById(rootView, id);
      if (selectionTileText == null) {
        break missingId;
      }

      id = R.id.selection_tile_title;
      TextView selectionTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionTileTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root comes after all eleven lookups. A root of another
      // type therefore throws ClassCastException, not the missing-id exception.
      return new ViewSelectionTileBinding((ConstraintLayout) rootView, guideline,
          selectionTileCardLayout, selectionTileCardView, selectionTileErrorIcon,
          selectionTileErrorLayout, selectionTileErrorText, selectionTileLabel,
          selectionTileLeftIcon, selectionTileRightIcon, selectionTileText, selectionTileTitle);
    }
    // Example: if every view through selection_tile_label is found but selection_tile_left_icon is
    // not, id holds R.id.selection_tile_left_icon. The message names it, and the right icon, text
    // and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
