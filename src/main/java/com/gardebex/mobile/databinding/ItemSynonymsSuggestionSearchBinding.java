/*
 * Binds the views of the synonym suggestion item layout to typed fields so callers need no further
 * ID lookups. A caller either inflates the layout, which hands the new root to bind, or calls bind
 * on a view it already holds. bind looks up seven required children by ID and throws an exception
 * naming the first one it cannot find; only after all seven are found does it call the private
 * constructor. Every field is final and set once, so a binding always describes the one view tree
 * it was built from.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSynonymsSuggestionSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eopSynonymsSuggestion;

  @NonNull
  public final CardView eopSynonymsSuggestionBlock;

  @NonNull
  public final AppCompatImageView suggestionIcon;

  @NonNull
  public final MaterialCardView suggestionIconCard;

  @NonNull
  public final AppCompatImageView suggestionRightArrow;

  @NonNull
  public final TextView suggestionSubtitle;

  @NonNull
  public final TextView suggestionTitle;

  /**
   * The constructor is private, so every instance comes from bind after all seven lookups have
   * succeeded; none of the public fields can hold null.
   */
  private ItemSynonymsSuggestionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eopSynonymsSuggestion, @NonNull CardView eopSynonymsSuggestionBlock,
      @NonNull AppCompatImageView suggestionIcon, @NonNull MaterialCardView suggestionIconCard,
      @NonNull AppCompatImageView suggestionRightArrow, @NonNull TextView suggestionSubtitle,
      @NonNull TextView suggestionTitle) {
    this.rootView = rootView;
    this.eopSynonymsSuggestion = eopSynonymsSuggestion;
    this.eopSynonymsSuggestionBlock = eopSynonymsSuggestionBlock;
    this.suggestionIcon = suggestionIcon;
    this.suggestionIconCard = suggestionIconCard;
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
  public static ItemSynonymsSuggestionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynonymsSuggestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent still supplies LayoutParams,
    // but LayoutInflater then returns the item's own root rather than the parent, and bind needs
    // that root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_synonyms_suggestion_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynonymsSuggestionSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing view's ID,
    // which skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.eop_synonyms_suggestion;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // The result is typed by this assignment, so a view of another class under this ID fails the
      // implicit cast here.
      TextView eopSynonymsSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (eopSynonymsSuggestion == null) {
        break missingId;
      }

      id = R.id.eop_synonyms_suggestion_block;
      CardView eopSynonymsSuggestionBlock = ViewBindings.findChildViewById(rootView, id);
      if (eopSynonymsSuggestionBlock == null) {
        break missingId;
      }

      id = R.id.suggestion_icon;
      AppCompatImageView suggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIcon == null) {
        break missingId;
      }

      id = R.id.suggestion_icon_card;
      MaterialCardView suggestionIconCard = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIconCard == null) {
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

      return new ItemSynonymsSuggestionSearchBinding((ConstraintLayout) rootView, eopSynonymsSuggestion,
          eopSynonymsSuggestionBlock, suggestionIcon, suggestionIconCard, suggestionRightArrow,
          suggestionSubtitle, suggestionTitle);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name, so a missing title view is reported by its suggestion_title entry
    // rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
