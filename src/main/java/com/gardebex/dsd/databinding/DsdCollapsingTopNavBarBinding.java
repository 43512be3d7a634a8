/*
 * Binds the dsd_collapsing_top_nav_bar layout. The root CollapsingToolbarLayout doubles as the
 * collapsingToolbar field, and a DsdSmallToolbar is looked up below it by id. Both inflate paths
 * funnel into bind, which either returns a binding with every field set or throws, so a caller
 * never holds a binding with a null field.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;
import com.gardebex.dsd.topnavbar.DsdSmallToolbar;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class DsdCollapsingTopNavBarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DsdSmallToolbar dsdToolbar;

  private DsdCollapsingTopNavBarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DsdSmallToolbar dsdToolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.dsdToolbar = dsdToolbar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdCollapsingTopNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdCollapsingTopNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the view is added to it is decided by
    // attachToParent on the next line.
    View root = inflater.inflate(R.layout.dsd_collapsing_top_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdCollapsingTopNavBarBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // The labelled block sends every failed lookup to one shared error path after the block; id is
    // set before each lookup so the message can name the exact view that was missing.
    missingId: {
      // No lookup is needed because the collapsing toolbar is the root itself, so getRoot and
      // collapsingToolbar return the same object.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

      id = R.id.dsdToolbar;
      // findChildViewById searches below the root for the id and returns null when nothing
      // matches, which triggers the break.
      DsdSmallToolbar dsdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dsdToolbar == null) {
        break missingId;
      }

      return new DsdCollapsingTopNavBarBinding((CollapsingToolbarLayout) rootView,
          collapsingToolbar, dsdToolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // reads as a resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
