/*
 * Binds the fragment_biometric_activation layout, which has a CoordinatorLayout root and thirteen
 * child views, among them the app's CustomProgressBar, two MaterialButtons and a Toolbar. Both
 * inflate overloads end in bind, which resolves the children by id in field order and builds the
 * object in a single constructor call. A returned binding therefore has every field set, while a
 * tree lacking any of the ids makes bind throw before any instance exists. The fields are final,
 * so the references stay fixed to the views found at bind time.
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
public final class FragmentBiometricActivationBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as CoordinatorLayout for callers that host the layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final CustomProgressBar biometryConfigurationCustomprogressbar;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final MaterialButton fingerprintActivationActivateButton;

  @NonNull
  public final MaterialButton fingerprintActivationDismissButton;

  @NonNull
  public final TextView fingerprintActivationMessage;

  @NonNull
  public final TextView fingerprintActivationReadTermsButton;

  /**
   * Resolved from its own id, fingerprint_activation_read_terms_button_duplicate, which is
   * distinct from the field above, and both must exist for bind to succeed.
   */
  @NonNull
  public final TextView fingerprintActivationReadTermsButtonDuplicate;

  @NonNull
  public final ImageView fingerprintActivationStatusIcon;

  @NonNull
  public final TextView fingerprintActivationWarning;

  @NonNull
  public final ImageView imgBackgroundBiometrics;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarAccueil;

  /**
   * Takes the views already resolved by bind, and is private so that no instance can hold a null
   * field.
   */
  private FragmentBiometricActivationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout2,
      @NonNull CustomProgressBar biometryConfigurationCustomprogressbar,
      @NonNull ConstraintLayout cardContainer,
      @NonNull MaterialButton fingerprintActivationActivateButton,
      @NonNull MaterialButton fingerprintActivationDismissButton,
      @NonNull TextView fingerprintActivationMessage,
      @NonNull TextView fingerprintActivationReadTermsButton,
      @NonNull TextView fingerprintActivationReadTermsButtonDuplicate,
      @NonNull ImageView fingerprintActivationStatusIcon,
      @NonNull TextView fingerprintActivationWarning, @NonNull ImageView imgBackgroundBiometrics,
      @NonNull TextView title, @NonNull Toolbar toolbarAccueil) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.biometryConfigurationCustomprogressbar = biometryConfigurationCustomprogressbar;
    this.cardContainer = cardContainer;
    this.fingerprintActivationActivateButton = fingerprintActivationActivateButton;
    this.fingerprintActivationDismissButton = fingerprintActivationDismissButton;
    this.fingerprintActivationMessage = fingerprintActivationMessage;
    this.fingerprintActivationReadTermsButton = fingerprintActivationReadTermsButton;
    this.fingerprintActivationReadTermsButtonDuplicate = fingerprintActivationReadTermsButtonDuplicate;
    this.fingerprintActivationStatusIcon = fingerprintActivationStatusIcon;
    this.fingerprintActivationWarning = fingerprintActivationWarning;
    this.imgBackgroundBiometrics = imgBackgroundBiometrics;
    this.title = title;
    this.toolbarAccueil = toolbarAccueil;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets default layout params and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than parent;
    // parent is used only to derive the root's layout params.
    View root = inflater.inflate(R.layout.fragment_biometric_activation, parent, false);
    // Attaching by hand keeps bind working on the layout root; a null parent with attachToParent
    // true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricActivationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout2;
      // findChildViewById looks among rootView's descendants, and the result is cast to
      // AppBarLayout at this assignment, so a view with the same id but another class throws
      // ClassCastException.
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      // Lookups follow field order, so when several ids are missing, the earliest one decides the
      // reported name.
      id = R.id.biometry_configuration_customprogressbar;
      CustomProgressBar biometryConfigurationCustomprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (biometryConfigurationCustomprogressbar == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.fingerprint_activation_activate_button;
      MaterialButton fingerprintActivationActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintActivationActivateButton == null) {
        break missingId;
      }

      id = R.id.fingerprint_activation_dismiss_button;
      MaterialButton fingerprintActivationDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintActivationDismissButton == null) {
        break missingId;
      }

      id = R.id.fingerprint_activation_message;
      TextView fingerprintActivationMessage = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintActivationMessage == null) {
        break missingId;
      }

      id = R.id.fingerprint_activation_read_terms_button;
      TextView fingerprintActivationReadTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintActivationReadTermsButton == null) {
        break missingId;
      }

      id = R.id.fingerprint_activation_read_terms_button_duplicate;
      TextView fingerprintActivationReadTermsButtonDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintActivationReadTermsButtonDuplicate == null) {
        break missingId;
      }

      id = R.id.fingerprint_activation_status_icon;
      ImageView fingerprintActivationStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintActivationStatusIcon == null) {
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

      // If title and toolbarAccueil are both missing, the eleven earlier checks pass, id becomes
      // R.id.title and the block exits there, so the message names only title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirteen ids resolved.
      id = R.id.toolbarAccueil;
      Toolbar toolbarAccueil = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccueil == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CoordinatorLayout, even though
      // all thirteen children were found.
      return new FragmentBiometricActivationBinding((CoordinatorLayout) rootView, appBarLayout2,
          biometryConfigurationCustomprogressbar, cardContainer,
          fingerprintActivationActivateButton, fingerprintActivationDismissButton,
          fingerprintActivationMessage, fingerprintActivationReadTermsButton,
          fingerprintActivationReadTermsButtonDuplicate, fingerprintActivationStatusIcon,
          fingerprintActivationWarning, imgBackgroundBiometrics, title, toolbarAccueil);
    }
    // id still holds the constant set just before the failed check; getResourceName turns it into
    // a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
