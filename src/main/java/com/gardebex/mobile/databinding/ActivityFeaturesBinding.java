/*
 * Gives typed access to the activity_features layout. Its CoordinatorLayout root is exposed both
 * through getRoot and as the featuresLayout field. The inflate overloads inflate the layout and
 * pass its root to bind, which checks seven required child views in a fixed order and throws,
 * naming the first one absent. materialCard is looked up apart from that error path, so it may be
 * null, while every other field is non-null in any returned instance.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityFeaturesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cvEmptyFeatures;

  @NonNull
  public final AppBarLayout featuresAppBarLayout;

  /**
   * The same object as rootView; bind passes one cast reference for both.
   */
  @NonNull
  public final CoordinatorLayout featuresLayout;

  /**
   * The only nullable field: it is null whenever the inflated layout has no view with that ID, so
   * callers must check it before use.
   */
  @Nullable
  public final MaterialCardView materialCard;

  @NonNull
  public final NestedScrollView nsvFeatures;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final Toolbar toolbarFeatures;

  @NonNull
  public final TextView tvFeaturesTitle;

  private ActivityFeaturesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvEmptyFeatures, @NonNull AppBarLayout featuresAppBarLayout,
      @NonNull CoordinatorLayout featuresLayout, @Nullable MaterialCardView materialCard,
      @NonNull NestedScrollView nsvFeatures, @NonNull RecyclerView rvFeatures,
      @NonNull ImageView toolbarClose, @NonNull Toolbar toolbarFeatures,
      @NonNull TextView tvFeaturesTitle) {
    this.rootView = rootView;
    this.cvEmptyFeatures = cvEmptyFeatures;
    this.featuresAppBarLayout = featuresAppBarLayout;
    this.featuresLayout = featuresLayout;
    this.materialCard = materialCard;
    this.nsvFeatures = nsvFeatures;
    this.rvFeatures = rvFeatures;
    this.toolbarClose = toolbarClose;
    this.toolbarFeatures = toolbarFeatures;
    this.tvFeaturesTitle = tvFeaturesTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's root, not the parent; bind
    // casts that root to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_features, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID left in id.
    int id;
    missingId: {
      // Required views are checked in field order and the block exits at the first miss. For
      // example, if both the app bar and the RecyclerView were missing, only featuresAppBarLayout
      // would be reported.
      id = R.id.cvEmptyFeatures;
      MaterialCardView cvEmptyFeatures = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyFeatures == null) {
        break missingId;
      }

      id = R.id.featuresAppBarLayout;
      AppBarLayout featuresAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresAppBarLayout == null) {
        break missingId;
      }

      // The layout's root is the features layout itself.
      CoordinatorLayout featuresLayout = (CoordinatorLayout) rootView;

      // Optional view: not present in every layout variant.
      MaterialCardView materialCard = ViewBindings.findChildViewById(rootView, R.id.materialCard);

      // The materialCard lookup does not touch id and never breaks, so a missing materialCard
      // cannot reach the throw below; id is set again here before the next required lookup.
      id = R.id.nsvFeatures;
      NestedScrollView nsvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (nsvFeatures == null) {
        break missingId;
      }

      id = R.id.rvFeatures;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      ImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbarFeatures;
      Toolbar toolbarFeatures = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFeatures == null) {
        break missingId;
      }

      id = R.id.tvFeaturesTitle;
      TextView tvFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesTitle == null) {
        break missingId;
      }

      // featuresLayout appears twice because it is both the root and the featuresLayout field; a
      // root that is not a CoordinatorLayout has already thrown ClassCastException at the cast
      // above.
      return new ActivityFeaturesBinding(featuresLayout, cvEmptyFeatures,
          featuresAppBarLayout, featuresLayout, materialCard, nsvFeatures, rvFeatures, toolbarClose,
          toolbarFeatures, tvFeaturesTitle);
    }
    // Reached only through a break. The message holds the package:type/entry name of the first
    // missing view, for example one ending in id/rvFeatures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
