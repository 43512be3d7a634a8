/*
 * Gives typed access to the activity_logon layout: a FrameLayout container and two ProgressBars
 * inside a ConstraintLayout root. The inflate overloads inflate the layout and pass its root to
 * bind, which finds the three children in order and builds the object only when all three are
 * present. If any is missing, bind throws a NullPointerException naming the first missing view's
 * resource.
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

public final class ActivityLogonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar serviceProgressbar;

  @NonNull
  public final ProgressBar webviewProgressbar;

  private ActivityLogonBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull ProgressBar serviceProgressbar, @NonNull ProgressBar webviewProgressbar) {
    this.rootView = rootView;
    this.container = container;
    this.serviceProgressbar = serviceProgressbar;
    this.webviewProgressbar = webviewProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which bind
    // searches; attaching, if asked for, follows separately.
    View root = inflater.inflate(R.layout.activity_logon, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; null with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID left in id.
    int id;
    missingId: {
      // Order is container, service_progressbar, webview_progressbar. If both progress bars were
      // missing, only service_progressbar would be reported.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.service_progressbar;
      ProgressBar serviceProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (serviceProgressbar == null) {
        break missingId;
      }

      id = R.id.webview_progressbar;
      ProgressBar webviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLogonBinding((ConstraintLayout) rootView, container, serviceProgressbar,
          webviewProgressbar);
    }
    // Only a break reaches this line; getResourceName converts the failed int ID into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
