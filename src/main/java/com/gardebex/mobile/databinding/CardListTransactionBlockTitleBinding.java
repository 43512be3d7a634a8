/*
 * Binds the card_list_transaction_block_title layout, a LinearLayout root holding one TextView
 * used as a transaction list title. inflate inflates the layout and passes the root to bind, which
 * looks up the title by id and throws a NullPointerException naming that id if it is absent.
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

public final class CardListTransactionBlockTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionListViewTitle;

  private CardListTransactionBlockTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionListViewTitle) {
    this.rootView = rootView;
    this.transactionListViewTitle = transactionListViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListTransactionBlockTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListTransactionBlockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_list_transaction_block_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListTransactionBlockTitleBinding bind(@NonNull View rootView) {
    // With only one view there is no need to track which id failed, so the id constant is used
    // directly again in the error message.
    TextView transactionListViewTitle = ViewBindings.findChildViewById(rootView, R.id.transaction_list_view_title);
    if (transactionListViewTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.transaction_list_view_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root passed in is not a LinearLayout.
    return new CardListTransactionBlockTitleBinding((LinearLayout) rootView,
        transactionListViewTitle);
  }
}
