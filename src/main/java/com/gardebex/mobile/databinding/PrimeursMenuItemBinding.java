/*
 * Binds the primeurs_menu_item layout. inflate builds the views, and bind fetches three ImageView
 * children by id, throwing a NullPointerException with the resource name if one is absent. The
 * root ConstraintLayout is stored twice, as the private root and as primeursHotspotLayout, so both
 * fields point to one object.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/** A view binding class for PrimeursMenuItem. */
public final class PrimeursMenuItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView hotspotAnimation;

  @NonNull public final ImageView itemIcon;

  @NonNull public final ImageView primeursHotspotAnimationOuterLine;

  /**
   * The same object as rootView, not a child: bind fills it by casting the root instead of looking
   * up an id.
   */
  @NonNull public final ConstraintLayout primeursHotspotLayout;

  private PrimeursMenuItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView hotspotAnimation,
      @NonNull ImageView itemIcon,
      @NonNull ImageView primeursHotspotAnimationOuterLine,
      @NonNull ConstraintLayout primeursHotspotLayout) {
    this.rootView = rootView;
    this.hotspotAnimation = hotspotAnimation;
    this.itemIcon = itemIcon;
    this.primeursHotspotAnimationOuterLine = primeursHotspotAnimationOuterLine;
    this.primeursHotspotLayout = primeursHotspotLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeursMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeursMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies parent-specific layout parameters without attaching, so
    // bind gets the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.primeurs_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeursMenuItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id keeps the last id looked up, so the code after the block can name the view that came back
    // null.
    missingId:
    {
      id = R.id.hotspot_animation;
      ImageView hotspotAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hotspotAnimation == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.primeurs_hotspot_animation_outer_line;
      ImageView primeursHotspotAnimationOuterLine = ViewBindings.findChildViewById(rootView, id);
      if (primeursHotspotAnimationOuterLine == null) {
        break missingId;
      }

      // No lookup happens here, so this field never triggers the missing-view error. A root that
      // is not a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout primeursHotspotLayout = (ConstraintLayout) rootView;

      return new PrimeursMenuItemBinding(
          (ConstraintLayout) rootView,
          hotspotAnimation,
          itemIcon,
          primeursHotspotAnimationOuterLine,
          primeursHotspotLayout);
    }
    // The resource name comes back as "package:id/name", for example ending in ":id/item_icon"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
