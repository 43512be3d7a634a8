/*
 * Gives typed access to a collapsing toolbar layout, its background image and its inner Toolbar.
 * Either inflate overload inflates the layout and hands the root to bind. bind casts the root and
 * then looks up the two children by id. A missing child stops construction with an exception
 * naming its resource, so a returned holder always has all three views.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ViewTitleCollapsingToolbarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView collapsingToolbarBackground;

  @NonNull
  public final Toolbar toolbar;

  private ViewTitleCollapsingToolbarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView collapsingToolbarBackground, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarBackground = collapsingToolbarBackground;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it carries no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params at this point, and attaching happens
    // separately below. Asking to attach with a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_title_collapsing_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleCollapsingToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself serves as the collapsingToolbar field, so that field and rootView
      // reference one object. A root of another type fails here with a ClassCastException before
      // any child is looked up.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

      // The background image is checked before the toolbar, so when both are absent the error
      // names the background's id.
      id = R.id.collapsingToolbarBackground;
      ImageView collapsingToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once through collapsingToolbar,
      // which is the same view cast earlier.
      return new ViewTitleCollapsingToolbarBinding((CollapsingToolbarLayout) rootView,
          collapsingToolbar, collapsingToolbarBackground, toolbar);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, and it
    // throws its own exception if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
