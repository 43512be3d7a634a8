/*
 * Binds the card_list_transaction_block_header layout: a LinearLayout root holding an ImageButton
 * and a title TextView. bind looks up the button first, then aliases the root as
 * transactionAuthorizedLayout, then looks up the title. The first lookup that fails ends the
 * method with an exception naming its id. getRoot and transactionAuthorizedLayout return the same
 * object.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class CardListTransactionBlockHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton transactionAuthorizedBlockInfoBulle;

  @NonNull
  public final LinearLayout transactionAuthorizedLayout;

  @NonNull
  public final TextView transactionDetailDescriptionTitle;

  private CardListTransactionBlockHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton transactionAuthorizedBlockInfoBulle,
      @NonNull LinearLayout transactionAuthorizedLayout,
      @NonNull TextView transactionDetailDescriptionTitle) {
    this.rootView = rootView;
    this.transactionAuthorizedBlockInfoBulle = transactionAuthorizedBlockInfoBulle;
    this.transactionAuthorizedLayout = transactionAuthorizedLayout;
    this.transactionDetailDescriptionTitle = transactionDetailDescriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListTransactionBlockHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListTransactionBlockHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
  ) {
    // Inflation never attaches the view, so parent acts only as the source of layout parameters. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_list_transaction_block_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListTransactionBlockHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // The button is checked first. If both children are missing, only
      // transaction_authorized_block_info_bulle appears in the exception.
      id = R.id.transaction_authorized_block_info_bulle;
      ImageButton transactionAuthorizedBlockInfoBulle = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorizedBlockInfoBulle == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a non-LinearLayout root whose button was found
      // throws ClassCastException before the title is ever looked for.
      LinearLayout transactionAuthorizedLayout = (LinearLayout) rootView;

      id = R.id.transaction_detail_description_title;
      TextView transactionDetailDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailDescriptionTitle == null) {
        break missingId;
      }

      return new CardListTransactionBlockHeaderBinding((LinearLayout) rootView,
          transactionAuthorizedBlockInfoBulle, transactionAuthorizedLayout,
          transactionDetailDescriptionTitle);
    }
    // A break leads here with id still set to the child that was not found. getResourceName turns
    // that id into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
