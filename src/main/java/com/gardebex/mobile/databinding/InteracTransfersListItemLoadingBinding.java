/*
 * Holds the inflated loading row for the transfers list: a FrameLayout root and the ProgressBar
 * found inside it. Callers either inflate the layout or bind an existing view, and both paths end
 * in bind, which checks that the progress bar is present before building the object.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class InteracTransfersListItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar listItemProgressBar;

  private InteracTransfersListItemLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar listItemProgressBar) {
    this.rootView = rootView;
    this.listItemProgressBar = listItemProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteracTransfersListItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteracTransfersListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand. This means parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.interac_transfers_list_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteracTransfersListItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for a chain of checks. Each missing view breaks out to the throw
    // below with id still holding the id that failed.
    missingId: {
      id = R.id.list_item_progress_bar;
      ProgressBar listItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (listItemProgressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. Binding a view whose root is some other type fails here
      // with a ClassCastException, not with the missing-view error.
      return new InteracTransfersListItemLoadingBinding((FrameLayout) rootView, listItemProgressBar
          );
    }
    // The numeric id is turned into its resource name, so the exception names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
