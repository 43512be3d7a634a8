/*
 * Gives typed access to the four views of the view_button_card layout, among them a
 * LoadingButtonWrapper and the MaterialButton cardButton. inflate requires a parent, adds the
 * layout into it and binds against the parent, so getRoot returns the caller's parent. bind
 * fetches each view by ID in order. If any lookup fails, it throws, naming the first missing ID.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.LoadingButtonWrapper;
import com.google.android.material.button.MaterialButton;

public final class ViewButtonCardBinding implements ViewBinding {
  /**
   * For bindings made through inflate, this is the parent that the layout was added into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final MaterialButton cardButton;

  @NonNull
  public final LoadingButtonWrapper cardButtonWrapper;

  @NonNull
  public final TextView cardText;

  private ViewButtonCardBinding(@NonNull View rootView, @NonNull ConstraintLayout buttonLayout,
      @NonNull MaterialButton cardButton, @NonNull LoadingButtonWrapper cardButtonWrapper,
      @NonNull TextView cardText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cardButton = cardButton;
    this.cardButtonWrapper = cardButtonWrapper;
    this.cardText = cardText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // Fails fast with message "parent", since there would be nothing to add the views to or to
      // search.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_button_card, parent);
    // Children are searched in order, so a view with a matching ID already in parent ahead of the
    // new views would be returned instead.
    return bind(parent);
  }

  @NonNull
  public static ViewButtonCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cardButton;
      MaterialButton cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.cardButtonWrapper;
      // A view with this ID that is not a LoadingButtonWrapper fails this assignment with a
      // ClassCastException rather than the missing-ID error.
      LoadingButtonWrapper cardButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonWrapper == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      return new ViewButtonCardBinding(rootView, buttonLayout, cardButton, cardButtonWrapper,
          cardText);
    }
    // Reached only through a break, when id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
