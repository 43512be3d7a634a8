/*
 * Holds an inflated card_list_cell_transaction_a_venir cell: a CardView root containing one
 * TextView for an operation number. The inflate overloads inflate detached, optionally add the
 * cell to the parent, and call bind. The bind method requires that TextView and otherwise throws a
 * NullPointerException naming its resource.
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

public final class CardListCellTransactionAVenirBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView operationNumberTv;

  private CardListCellTransactionAVenirBinding(@NonNull CardView rootView,
      @NonNull TextView operationNumberTv) {
    this.rootView = rootView;
    this.operationNumberTv = operationNumberTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListCellTransactionAVenirBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached cell, as needed when a list adapter attaches rows itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListCellTransactionAVenirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the cell itself, not the parent.
    View root = inflater.inflate(R.layout.card_list_cell_transaction_a_venir, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListCellTransactionAVenirBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This single required lookup is the only way bind can fail with a missing-id message.
      id = R.id.operationNumberTv;
      TextView operationNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (operationNumberTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView.
      return new CardListCellTransactionAVenirBinding((CardView) rootView, operationNumberTv);
    }
    // Only R.id.operationNumberTv can be reported here, since it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
