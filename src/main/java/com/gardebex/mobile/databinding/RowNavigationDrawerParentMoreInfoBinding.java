/*
 * Binds the row_navigation_drawer_parent_more_info layout, a LinearLayout root with a divider view
 * and a parentInfoTitle TextView, to typed fields. inflate builds the layout and hands its root to
 * bind. bind requires both ids and throws, naming the first absent one, if either is missing. A
 * returned binding therefore never has a null field.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class RowNavigationDrawerParentMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView parentInfoTitle;

  private RowNavigationDrawerParentMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView parentInfoTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.parentInfoTitle = parentInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNavigationDrawerParentMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNavigationDrawerParentMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to addView below so that the inflater returns the layout root instead of
    // parent. bind depends on receiving that root.
    View root = inflater.inflate(R.layout.row_navigation_drawer_parent_more_info, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNavigationDrawerParentMoreInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // divider is looked up first, so if both ids are absent the exception reports divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.parentInfoTitle;
      TextView parentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentInfoTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new RowNavigationDrawerParentMoreInfoBinding((LinearLayout) rootView, divider,
          parentInfoTitle);
    }
    // Reached only after a failed lookup. id still holds the absent view's id and is expanded into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
