/*
 * Binds a screen layout with a CoordinatorLayout root to its container frame, tab strip and
 * toolbar. inflate creates the views and passes the root to bind. bind checks the three children
 * in order and returns a holder only if all exist; the first absent child ends the search, and its
 * id names the error.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.tabs.TabLayout;

public final class ActiviteScmpaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout scmpaContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActiviteScmpaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout scmpaContainer, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.scmpaContainer = scmpaContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviteScmpaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviteScmpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching is a separate step; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activite_scmpa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviteScmpaBinding bind(@NonNull View rootView) {
    // Returns once every view is found; a missing view breaks out to the error below.
    int id;
    // Order is container, tab layout, toolbar; if both the tab layout and the toolbar are missing,
    // only the tab layout is reported.
    missingId: {
      id = R.id.scmpa_container;
      FrameLayout scmpaContainer = ViewBindings.findChildViewById(rootView, id);
      if (scmpaContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is checked only after all three lookups succeed.
      return new ActiviteScmpaBinding((CoordinatorLayout) rootView, scmpaContainer, tabLayout,
          toolbar);
    }
    // Converts the failing id to its resource name so the exception identifies the view in layout
    // terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
