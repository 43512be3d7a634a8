/*
 * Gives typed access to the activity_eop_account_search layout: a toolbar and a FrameLayout
 * container inside a ConstraintLayout root. The inflate overloads inflate the layout and hand its
 * root to bind, which can also be called on an existing view. bind finds the two children in order
 * and constructs the object only when both are present; otherwise it throws with the name of the
 * first absent view. All fields are final and set once, so a returned binding never holds a null
 * view.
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

public final class ActivityEopAccountSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar eopSearchTransactionsDetailToolbar;

  @NonNull
  public final FrameLayout fragmentSearchTransactionsContainer;

  private ActivityEopAccountSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar eopSearchTransactionsDetailToolbar,
      @NonNull FrameLayout fragmentSearchTransactionsContainer) {
    this.rootView = rootView;
    this.eopSearchTransactionsDetailToolbar = eopSearchTransactionsDetailToolbar;
    this.fragmentSearchTransactionsContainer = fragmentSearchTransactionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEopAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEopAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's root instead of
    // the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_eop_account_search, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEopAccountSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID left in id.
    int id;
    missingId: {
      // The toolbar is looked up first, so if it is missing the container is never searched for.
      id = R.id.eop_search_transactions_detail_toolbar;
      Toolbar eopSearchTransactionsDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eopSearchTransactionsDetailToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_search_transactions_container;
      FrameLayout fragmentSearchTransactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchTransactionsContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityEopAccountSearchBinding((ConstraintLayout) rootView,
          eopSearchTransactionsDetailToolbar, fragmentSearchTransactionsContainer);
    }
    // Only a break reaches this line. For example, a missing toolbar gives a message whose
    // resource name ends in id/eop_search_transactions_detail_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
