/*
 * Typed view handle for the full-screen error dialog layout. inflate creates the view tree and
 * bind looks up its six required children by id, throwing on the first one absent. The root must
 * be a CoordinatorLayout because bind casts it. Fields are fixed once the handle is built, and
 * getRoot returns the top view for the caller to display.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentErrorFullscreenDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentErrorFullscreenDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView errorIcon, @NonNull TextView errorMessage,
      @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.card = card;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentErrorFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when asked; the parent still supplies layout params,
    // and attaching is done by hand below. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_error_fullscreen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorFullscreenDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so on a break it names the view that was
    // missing.
    int id;
    // Each lookup that finds nothing breaks out of this labelled block, which skips construction
    // and falls through to the error below.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new FragmentErrorFullscreenDialogBinding((CoordinatorLayout) rootView, card, errorIcon,
          errorMessage, primaryButton, secondaryButton, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking errorMessage breaks at the third lookup with id set to
    // R.id.errorMessage, so the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
