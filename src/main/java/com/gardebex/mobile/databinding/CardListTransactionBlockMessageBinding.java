/*
 * Binds the card_list_transaction_block_message layout: a LinearLayout root holding one required
 * TextView. bind looks up that text view by id and, when it is absent, throws an exception naming
 * the id; otherwise it casts the root and builds the binding. The root is not aliased as a second
 * public field.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class CardListTransactionBlockMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noPostedTransactionText;

  private CardListTransactionBlockMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noPostedTransactionText) {
    this.rootView = rootView;
    this.noPostedTransactionText = noPostedTransactionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListTransactionBlockMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListTransactionBlockMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
  ) {
    // parent only shapes layout parameters during inflation. Attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.card_list_transaction_block_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListTransactionBlockMessageBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // This id name is also bound in the empty-block layout, but each binding only searches under
      // its own root, so the two do not collide.
      id = R.id.no_posted_transaction_text;
      TextView noPostedTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (noPostedTransactionText == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds, so a missing text view is reported before
      // a root of the wrong type is.
      return new CardListTransactionBlockMessageBinding((LinearLayout) rootView,
          noPostedTransactionText);
    }
    // The only way here is the break above, so id is no_posted_transaction_text, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
