/*
 * Holds one inflated bottom_navigation_bar_popup_item row: a LinearLayout root with a badge text,
 * an icon and a label text. Both inflate overloads inflate the row without attaching it,
 * optionally add it to the parent, and end in bind. The bind method looks up the three children in
 * a fixed order and builds the holder; a missing child ends in a NullPointerException naming its
 * resource.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class BottomNavigationBarPopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView text;

  private BottomNavigationBarPopupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badge, @NonNull AppCompatImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBarPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns a detached row that takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBarPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the row itself rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_navigation_bar_popup_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBarPopupItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new BottomNavigationBarPopupItemBinding((LinearLayout) rootView, badge, icon, text);
    }
    // If badge is found but icon is not, id is R.id.icon here and the message names the icon
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
