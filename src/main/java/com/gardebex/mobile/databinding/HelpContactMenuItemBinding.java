/*
 * Wraps the help_contact_menu_item layout: a ConstraintLayout root and three ImageViews inside it.
 * The inflate overloads build the tree and end in bind. bind resolves each child by ID in a fixed
 * order and stops at the first one missing. A binding is therefore built only when all three views
 * exist, and the error names the failing ID.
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

public final class HelpContactMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout aideContactHotspotLayout;

  @NonNull
  public final ImageView hotspotAnimation;

  @NonNull
  public final ImageView hotspotAnimationOuterLine;

  @NonNull
  public final ImageView itemIcon;

  private HelpContactMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aideContactHotspotLayout, @NonNull ImageView hotspotAnimation,
      @NonNull ImageView hotspotAnimationOuterLine, @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.aideContactHotspotLayout = aideContactHotspotLayout;
    this.hotspotAnimation = hotspotAnimation;
    this.hotspotAnimationOuterLine = hotspotAnimationOuterLine;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpContactMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpContactMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.help_contact_menu_item, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpContactMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The root doubles as this layout, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any lookup.
      ConstraintLayout aideContactHotspotLayout = (ConstraintLayout) rootView;

      // Lookups run in the order of the constructor's parameters. If both animation views are
      // missing, only hotspot_animation is reported.
      id = R.id.hotspot_animation;
      ImageView hotspotAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hotspotAnimation == null) {
        break missingId;
      }

      id = R.id.hotspot_animation_outer_line;
      ImageView hotspotAnimationOuterLine = ViewBindings.findChildViewById(rootView, id);
      if (hotspotAnimationOuterLine == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      return new HelpContactMenuItemBinding((ConstraintLayout) rootView, aideContactHotspotLayout,
          hotspotAnimation, hotspotAnimationOuterLine, itemIcon);
    }
    // id keeps the last ID assigned before the break, which is always the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
