/*
 * Binds the row_navigation_drawer_child layout, a LinearLayout root holding an ImageView and a
 * TextView, to typed fields. itemLayout is the root itself, so it and getRoot return the same
 * view. inflate creates the layout and calls bind. bind looks up childIcon, then childTitle, and
 * throws naming the first one it cannot find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class RowNavigationDrawerChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView childIcon;

  @NonNull
  public final TextView childTitle;

  /**
   * Same object as the root. bind assigns it without a lookup, so it cannot be reported missing.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private RowNavigationDrawerChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView childIcon,
      @NonNull TextView childTitle, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.childIcon = childIcon;
    this.childTitle = childTitle;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNavigationDrawerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNavigationDrawerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root, which bind needs.
    // The attach step is done below with addView.
    View root = inflater.inflate(R.layout.row_navigation_drawer_child, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNavigationDrawerChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it identifies the view that was
      // absent.
      id = R.id.childIcon;
      ImageView childIcon = ViewBindings.findChildViewById(rootView, id);
      if (childIcon == null) {
        break missingId;
      }

      id = R.id.childTitle;
      TextView childTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTitle == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a missing child is reported before a wrong root type.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new RowNavigationDrawerChildBinding((LinearLayout) rootView, childIcon, childTitle,
          itemLayout);
    }
    // getResourceName converts the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
