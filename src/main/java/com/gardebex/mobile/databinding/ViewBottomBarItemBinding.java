/*
 * Gives typed access to the four views of the view_bottom_bar_item layout, which inflate adds
 * directly into a parent that must be supplied. The parent then serves as the root. bind searches
 * it for each view by ID in order and builds the binding if all four exist. Otherwise it throws,
 * naming the first missing ID.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ViewBottomBarItemBinding implements ViewBinding {
  /**
   * Holds the view that was searched, which after inflate is the caller's parent rather than a
   * view of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bottomBarBadge;

  @NonNull
  public final AppCompatImageView bottomBarItemImage;

  @NonNull
  public final LinearLayout bottomBarItemLayout;

  @NonNull
  public final TextView bottomBarItemText;

  private ViewBottomBarItemBinding(@NonNull View rootView, @NonNull TextView bottomBarBadge,
      @NonNull AppCompatImageView bottomBarItemImage, @NonNull LinearLayout bottomBarItemLayout,
      @NonNull TextView bottomBarItemText) {
    this.rootView = rootView;
    this.bottomBarBadge = bottomBarBadge;
    this.bottomBarItemImage = bottomBarItemImage;
    this.bottomBarItemLayout = bottomBarItemLayout;
    this.bottomBarItemText = bottomBarItemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with message "parent", because the layout is added into
    // it and then searched through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_bottom_bar_item, parent);
    // Searching the parent means that a child it already held with a matching ID, placed before
    // the new views, would be returned instead.
    return bind(parent);
  }

  @NonNull
  public static ViewBottomBarItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the error path below reports the first ID
    // not found.
    missingId: {
      id = R.id.bottom_bar_badge;
      TextView bottomBarBadge = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBadge == null) {
        break missingId;
      }

      id = R.id.bottom_bar_item_image;
      AppCompatImageView bottomBarItemImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItemImage == null) {
        break missingId;
      }

      id = R.id.bottom_bar_item_layout;
      LinearLayout bottomBarItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItemLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar_item_text;
      TextView bottomBarItemText = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarItemText == null) {
        break missingId;
      }

      return new ViewBottomBarItemBinding(rootView, bottomBarBadge, bottomBarItemImage,
          bottomBarItemLayout, bottomBarItemText);
    }
    // E.g. if only bottom_bar_item_text is absent, the first three lookups succeed and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
