/*
 * Holds the error-redirect layout's root together with its close button and alert, found by id at
 * bind time. inflate builds the view and passes it to bind. bind either returns a binding with
 * both views or throws NullPointerException naming the first view it could not find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class InteracErrorRedirectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton virementInteractCloseActionButton;

  @NonNull
  public final DsdAlert virementInteractErrorAlert;

  private InteracErrorRedirectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton virementInteractCloseActionButton,
      @NonNull DsdAlert virementInteractErrorAlert) {
    this.rootView = rootView;
    this.virementInteractCloseActionButton = virementInteractCloseActionButton;
    this.virementInteractErrorAlert = virementInteractErrorAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteracErrorRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteracErrorRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added afterwards, so bind receives the layout root. Attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.interac_error_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteracErrorRedirectBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, so if both views are missing, the error names the button.
    missingId: {
      id = R.id.virementInteractCloseActionButton;
      MaterialButton virementInteractCloseActionButton = ViewBindings.findChildViewById(rootView, id);
      if (virementInteractCloseActionButton == null) {
        break missingId;
      }

      id = R.id.virementInteractErrorAlert;
      DsdAlert virementInteractErrorAlert = ViewBindings.findChildViewById(rootView, id);
      if (virementInteractErrorAlert == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails here.
      return new InteracErrorRedirectBinding((ConstraintLayout) rootView,
          virementInteractCloseActionButton, virementInteractErrorAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
