/*
 * Binds the shimmer container and the text view of the swipe-button container layout. inflate
 * attaches the layout to the supplied parent and returns a binding rooted at that parent. bind
 * accepts any view that already holds both children, such as one from an existing hierarchy.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;
import com.gardebex.dsd.tools.shimmer.ShimmerFrameLayout;

public final class DsdViewContainerSwipeButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView swipeButtonText;

  private DsdViewContainerSwipeButtonBinding(@NonNull View rootView,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView swipeButtonText) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
    this.swipeButtonText = swipeButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewContainerSwipeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is parent, before any view
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dsd_view_container_swipe_button, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewContainerSwipeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The shimmer container is required first. When it is missing, the message names
      // shimmer_container even if the text view is also gone.
      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.swipeButton_text;
      TextView swipeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (swipeButtonText == null) {
        break missingId;
      }

      return new DsdViewContainerSwipeButtonBinding(rootView, shimmerContainer, swipeButtonText);
    }
    // Built from the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
