/*
 * Binds the cookie consent dialog layout, a ConstraintLayout root holding a title, a body text and
 * a close button, to typed fields. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id and creates the binding only when all three are found.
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

public final class FragmentCookieConsentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cookieConsentDialogBody;

  @NonNull
  public final MaterialButton cookieConsentDialogButtonClose;

  @NonNull
  public final TextView cookieConsentDialogTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes each view only after
   * checking that it is non-null.
   */
  private FragmentCookieConsentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cookieConsentDialogBody,
      @NonNull MaterialButton cookieConsentDialogButtonClose,
      @NonNull TextView cookieConsentDialogTitle) {
    this.rootView = rootView;
    this.cookieConsentDialogBody = cookieConsentDialogBody;
    this.cookieConsentDialogButtonClose = cookieConsentDialogButtonClose;
    this.cookieConsentDialogTitle = cookieConsentDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookieConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookieConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so a non-null parent only supplies layout parameters and
    // bind gets the layout's own root rather than the parent. The root is added to the parent
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_cookie_consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookieConsentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result, so a break leaves id naming the first
    // view not found. For example, a missing close button skips the title lookup, and the
    // exception reports that button's resource name.
    missingId: {
      id = R.id.cookie_consent_dialog_body;
      TextView cookieConsentDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (cookieConsentDialogBody == null) {
        break missingId;
      }

      id = R.id.cookie_consent_dialog_button_close;
      MaterialButton cookieConsentDialogButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (cookieConsentDialogButtonClose == null) {
        break missingId;
      }

      id = R.id.cookie_consent_dialog_title;
      TextView cookieConsentDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (cookieConsentDialogTitle == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
      return new FragmentCookieConsentDialogBinding((ConstraintLayout) rootView,
          cookieConsentDialogBody, cookieConsentDialogButtonClose, cookieConsentDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
