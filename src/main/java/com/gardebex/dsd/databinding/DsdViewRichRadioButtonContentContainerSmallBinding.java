/*
 * Wraps the dsd_view_rich_radio_button_content_container_small layout around its ConstraintLayout
 * root. inflate builds the tree and hands it to bind. bind rejects null, casts the root and uses
 * it both as the root and as dsdRrbContentContainer, so no child lookup can fail and the two
 * references are always the same object.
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

public final class DsdViewRichRadioButtonContentContainerSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dsdRrbContentContainer;

  private DsdViewRichRadioButtonContentContainerSmallBinding(@NonNull ConstraintLayout rootView,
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
  public static DsdViewRichRadioButtonContentContainerSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdViewRichRadioButtonContentContainerSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. The explicit addView below
    // runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dsd_view_rich_radio_button_content_container_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdViewRichRadioButtonContentContainerSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a ConstraintLayout.
    ConstraintLayout dsdRrbContentContainer = (ConstraintLayout) rootView;

    return new DsdViewRichRadioButtonContentContainerSmallBinding(
        (ConstraintLayout) rootView, dsdRrbContentContainer);
  }
}
