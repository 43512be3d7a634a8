/*
 * Binds the views of the cc_item_synonyms_suggestion_search layout to typed fields, so callers can
 * reach them without repeated lookups. Callers either use an inflate overload, and both overloads
 * end in bind, or hand bind a root they inflated themselves. bind looks up seven child ids in a
 * fixed order and builds the object only when every one is found. The first missing id ends the
 * lookup with an exception that names it. The object holds references to those views and the root
 * and keeps no other state.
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

/**
 * The constructor is private, so instances come only from bind, and each public field is non-null
 * once an object is returned.
 */
public final class CcItemSynonymsSuggestionSearchBinding implements ViewBinding {
  /**
   * Holds the root that bind casts to ConstraintLayout; a root of any other class makes that cast
   * throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ccSuggestionIcon;

  @NonNull
  public final MaterialCardView ccSuggestionIconCard;

  @NonNull
  public final AppCompatImageView ccSuggestionRightArrow;

  @NonNull
  public final TextView ccSuggestionSubtitle;

  @NonNull
  public final TextView ccSuggestionTitle;

  @NonNull
  public final TextView ccSynonymsSuggestion;

  @NonNull
  public final CardView ccSynonymsSuggestionBlock;

  private CcItemSynonymsSuggestionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ccSuggestionIcon, @NonNull MaterialCardView ccSuggestionIconCard,
      @NonNull AppCompatImageView ccSuggestionRightArrow, @NonNull TextView ccSuggestionSubtitle,
      @NonNull TextView ccSuggestionTitle, @NonNull TextView ccSynonymsSuggestion,
      @NonNull CardView ccSynonymsSuggestionBlock) {
    this.rootView = rootView;
    this.ccSuggestionIcon = ccSuggestionIcon;
    this.ccSuggestionIconCard = ccSuggestionIconCard;
    this.ccSuggestionRightArrow = ccSuggestionRightArrow;
    this.ccSuggestionSubtitle = ccSuggestionSubtitle;
    this.ccSuggestionTitle = ccSuggestionTitle;
    this.ccSynonymsSuggestion = ccSynonymsSuggestion;
    this.ccSynonymsSuggestionBlock = ccSynonymsSuggestionBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static CcItemSynonymsSuggestionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToRoot false even when attaching, so the root is built with the parent's
   * layout params but is added only by the addView below; attachToParent true with a null parent
   * fails at that call.
   */
  @NonNull
  public static CcItemSynonymsSuggestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cc_item_synonyms_suggestion_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcItemSynonymsSuggestionSearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each failed null check jumps past the constructor call to the error path while id still
    // holds the id that was not found; e.g. if the icon is found but cc_suggestion_icon_card is
    // not, the message names that card id.
    missingId: {
      id = R.id.cc_suggestion_icon;
      AppCompatImageView ccSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ccSuggestionIcon == null) {
        break missingId;
      }

      id = R.id.cc_suggestion_icon_card;
      MaterialCardView ccSuggestionIconCard = ViewBindings.findChildViewById(rootView, id);
      if (ccSuggestionIconCard == null) {
        break missingId;
      }

      id = R.id.cc_suggestion_right_arrow;
      AppCompatImageView ccSuggestionRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ccSuggestionRightArrow == null) {
        break missingId;
      }

      id = R.id.cc_suggestion_subtitle;
      TextView ccSuggestionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ccSuggestionSubtitle == null) {
        break missingId;
      }

      id = R.id.cc_suggestion_title;
      TextView ccSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ccSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.cc_synonyms_suggestion;
      TextView ccSynonymsSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (ccSynonymsSuggestion == null) {
        break missingId;
      }

      id = R.id.cc_synonyms_suggestion_block;
      CardView ccSynonymsSuggestionBlock = ViewBindings.findChildViewById(rootView, id);
      if (ccSynonymsSuggestionBlock == null) {
        break missingId;
      }

      return new CcItemSynonymsSuggestionSearchBinding((ConstraintLayout) rootView, ccSuggestionIcon,
          ccSuggestionIconCard, ccSuggestionRightArrow, ccSuggestionSubtitle, ccSuggestionTitle,
          ccSynonymsSuggestion, ccSynonymsSuggestionBlock);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, and
    // any views found before the missing one are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
