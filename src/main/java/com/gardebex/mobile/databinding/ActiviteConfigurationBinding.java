/*
 * Binds the configuration screen layout, a FrameLayout root holding a content frame and a progress
 * loader, to typed fields. Both inflate overloads end in bind, which requires both children and a
 * FrameLayout root and throws otherwise.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ActiviteConfigurationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout configurationContent;

  @NonNull
  public final ProgressBar configurationLoader;

  private ActiviteConfigurationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout configurationContent, @NonNull ProgressBar configurationLoader) {
    this.rootView = rootView;
    this.configurationContent = configurationContent;
    this.configurationLoader = configurationLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviteConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviteConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // addView then attaches it only on request, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activite_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviteConfigurationBinding bind(@NonNull View rootView) {
    // Returns once every view is found; a missing view breaks out to the error below.
    int id;
    // Lookups run in order, content then loader; the first null breaks out with id still set to
    // that child's id.
    missingId: {
      id = R.id.configuration_content;
      FrameLayout configurationContent = ViewBindings.findChildViewById(rootView, id);
      if (configurationContent == null) {
        break missingId;
      }

      id = R.id.configuration_loader;
      ProgressBar configurationLoader = ViewBindings.findChildViewById(rootView, id);
      if (configurationLoader == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up here as
      // ClassCastException.
      return new ActiviteConfigurationBinding((FrameLayout) rootView, configurationContent,
          configurationLoader);
    }
    // getResourceName turns the numeric id into its resource name for the message, e.g. the
    // loader's name when only the loader is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
