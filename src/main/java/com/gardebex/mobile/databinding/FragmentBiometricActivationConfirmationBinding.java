/*
 * Binds the fragment_biometric_activation_confirmation layout, which has a CoordinatorLayout root
 * and twelve child views, including the app's CustomProgressBar, several ImageViews and one
 * MaterialButton. inflate creates the tree and forwards its root to bind, and bind may also be
 * applied to an existing tree. bind checks the twelve ids one after another and stops at the first
 * absent one; only when all are present does it pass them to the private constructor. The ids
 * appBarLayout2, card_container and toolbarAccueil are also looked up by
 * FragmentBiometricActivationBinding, yet a tree that satisfies that class can still fail here,
 * for example for lack of toolbarClose.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.CustomProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/** @noinspection ALL*/
public final class FragmentBiometricActivationConfirmationBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView biometryConfigurationAttention;

  @NonNull
  public final CustomProgressBar biometryConfigurationCustomprogressbar;

  @NonNull
  public final ImageView biometryConfigurationDenied;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final MaterialButton fingerprintActivationCloseButton;

  @NonNull
  public final TextView fingerprintActivationMessage;

  @NonNull
  public final TextView fingerprintActivationWarning;

  @NonNull
  public final ImageView imgBackgroundBiometrics;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbarAccueil;

  @NonNull
  public final ImageView toolbarClose;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views.
   */
  private FragmentBiometricActivationConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ImageView biometryConfigurationAttention,
      @NonNull CustomProgressBar biometryConfigurationCustomprogressbar,
      @NonNull ImageView biometryConfigurationDenied,
      @NonNull ConstraintLayout cardContainer,
      @NonNull MaterialButton fingerprintActivationCloseButton,
      @NonNull TextView fingerprintActivationMessage,
      @NonNull TextView fingerprintActivationWarning, @NonNull ImageView imgBackgroundBiometrics,
      @NonNull TextView textView2, @NonNull Toolbar toolbarAccueil,
      @NonNull ImageView toolbarClose) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.biometryConfigurationAttention = biometryConfigurationAttention;
    this.biometryConfigurationCustomprogressbar = biometryConfigurationCustomprogressbar;
    this.biometryConfigurationDenied = biometryConfigurationDenied;
    this.cardContainer = cardContainer;
    this.fingerprintActivationCloseButton = fingerprintActivationCloseButton;
    this.fingerprintActivationMessage = fingerprintActivationMessage;
    this.fingerprintActivationWarning = fingerprintActivationWarning;
    this.imgBackgroundBiometrics = imgBackgroundBiometrics;
    this.textView2 = textView2;
    this.toolbarAccueil = toolbarAccueil;
    this.toolbarClose = toolbarClose;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricActivationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricActivationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root; with true it would return
    // parent, which is not the root that getRoot must return.
    View root = inflater.inflate(R.layout.fragment_biometric_activation_confirmation, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, and children are searched among rootView's descendants, so passing a view
   * that is not a ViewGroup makes the first lookup fail and reports appBarLayout2.
   */
  @NonNull
  public static FragmentBiometricActivationConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout2;
      // The type is inferred from the variable, so a view with this id but of a different class
      // fails with ClassCastException instead of returning null.
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.biometry_configuration_attention;
      ImageView biometryConfigurationAttention = ViewBindings.findChildViewById(rootView, id);
      if (biometryConfigurationAttention == null) {
        break missingId;
      }

      // Typed as the app's CustomProgressBar, so the view under this id must be that class or a
      // subclass.
      id = R.id.biometry_configuration_customprogressbar;
      CustomProgressBar biometryConfigurationCustomprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (biometryConfigurationCustomprogressbar == null) {
        break missingId;
      }

      id = R.id.biometry_configuration_denied;
      ImageView biometryConfigurationDenied = ViewBindings.findChildViewById(rootView, id);
      if (biometryConfigurationDenied == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.fingerprint_activation_close_button;
      MaterialButton fingerprintActivationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintActivationCloseButton == null) {
        break missingId;
      }

      id = R.id.fingerprint_activation_message;
      TextView fingerprintActivationMessage = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintActivationMessage == null) {
        break missingId;
      }

      id = R.id.fingerprint_activation_warning;
      TextView fingerprintActivationWarning = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintActivationWarning == null) {
        break missingId;
      }

      id = R.id.img_background_biometrics;
      ImageView imgBackgroundBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundBiometrics == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbarAccueil;
      Toolbar toolbarAccueil = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccueil == null) {
        break missingId;
      }

      // If only toolbarClose is missing, the eleven prior checks pass, id is set to
      // R.id.toolbarClose and the break skips the return, so the message names toolbarClose.
      id = R.id.toolbarClose;
      ImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails if rootView is not a
      // CoordinatorLayout.
      return new FragmentBiometricActivationConfirmationBinding((CoordinatorLayout) rootView,
          appBarLayout2, biometryConfigurationAttention, biometryConfigurationCustomprogressbar,
          biometryConfigurationDenied, cardContainer, fingerprintActivationCloseButton,
          fingerprintActivationMessage, fingerprintActivationWarning, imgBackgroundBiometrics,
          textView2, toolbarAccueil, toolbarClose);
    }
    // Runs only after a break; getResourceName resolves id to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
