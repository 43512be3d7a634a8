/*
 * Gives typed access to the activity_eop_account_interac_transaction_detail layout, which has a
 * toolbar and a FrameLayout container under a ConstraintLayout root. The inflate overloads inflate
 * the layout and pass its root to bind, and bind can also wrap a view that already holds the
 * layout. bind resolves the toolbar first and then the container, and it builds the object only
 * when both exist. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ActivityEopAccountInteracTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar eopInteracTransactionDetailToolbar;

  @NonNull
  public final FrameLayout fragmentInteracTransactionContainer;

  private ActivityEopAccountInteracTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar eopInteracTransactionDetailToolbar,
      @NonNull FrameLayout fragmentInteracTransactionContainer) {
    this.rootView = rootView;
    this.eopInteracTransactionDetailToolbar = eopInteracTransactionDetailToolbar;
    this.fragmentInteracTransactionContainer = fragmentInteracTransactionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEopAccountInteracTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached, and its layout parameters are not built
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEopAccountInteracTransactionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's root rather than the parent, which
    // bind depends on; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_eop_account_interac_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEopAccountInteracTransactionDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID left in id.
    int id;
    missingId: {
      // The toolbar is checked before the container. When both are absent, only the toolbar's ID
      // appears in the exception.
      id = R.id.eop_interac_transaction_detail_toolbar;
      Toolbar eopInteracTransactionDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eopInteracTransactionDetailToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_interac_transaction_container;
      FrameLayout fragmentInteracTransactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInteracTransactionContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEopAccountInteracTransactionDetailBinding((ConstraintLayout) rootView,
          eopInteracTransactionDetailToolbar, fragmentInteracTransactionContainer);
    }
    // getResourceName turns the int ID left by the failed lookup into a package:type/entry string.
    // For example, a missing container yields a name ending in
    // id/fragment_interac_transaction_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
