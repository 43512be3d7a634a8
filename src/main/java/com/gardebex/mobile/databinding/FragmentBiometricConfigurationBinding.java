/*
 * Binds the fragment_biometric_configuration layout and holds its ConstraintLayout root, a
 * FrameLayout and two ProgressBars. inflate builds the tree, and bind resolves the three children
 * by id, returning a binding only when all of them exist and throwing otherwise.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/** @noinspection ALL*/
public final class FragmentBiometricConfigurationBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout biometricConfigurationContainer;

  @NonNull
  public final ProgressBar biometricConfigurationServiceProgressbar;

  @NonNull
  public final ProgressBar biometricConfigurationWebviewProgressbar;

  private FragmentBiometricConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout biometricConfigurationContainer,
      @NonNull ProgressBar biometricConfigurationServiceProgressbar,
      @NonNull ProgressBar biometricConfigurationWebviewProgressbar) {
    this.rootView = rootView;
    this.biometricConfigurationContainer = biometricConfigurationContainer;
    this.biometricConfigurationServiceProgressbar = biometricConfigurationServiceProgressbar;
    this.biometricConfigurationWebviewProgressbar = biometricConfigurationWebviewProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places getRoot() into its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the layout root that bind needs; parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.fragment_biometric_configuration, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.biometric_configuration_container;
      // The found view is cast to FrameLayout on assignment, so a view of a different class under
      // this id throws ClassCastException.
      FrameLayout biometricConfigurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (biometricConfigurationContainer == null) {
        break missingId;
      }

      id = R.id.biometric_configuration_service_progressbar;
      ProgressBar biometricConfigurationServiceProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (biometricConfigurationServiceProgressbar == null) {
        break missingId;
      }

      // If only this progress bar is missing, the two earlier lookups succeed, id becomes this
      // constant and the break sends control to the throw, which names this id.
      id = R.id.biometric_configuration_webview_progressbar;
      ProgressBar biometricConfigurationWebviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (biometricConfigurationWebviewProgressbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentBiometricConfigurationBinding((ConstraintLayout) rootView,
          biometricConfigurationContainer, biometricConfigurationServiceProgressbar,
          biometricConfigurationWebviewProgressbar);
    }
    // getResourceName formats id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
