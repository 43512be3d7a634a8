/*
 * Holds an inflated card_list_pre_auth_body layout: a LinearLayout root with an AmountLayout, a
 * Space and a DsdLabel. Both inflate overloads inflate detached, optionally add the root to the
 * parent, then call bind. The bind method resolves the three children in order and throws a
 * NullPointerException naming the first one it cannot find. The custom AmountLayout and DsdLabel
 * types must match the views in the layout, or the typed lookups fail when assigned.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.cardlist.AmountLayout;

public final class CardListPreAuthBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountLayout transactionPreAuthAl;

  @NonNull
  public final Space transactionPreAuthBottomSpace;

  @NonNull
  public final DsdLabel transactionPreAuthDl;

  private CardListPreAuthBodyBinding(@NonNull LinearLayout rootView,
      @NonNull AmountLayout transactionPreAuthAl, @NonNull Space transactionPreAuthBottomSpace,
      @NonNull DsdLabel transactionPreAuthDl) {
    this.rootView = rootView;
    this.transactionPreAuthAl = transactionPreAuthAl;
    this.transactionPreAuthBottomSpace = transactionPreAuthBottomSpace;
    this.transactionPreAuthDl = transactionPreAuthDl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListPreAuthBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListPreAuthBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.card_list_pre_auth_body, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListPreAuthBodyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.transactionPreAuthAl;
      // The generic lookup returns the view typed as the variable; a view of another class under
      // this id raises ClassCastException on assignment.
      AmountLayout transactionPreAuthAl = ViewBindings.findChildViewById(rootView, id);
      if (transactionPreAuthAl == null) {
        break missingId;
      }

      // The Space is still a required child, so its absence fails bind like any other view.
      id = R.id.transactionPreAuthBottomSpace;
      Space transactionPreAuthBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (transactionPreAuthBottomSpace == null) {
        break missingId;
      }

      id = R.id.transactionPreAuthDl;
      DsdLabel transactionPreAuthDl = ViewBindings.findChildViewById(rootView, id);
      if (transactionPreAuthDl == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new CardListPreAuthBodyBinding((LinearLayout) rootView, transactionPreAuthAl,
          transactionPreAuthBottomSpace, transactionPreAuthDl);
    }
    // The message names whichever of the three ids failed first, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
