/*
 * Binds a layout made of a single ProgressBar, held only as the root because the layout exposes no
 * child views. The inflate overloads pass through bind, which rejects a null view and casts the
 * rest.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class FragmentSmdDialogBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private FragmentSmdDialogBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. When attachToParent is true the view is added explicitly,
    // and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_smd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmdDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a ProgressBar.
    return new FragmentSmdDialogBinding((ProgressBar) rootView);
  }
}
