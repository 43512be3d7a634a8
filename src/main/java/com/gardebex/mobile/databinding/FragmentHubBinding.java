/*
 * Typed view handle for the hub layout: a CoordinatorLayout root with six children found by id,
 * namely an app bar, a toolbar, a header image, a logo, an advice banner and a custom Epoxy list.
 * inflate creates the tree and calls bind, which looks up each child in a fixed order and throws
 * NullPointerException naming the first one absent. coordinatorLayout is not looked up at all; it
 * is the root itself, so that field and getRoot return the same object.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.EpoxyRecyclerViewPrioritizingHorizontalScroll;
import com.gardebex.mobile.ui.views.advise.UserAdviceBanner;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHubBinding implements ViewBinding {
  /**
   * The same object as coordinatorLayout; kept private behind getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Public alias of the root, set from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EpoxyRecyclerViewPrioritizingHorizontalScroll hubEpoxyRecyclerView;

  @NonNull
  public final ImageView hubHeaderImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final UserAdviceBanner userAdviceBanner;

  private FragmentHubBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EpoxyRecyclerViewPrioritizingHorizontalScroll hubEpoxyRecyclerView,
      @NonNull ImageView hubHeaderImage, @NonNull Toolbar toolbar, @NonNull ImageView toolbarLogo,
      @NonNull UserAdviceBanner userAdviceBanner) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.hubEpoxyRecyclerView = hubEpoxyRecyclerView;
    this.hubHeaderImage = hubHeaderImage;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.userAdviceBanner = userAdviceBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params; when attachToParent is true
    // the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root itself; if it is not a CoordinatorLayout, this cast throws ClassCastException
      // before the remaining lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.hubEpoxyRecyclerView;
      EpoxyRecyclerViewPrioritizingHorizontalScroll hubEpoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hubEpoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.hubHeaderImage;
      ImageView hubHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (hubHeaderImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLogo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      // Checked last. Example: if both toolbar and user_advice_banner are absent, the toolbar
      // check breaks first and the message names toolbar.
      id = R.id.user_advice_banner;
      UserAdviceBanner userAdviceBanner = ViewBindings.findChildViewById(rootView, id);
      if (userAdviceBanner == null) {
        break missingId;
      }

      return new FragmentHubBinding((CoordinatorLayout) rootView, appBarLayout, coordinatorLayout,
          hubEpoxyRecyclerView, hubHeaderImage, toolbar, toolbarLogo, userAdviceBanner);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
