/*
 * Gives typed access to the activity_eop_details layout: a FragmentContainerView and a toolbar
 * under a ConstraintLayout root. The inflate overloads inflate the layout and pass its root to
 * bind, which finds both children and builds the object only when both exist. If either is
 * missing, bind throws a NullPointerException naming the first missing view's resource.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ActivityEopDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView eopDetailNavHost;

  @NonNull
  public final Toolbar eopDetailToolbar;

  private ActivityEopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView eopDetailNavHost, @NonNull Toolbar eopDetailToolbar) {
    this.rootView = rootView;
    this.eopDetailNavHost = eopDetailNavHost;
    this.eopDetailToolbar = eopDetailToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the returned view is the layout's root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_eop_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEopDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID left in id.
    int id;
    missingId: {
      // The container view is checked before the toolbar, so when both are absent the exception
      // names eop_detail_nav_host.
      id = R.id.eop_detail_nav_host;
      FragmentContainerView eopDetailNavHost = ViewBindings.findChildViewById(rootView, id);
      if (eopDetailNavHost == null) {
        break missingId;
      }

      id = R.id.eop_detail_toolbar;
      Toolbar eopDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eopDetailToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityEopDetailsBinding((ConstraintLayout) rootView, eopDetailNavHost,
          eopDetailToolbar);
    }
    // getResourceName turns the failed lookup's int ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
