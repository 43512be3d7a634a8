/*
 * Binds the salle_attente layout, a ConstraintLayout root, to typed fields for three Guidelines, a
 * MaterialButton and a TextView. inflate creates the layout and passes its root to bind, or
 * callers bind a root they already have. bind resolves the five ids in declaration order and
 * throws, naming the first absent id, if any is missing. A returned binding therefore has all five
 * fields set.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class SalleAttenteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Guideline fields are required just like the visible views. Removing a guideline or
   * its id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomButtonGuideline;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final Guideline topButtonGuideline;

  @NonNull
  public final MaterialButton tryAgainButton;

  @NonNull
  public final TextView waitingRoomMessage;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private SalleAttenteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomButtonGuideline, @NonNull Guideline titleGuideline,
      @NonNull Guideline topButtonGuideline, @NonNull MaterialButton tryAgainButton,
      @NonNull TextView waitingRoomMessage) {
    this.rootView = rootView;
    this.bottomButtonGuideline = bottomButtonGuideline;
    this.titleGuideline = titleGuideline;
    this.topButtonGuideline = topButtonGuideline;
    this.tryAgainButton = tryAgainButton;
    this.waitingRoomMessage = waitingRoomMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalleAttenteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalleAttenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is returned and handed to bind.
    // Attaching happens below via addView.
    View root = inflater.inflate(R.layout.salle_attente, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalleAttenteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup breaks out, id names that view.
      // The guidelines are checked before the button and the message.
      id = R.id.bottomButtonGuideline;
      Guideline bottomButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonGuideline == null) {
        break missingId;
      }

      id = R.id.titleGuideline;
      Guideline titleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleGuideline == null) {
        break missingId;
      }

      id = R.id.topButtonGuideline;
      Guideline topButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topButtonGuideline == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.waitingRoomMessage;
      TextView waitingRoomMessage = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SalleAttenteBinding((ConstraintLayout) rootView, bottomButtonGuideline,
          titleGuideline, topButtonGuideline, tryAgainButton, waitingRoomMessage);
    }
    // Only reached by a break. getResourceName gives the full package:type/entry name of the
    // absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
