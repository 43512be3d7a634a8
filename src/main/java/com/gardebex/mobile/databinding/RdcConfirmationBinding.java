/*
 * Binds the rdc_confirmation layout: a ConstraintLayout root with a CardView, a CustomProgressBar,
 * two Buttons and a message TextView, all required. Both inflate overloads end in bind. bind looks
 * up the five children in field order and either passes them to the private constructor or throws
 * NullPointerException naming the first absent ID. The root is cast to ConstraintLayout only after
 * every lookup succeeds, so getRoot's type holds for any binding that is returned.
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

public final class RdcConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the ID cardView, the same ID RdcConfirmationErrorBinding uses, so each binding
   * finds it only within its own root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomProgressBar rdcConfirmationIconCustomprogressbar;

  @NonNull
  public final Button rdcConfirmationOther;

  @NonNull
  public final Button rdcConfirmationRetourSommaire;

  @NonNull
  public final TextView rdcMessageConfirmation;

  private RdcConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CustomProgressBar rdcConfirmationIconCustomprogressbar,
      @NonNull Button rdcConfirmationOther, @NonNull Button rdcConfirmationRetourSommaire,
      @NonNull TextView rdcMessageConfirmation) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rdcConfirmationIconCustomprogressbar = rdcConfirmationIconCustomprogressbar;
    this.rdcConfirmationOther = rdcConfirmationOther;
    this.rdcConfirmationRetourSommaire = rdcConfirmationRetourSommaire;
    this.rdcMessageConfirmation = rdcMessageConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the ConstraintLayout itself rather than
    // parent. The manual addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.rdc_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block with id set to the failing lookup, and reaching the return
    // means all five views were found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rdc_confirmation_icon_customprogressbar;
      // The generic lookup takes CustomProgressBar from the assignment. A view of another type
      // under this ID fails with ClassCastException, not with the missing-view message.
      CustomProgressBar rdcConfirmationIconCustomprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (rdcConfirmationIconCustomprogressbar == null) {
        break missingId;
      }

      id = R.id.rdc_confirmation_other;
      Button rdcConfirmationOther = ViewBindings.findChildViewById(rootView, id);
      if (rdcConfirmationOther == null) {
        break missingId;
      }

      id = R.id.rdc_confirmation_retour_sommaire;
      Button rdcConfirmationRetourSommaire = ViewBindings.findChildViewById(rootView, id);
      if (rdcConfirmationRetourSommaire == null) {
        break missingId;
      }

      id = R.id.rdc_message_confirmation;
      TextView rdcMessageConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (rdcMessageConfirmation == null) {
        break missingId;
      }

      return new RdcConfirmationBinding((ConstraintLayout) rootView, cardView,
          rdcConfirmationIconCustomprogressbar, rdcConfirmationOther,
          rdcConfirmationRetourSommaire, rdcMessageConfirmation);
    }
    // id is the last one assigned, so the message names the first absent view. For example:
    // "Missing required view with ID: com.gardebex.mobile:id/rdc_message_confirmation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
