/*
 * Wraps the fragment_onboarding_error_dialog layout: a ConstraintLayout root with a body text, a
 * title text and a close button. A caller gets an instance from inflate, or from bind on a view it
 * already has; both paths run the same three lookups. When a lookup fails, no instance is created
 * and a NullPointerException names the missing id.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onboardingErrorDialogBody;

  @NonNull
  public final MaterialButton onboardingErrorDialogButtonClose;

  @NonNull
  public final TextView onboardingErrorDialogTitle;

  /**
   * The three references are fixed here and never reassigned, so they stay tied to the view tree
   * that was bound.
   */
  private FragmentOnboardingErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onboardingErrorDialogBody,
      @NonNull MaterialButton onboardingErrorDialogButtonClose,
      @NonNull TextView onboardingErrorDialogTitle) {
    this.rootView = rootView;
    this.onboardingErrorDialogBody = onboardingErrorDialogBody;
    this.onboardingErrorDialogButtonClose = onboardingErrorDialogButtonClose;
    this.onboardingErrorDialogTitle = onboardingErrorDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). Without a parent, the root receives no layout
   * params from a container.
   */
  @NonNull
  public static FragmentOnboardingErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The addView below attaches the root,
    // and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_onboarding_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingErrorDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.onboarding_error_dialog_body;
      TextView onboardingErrorDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (onboardingErrorDialogBody == null) {
        break missingId;
      }

      id = R.id.onboarding_error_dialog_button_close;
      // Lookups follow the body, close button, title order. If both the body and the title are
      // absent, only the body's id is reported, because the first failure breaks out.
      MaterialButton onboardingErrorDialogButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (onboardingErrorDialogButtonClose == null) {
        break missingId;
      }

      id = R.id.onboarding_error_dialog_title;
      TextView onboardingErrorDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingErrorDialogTitle == null) {
        break missingId;
      }

      // All three lookups succeeded to get here. The cast needs the root to be a ConstraintLayout.
      return new FragmentOnboardingErrorDialogBinding((ConstraintLayout) rootView,
          onboardingErrorDialogBody, onboardingErrorDialogButtonClose, onboardingErrorDialogTitle);
    }
    // id is the value assigned just before the failed lookup, which is what ties the message to
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
