/*
 * Wraps the dsd_toolbar layout, whose root is an appcompat Toolbar, in a ViewBinding. The root
 * doubles as the toolbar field, so bind performs no child lookups, and its only failures are a
 * null view or a root that is not a Toolbar.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.gardebex.dsd.R;

public final class DsdToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private DsdToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the new Toolbar is returned and bound; it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.dsd_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdToolbarBinding bind(@NonNull View rootView) {
    // The explicit check names rootView in the exception rather than failing later inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the toolbar itself, so getRoot and the toolbar field always return the same
    // object.
    Toolbar toolbar = (Toolbar) rootView;

    return new DsdToolbarBinding((Toolbar) rootView, toolbar);
  }
}
