/*
 * Gives typed access to one hub tile: a MaterialCardView root with an icon and a label. bind looks
 * the two views up by id in order and throws NullPointerException naming the first missing one.
 * The inflate overloads create the tile and then call bind, and the private constructor only
 * stores the views.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import com.gardebex.mobile.R;

/**
 * Binding for R.layout.acquisition_hub_tile_view: one hub tile with its icon and label.
 */
public final class AcquisitionHubTileViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the tile card itself, holding both child views.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView labelTextView;

  private AcquisitionHubTileViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iconImageView,
      @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcquisitionHubTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcquisitionHubTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tile is inflated against parent without attaching, so it takes parent's layout
    // parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.acquisition_hub_tile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcquisitionHubTileViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in id.
    int id;
    // id is set before each lookup: if the icon is found but the label is not, id ends at
    // R.id.label_text_view and the message names it.
    missingId: {
      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.label_text_view;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // The cast expects a MaterialCardView root; another root type throws ClassCastException.
      return new AcquisitionHubTileViewBinding((MaterialCardView) rootView, iconImageView, labelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
