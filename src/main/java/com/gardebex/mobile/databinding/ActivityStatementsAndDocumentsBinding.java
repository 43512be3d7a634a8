/*
 * Binds the activity_statements_and_documents layout: a ConstraintLayout root holding a
 * DsdSmallToolbar and a FrameLayout main area. inflate creates the tree and calls bind. bind
 * fetches the toolbar first and then the main view by id, and returns a binding only when both
 * exist.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.topnavbar.DsdSmallToolbar;
import com.gardebex.mobile.R;

public final class ActivityStatementsAndDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DsdSmallToolbar statementAndDocumentsHubToolbar;

  @NonNull
  public final FrameLayout statementAndDocumentsMainView;

  private ActivityStatementsAndDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DsdSmallToolbar statementAndDocumentsHubToolbar,
      @NonNull FrameLayout statementAndDocumentsMainView) {
    this.rootView = rootView;
    this.statementAndDocumentsHubToolbar = statementAndDocumentsHubToolbar;
    this.statementAndDocumentsMainView = statementAndDocumentsMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementsAndDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementsAndDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, and attaching runs afterwards by hand. So passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_statements_and_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementsAndDocumentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.statement_and_documents_hub_toolbar;
      // The toolbar is checked before the main view, so when both are missing the message names
      // the toolbar id.
      DsdSmallToolbar statementAndDocumentsHubToolbar = ViewBindings.findChildViewById(rootView, id);
      if (statementAndDocumentsHubToolbar == null) {
        break missingId;
      }

      id = R.id.statement_and_documents_main_view;
      FrameLayout statementAndDocumentsMainView = ViewBindings.findChildViewById(rootView, id);
      if (statementAndDocumentsMainView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for this cast
      // to pass.
      return new ActivityStatementsAndDocumentsBinding((ConstraintLayout) rootView,
          statementAndDocumentsHubToolbar, statementAndDocumentsMainView);
    }
    // The NullPointerException carries the missing view's resource name rather than its integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
