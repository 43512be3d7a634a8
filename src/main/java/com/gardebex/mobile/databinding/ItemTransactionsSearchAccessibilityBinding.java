/*
 * Binds the five views of the accessible search suggestion row to typed fields. Callers inflate
 * the layout or pass an existing root to bind. bind checks each required child in a fixed order
 * and throws an exception naming the first one absent. The private constructor runs only when all
 * five are present.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ItemTransactionsSearchAccessibilityBinding implements ViewBinding {
  /**
   * The row root. bind casts to ConstraintLayout, so a layout with another top element class fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View suggestionDivider;

  /**
   * Typed as ImageView rather than AppCompatImageView, so the lookup accepts any ImageView
   * subclass, including the AppCompatImageView used for the arrow.
   */
  @NonNull
  public final ImageView suggestionIcon;

  @NonNull
  public final AppCompatImageView suggestionRightArrow;

  @NonNull
  public final TextView suggestionSubtitle;

  @NonNull
  public final TextView suggestionTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemTransactionsSearchAccessibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View suggestionDivider, @NonNull ImageView suggestionIcon,
      @NonNull AppCompatImageView suggestionRightArrow, @NonNull TextView suggestionSubtitle,
      @NonNull TextView suggestionTitle) {
    this.rootView = rootView;
    this.suggestionDivider = suggestionDivider;
    this.suggestionIcon = suggestionIcon;
    this.suggestionRightArrow = suggestionRightArrow;
    this.suggestionSubtitle = suggestionSubtitle;
    this.suggestionTitle = suggestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionsSearchAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionsSearchAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the row itself. When attaching, the
    // parent still provides LayoutParams and the view is added right after.
    View root = inflater.inflate(R.layout.item_transactions_search_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionsSearchAccessibilityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookup order is divider, icon, arrow, subtitle, title. If both icon and title are missing,
    // the message names the icon, because the break happens at the first null.
    missingId: {
      id = R.id.suggestion_divider;
      View suggestionDivider = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDivider == null) {
        break missingId;
      }

      id = R.id.suggestion_icon;
      ImageView suggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIcon == null) {
        break missingId;
      }

      id = R.id.suggestion_right_arrow;
      AppCompatImageView suggestionRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRightArrow == null) {
        break missingId;
      }

      id = R.id.suggestion_subtitle;
      TextView suggestionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionSubtitle == null) {
        break missingId;
      }

      id = R.id.suggestion_title;
      TextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle == null) {
        break missingId;
      }

      // Every child was found; only the root cast can still fail.
      return new ItemTransactionsSearchAccessibilityBinding((ConstraintLayout) rootView,
          suggestionDivider, suggestionIcon, suggestionRightArrow, suggestionSubtitle,
          suggestionTitle);
    }
    // Reports the missing child by its resource name from the id the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
