/*
 * Gives typed access to the six views of the view_biometric_configuration_item layout, whose root
 * is a ConstraintLayout. Both inflate overloads create the layout detached, add it to a parent
 * only on request, and pass the new root to bind. bind finds each child by ID in a fixed order and
 * either builds the binding or throws, naming the first missing ID.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ViewBiometricConfigurationItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns that type without a cast; bind enforces the type
   * with its own cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemDeleteLayout;

  @NonNull
  public final TextView itemDeleteText;

  @NonNull
  public final EditText itemDescription;

  @NonNull
  public final ImageView itemDragDrop;

  @NonNull
  public final ImageView itemIconSiteMetier;

  @NonNull
  public final TextView itemTitle;

  private ViewBiometricConfigurationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemDeleteLayout, @NonNull TextView itemDeleteText,
      @NonNull EditText itemDescription, @NonNull ImageView itemDragDrop,
      @NonNull ImageView itemIconSiteMetier, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDeleteLayout = itemDeleteLayout;
    this.itemDeleteText = itemDeleteText;
    this.itemDescription = itemDescription;
    this.itemDragDrop = itemDragDrop;
    this.itemIconSiteMetier = itemIconSiteMetier;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBiometricConfigurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBiometricConfigurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so parent only supplies layout params
    // and inflate returns the layout's own root; the add happens explicitly below.
    View root = inflater.inflate(R.layout.view_biometric_configuration_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBiometricConfigurationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id set to the first view that could
    // not be found.
    missingId: {
      id = R.id.itemDeleteLayout;
      LinearLayout itemDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteLayout == null) {
        break missingId;
      }

      id = R.id.itemDeleteText;
      TextView itemDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteText == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      EditText itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.itemDragDrop;
      ImageView itemDragDrop = ViewBindings.findChildViewById(rootView, id);
      if (itemDragDrop == null) {
        break missingId;
      }

      id = R.id.itemIconSiteMetier;
      ImageView itemIconSiteMetier = ViewBindings.findChildViewById(rootView, id);
      if (itemIconSiteMetier == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of another type throws
      // ClassCastException here rather than the missing-ID error.
      return new ViewBiometricConfigurationItemBinding((ConstraintLayout) rootView, itemDeleteLayout,
          itemDeleteText, itemDescription, itemDragDrop, itemIconSiteMetier, itemTitle);
    }
    // getResourceName gives a name of the form package:id/entry; e.g. if only the last lookup
    // failed, the message ends with id/itemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
