/*
 * Holds an inflated card_list_search_more layout: a CardView root with a label, a title, a
 * subtitle and a MaterialButton. The inflate overloads inflate detached, optionally add the root
 * to the parent, and call bind. The bind method resolves four children in order. It also stores
 * the root a second time as searchMoreBlock, so that field and getRoot are the same object.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class CardListSearchMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final CardView searchMoreBlock;

  @NonNull
  public final MaterialButton searchMoreButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private CardListSearchMoreBinding(@NonNull CardView rootView, @NonNull TextView label,
      @NonNull CardView searchMoreBlock, @NonNull MaterialButton searchMoreButton,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.label = label;
    this.searchMoreBlock = searchMoreBlock;
    this.searchMoreButton = searchMoreButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the card itself.
    View root = inflater.inflate(R.layout.card_list_search_more, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListSearchMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root itself serves as this field, so no lookup is done and id is not reassigned; a
      // missing search_more_block id cannot make bind fail.
      CardView searchMoreBlock = (CardView) rootView;

      // Lookups run label, button, subtitle, title; the first missing one is reported.
      id = R.id.search_more_button;
      MaterialButton searchMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreButton == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView.
      return new CardListSearchMoreBinding((CardView) rootView, label, searchMoreBlock,
          searchMoreButton, subTitle, title);
    }
    // For example, if the label and button exist but sub_title does not, id is R.id.sub_title
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
