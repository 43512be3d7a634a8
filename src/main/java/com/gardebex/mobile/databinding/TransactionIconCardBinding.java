/*
 * Binds the transaction_icon_card resource: a ConstraintLayout root holding a MaterialCardView and
 * an AppCompatImageView that are found by id. The inflate overloads build the tree detached from
 * any parent and optionally add it to one. They then pass the new root to bind. bind checks the
 * icon first and then the card, and throws an exception naming the first id it cannot find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class TransactionIconCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView transactionIcon;

  @NonNull
  public final MaterialCardView transactionIconCard;

  private TransactionIconCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView transactionIcon, @NonNull MaterialCardView transactionIconCard) {
    this.rootView = rootView;
    this.transactionIcon = transactionIcon;
    this.transactionIconCard = transactionIconCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionIconCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so layout params declared on the root are not resolved
    // against a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionIconCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root take parent's layout params.
    // Attaching is done separately, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.transaction_icon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionIconCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search. If the icon is missing, id stays at transaction_icon and
    // the card is never searched.
    missingId: {
      id = R.id.transaction_icon;
      AppCompatImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      id = R.id.transaction_icon_card;
      MaterialCardView transactionIconCard = ViewBindings.findChildViewById(rootView, id);
      if (transactionIconCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new TransactionIconCardBinding((ConstraintLayout) rootView, transactionIcon,
          transactionIconCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
