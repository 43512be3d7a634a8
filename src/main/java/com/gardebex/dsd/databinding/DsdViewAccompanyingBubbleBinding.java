/*
 * Binds the views of the accompanying-bubble layout into typed fields so callers can reach them
 * without repeated lookups. Each inflate overload inflates the layout detached and hands the new
 * root to bind. bind resolves each required child in a fixed order and builds the holder through
 * the private constructor. The root view is stored twice: once as the private root returned by
 * getRoot, and once as the public bubbleRootLayout field, both cast to FrameLayout.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;

public final class DsdViewAccompanyingBubbleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bubbleRootLayout;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView title;

  private DsdViewAccompanyingBubbleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bubbleRootLayout, @NonNull ConstraintLayout card,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull ImageView iconClose,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bubbleRootLayout = bubbleRootLayout;
    this.card = card;
    this.description = description;
    this.icon = icon;
    this.iconClose = iconClose;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewAccompanyingBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is left detached for the caller to add to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdViewAccompanyingBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root rather than parent; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dsd_view_accompanying_bubble, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdViewAccompanyingBubbleBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved so the code after the labeled block can name whichever view was
    // missing.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a FrameLayout, and does so before any child
      // lookup runs.
      FrameLayout bubbleRootLayout = (FrameLayout) rootView;

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DsdViewAccompanyingBubbleBinding((FrameLayout) rootView, bubbleRootLayout, card,
          description, icon, iconClose, title);
    }
    // Reached only through a break. getResourceName gives the full package:type/name form, so a
    // missing title yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
