/*
 * Wraps the dsd_custom_snackbar layout in a ViewBinding whose root is a DsdSnackBarView. There are
 * no child fields: both inflate methods end in bind, which checks the view for null and casts it.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.dsd.R;
import com.gardebex.dsd.snackbar.DsdSnackBarView;

public final class DsdCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final DsdSnackBarView rootView;

  private DsdCustomSnackbarBinding(@NonNull DsdSnackBarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DsdSnackBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand lets bind receive the new view
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.dsd_custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdCustomSnackbarBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView, instead of a later
    // failure with no clue to the cause.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root were any other view type, this cast would throw ClassCastException.
    return new DsdCustomSnackbarBinding((DsdSnackBarView) rootView);
  }
}
