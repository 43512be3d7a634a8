/*
 * Binds the rdc_confirmation_error layout: a ConstraintLayout root holding a CardView, a
 * CustomProgressBar, one Button and a message TextView. inflate creates the view tree, and bind
 * resolves the four children in field order. bind returns the binding only when all are present;
 * otherwise it throws NullPointerException with the first missing ID's resource name. It has the
 * same shape as RdcConfirmationBinding minus the second button, and uses its own IDs apart from
 * cardView.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.CustomProgressBar;

public final class RdcConfirmationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomProgressBar rdcConfirmationErrorIconCustomprogressbar;

  @NonNull
  public final Button rdcConfirmationErrorRetourSommaire;

  @NonNull
  public final TextView rdcMessageConfirmationError;

  private RdcConfirmationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView,
      @NonNull CustomProgressBar rdcConfirmationErrorIconCustomprogressbar,
      @NonNull Button rdcConfirmationErrorRetourSommaire,
      @NonNull TextView rdcMessageConfirmationError) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rdcConfirmationErrorIconCustomprogressbar = rdcConfirmationErrorIconCustomprogressbar;
    this.rdcConfirmationErrorRetourSommaire = rdcConfirmationErrorRetourSommaire;
    this.rdcMessageConfirmationError = rdcMessageConfirmationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcConfirmationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays unattached and its root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcConfirmationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the inflated ConstraintLayout and not parent.
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rdc_confirmation_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcConfirmationErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so a layout lacking cardView reports
      // cardView even if other IDs are absent too.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rdc_confirmation_error_icon_customprogressbar;
      CustomProgressBar rdcConfirmationErrorIconCustomprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (rdcConfirmationErrorIconCustomprogressbar == null) {
        break missingId;
      }

      id = R.id.rdc_confirmation_error_retour_sommaire;
      Button rdcConfirmationErrorRetourSommaire = ViewBindings.findChildViewById(rootView, id);
      if (rdcConfirmationErrorRetourSommaire == null) {
        break missingId;
      }

      id = R.id.rdc_message_confirmation_error;
      TextView rdcMessageConfirmationError = ViewBindings.findChildViewById(rootView, id);
      if (rdcMessageConfirmationError == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException here even though all children were found.
      return new RdcConfirmationErrorBinding((ConstraintLayout) rootView, cardView,
          rdcConfirmationErrorIconCustomprogressbar, rdcConfirmationErrorRetourSommaire,
          rdcMessageConfirmationError);
    }
    // id names the first lookup that failed. For example: "Missing required view with ID:
    // com.gardebex.mobile:id/rdc_message_confirmation_error".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
