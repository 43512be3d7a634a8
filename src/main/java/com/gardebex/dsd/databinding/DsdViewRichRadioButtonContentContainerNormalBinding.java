/*
 * Wraps the dsd_view_rich_radio_button_content_container_normal layout, whose ConstraintLayout
 * root is also its only exposed view. Inflation goes through bind, which does no id lookups: it
 * casts the root and stores it twice, so dsdRrbContentContainer and getRoot() are the same object.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardebex.dsd.R;

public final class DsdViewRichRadioButtonContentContainerNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dsdRrbContentContainer;

  private DsdViewRichRadioButtonContentContainerNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dsdRrbContentContainer) {
    this.rootView = rootView;
    this.dsdRrbContentContainer = dsdRrbContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewRichRadioButtonContentContainerNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdViewRichRadioButtonContentContainerNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned. It is added to parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dsd_view_rich_radio_button_content_container_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdViewRichRadioButtonContentContainerNormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout dsdRrbContentContainer = (ConstraintLayout) rootView;

    return new DsdViewRichRadioButtonContentContainerNormalBinding(
        (ConstraintLayout) rootView, dsdRrbContentContainer);
  }
}
