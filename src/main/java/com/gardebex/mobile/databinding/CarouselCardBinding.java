/*
 * Binds the carousel_card layout, a FrameLayout root holding a single ViewStub, so callers can
 * reach the stub through a field. inflate creates the layout and passes it to bind, which checks
 * that the carouselAdvantages stub exists and throws a NullPointerException naming its id if it
 * does not.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class CarouselCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Once the stub's own inflate is called, Android replaces it in the hierarchy with the inflated
   * content. This field keeps pointing at the stub, not at that content.
   */
  @NonNull
  public final ViewStub carouselAdvantages;

  private CarouselCardBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub carouselAdvantages) {
    this.rootView = rootView;
    this.carouselAdvantages = carouselAdvantages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselCardBinding bind(@NonNull View rootView) {
    ViewStub carouselAdvantages = ViewBindings.findChildViewById(rootView, R.id.carouselAdvantages);
    if (carouselAdvantages == null) {
      String missingId = rootView.getResources().getResourceName(R.id.carouselAdvantages);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new CarouselCardBinding((FrameLayout) rootView, carouselAdvantages);
  }
}
