/*
 * Wraps a layout that is a single TextView, exposing it both as the root and as text1. The inflate
 * overloads inflate the layout and hand the view to bind. bind only rejects null and casts, and
 * performs no child lookups.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class WidgetConfigurationSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private WidgetConfigurationSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConfigurationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the TextView is created detached, with no container-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConfigurationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only shapes layout params, and attaching happens separately below;
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.widget_configuration_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConfigurationSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root is refused explicitly, with the parameter name as the message, because the
    // annotation performs no run-time check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, so both fields reference one TextView; any root that is not a
    // TextView fails with a ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new WidgetConfigurationSpinnerItemBinding((TextView) rootView, text1);
  }
}
