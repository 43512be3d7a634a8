/*
 * Wraps the dsd_chip_icon layout, whose root must be a Material Chip, in a ViewBinding that
 * exposes that chip as its root. Callers either inflate through one of the two inflate methods,
 * both of which end in bind, or hand an existing view straight to bind.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.dsd.R;
import com.google.android.material.chip.Chip;

public final class DsdChipIconBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private DsdChipIconBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdChipIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdChipIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still use the parent's
    // layout params; the view is added only when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.dsd_chip_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdChipIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip makes this cast throw ClassCastException, because there is no id
    // lookup that could report a missing view instead.
    return new DsdChipIconBinding((Chip) rootView);
  }
}
