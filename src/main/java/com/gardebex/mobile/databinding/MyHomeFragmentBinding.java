/*
 * Binds the home screen layout: a CoordinatorLayout root holding an app bar with a collapsing
 * toolbar, a toolbar and its text, a title and a RecyclerView. inflate builds the tree and passes
 * it to bind. bind finds the children by id in a fixed order and constructs the holder only if all
 * six are found; the first absent one is named in a NullPointerException. The root is exposed
 * twice, through getRoot() and myHomeCoordinatorLayout.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class MyHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout myHomeAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout myHomeCollapsingToolbar;

  /**
   * Same object as rootView, not a separate child lookup.
   */
  @NonNull
  public final CoordinatorLayout myHomeCoordinatorLayout;

  @NonNull
  public final RecyclerView myHomeRecyclerview;

  @NonNull
  public final TextView myHomeTitle;

  @NonNull
  public final Toolbar myHomeToolbar;

  @NonNull
  public final TextView myHomeToolbarText;

  private MyHomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout myHomeAppBarLayout,
      @NonNull CollapsingToolbarLayout myHomeCollapsingToolbar,
      @NonNull CoordinatorLayout myHomeCoordinatorLayout,
      @NonNull RecyclerView myHomeRecyclerview, @NonNull TextView myHomeTitle,
      @NonNull Toolbar myHomeToolbar, @NonNull TextView myHomeToolbarText) {
    this.rootView = rootView;
    this.myHomeAppBarLayout = myHomeAppBarLayout;
    this.myHomeCollapsingToolbar = myHomeCollapsingToolbar;
    this.myHomeCoordinatorLayout = myHomeCoordinatorLayout;
    this.myHomeRecyclerview = myHomeRecyclerview;
    this.myHomeTitle = myHomeTitle;
    this.myHomeToolbar = myHomeToolbar;
    this.myHomeToolbarText = myHomeToolbarText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters during inflation; the view is added to it below only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.my_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.my_home_app_bar_layout;
      AppBarLayout myHomeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.my_home_collapsing_toolbar;
      // The lookup reaches descendants at any depth below rootView, not only its direct children.
      CollapsingToolbarLayout myHomeCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myHomeCollapsingToolbar == null) {
        break missingId;
      }

      // The root cast sits after the first two lookups. A missing app bar or collapsing toolbar is
      // reported first, while a root of another type throws ClassCastException before the later
      // ids are checked.
      CoordinatorLayout myHomeCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.my_home_recyclerview;
      RecyclerView myHomeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myHomeRecyclerview == null) {
        break missingId;
      }

      id = R.id.my_home_title;
      TextView myHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (myHomeTitle == null) {
        break missingId;
      }

      // Example: with both the toolbar and its text view absent, the block is left here, so the
      // toolbar id appears in the message.
      id = R.id.my_home_toolbar;
      Toolbar myHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myHomeToolbar == null) {
        break missingId;
      }

      id = R.id.my_home_toolbar_text;
      TextView myHomeToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (myHomeToolbarText == null) {
        break missingId;
      }

      return new MyHomeFragmentBinding((CoordinatorLayout) rootView, myHomeAppBarLayout,
          myHomeCollapsingToolbar, myHomeCoordinatorLayout, myHomeRecyclerview, myHomeTitle,
          myHomeToolbar, myHomeToolbarText);
    }
    // id holds the failing lookup's id because each break directly follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
