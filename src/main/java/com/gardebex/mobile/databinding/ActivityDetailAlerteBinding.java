/*
 * Holds typed references to the views of the activity_detail_alerte layout: a button, a card, a
 * description text, an image and a toolbar, all under a CoordinatorLayout root. Either inflate
 * overload inflates the layout and hands its root to bind, and bind can also be called directly on
 * a view that already contains the layout. bind looks up the five views in a fixed order and
 * builds the object only when all of them are found; otherwise it throws. The constructor is
 * private and only bind calls it, so every field of a returned instance is non-null.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ActivityDetailAlerteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button activityDetailAlerteBouton;

  @NonNull
  public final CardView activityDetailAlerteCard;

  @NonNull
  public final TextView activityDetailAlerteDescription;

  @NonNull
  public final ImageView activityDetailAlerteImage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDetailAlerteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button activityDetailAlerteBouton, @NonNull CardView activityDetailAlerteCard,
      @NonNull TextView activityDetailAlerteDescription, @NonNull ImageView activityDetailAlerteImage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityDetailAlerteBouton = activityDetailAlerteBouton;
    this.activityDetailAlerteCard = activityDetailAlerteCard;
    this.activityDetailAlerteDescription = activityDetailAlerteDescription;
    this.activityDetailAlerteImage = activityDetailAlerteImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailAlerteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailAlerteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent rather than the
    // new root when it attaches, and bind must receive the layout's own root. The parent is still
    // passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_detail_alerte, parent, false);
    // Attaching needs a non-null parent; passing null together with true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAlerteBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID left in id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both the card and the image
      // were absent only the card's ID would be reported.
      id = R.id.activity_detail_alerte_bouton;
      Button activityDetailAlerteBouton = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailAlerteBouton == null) {
        break missingId;
      }

      id = R.id.activity_detail_alerte_card;
      CardView activityDetailAlerteCard = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailAlerteCard == null) {
        break missingId;
      }

      id = R.id.activity_detail_alerte_description;
      TextView activityDetailAlerteDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailAlerteDescription == null) {
        break missingId;
      }

      id = R.id.activity_detail_alerte_image;
      ImageView activityDetailAlerteImage = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailAlerteImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type fails here with
      // ClassCastException, even after all five children were found.
      return new ActivityDetailAlerteBinding((CoordinatorLayout) rootView,
          activityDetailAlerteBouton, activityDetailAlerteCard, activityDetailAlerteDescription,
          activityDetailAlerteImage, toolbar);
    }
    // Reached only through a break. getResourceName gives a package:type/entry name, so a missing
    // toolbar produces a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
