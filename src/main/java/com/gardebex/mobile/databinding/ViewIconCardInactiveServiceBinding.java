/*
 * Binds a layout whose root is a LinearLayout holding one DsdAlert child. inflate builds the
 * layout detached, optionally adds it to a parent, and passes the root to bind. bind requires the
 * alert and casts the root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;

@SuppressWarnings("unused")
public final class ViewIconCardInactiveServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DsdAlert serviceErrorDsdAlert;

  /**
   * Called only from bind once the alert has been found.
   */
  private ViewIconCardInactiveServiceBinding(@NonNull LinearLayout rootView,
      @NonNull DsdAlert serviceErrorDsdAlert) {
    this.rootView = rootView;
    this.serviceErrorDsdAlert = serviceErrorDsdAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconCardInactiveServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params and for addView when attachToParent is true, in
   * which case it must not be null.
   */
  @NonNull
  public static ViewIconCardInactiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_icon_card_inactive_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if the alert id is missing and ClassCastException if rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static ViewIconCardInactiveServiceBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its id.
    int id;
    missingId: {
      id = R.id.service_error_dsd_alert;
      DsdAlert serviceErrorDsdAlert = ViewBindings.findChildViewById(rootView, id);
      if (serviceErrorDsdAlert == null) {
        break missingId;
      }

      // The cast runs only after the alert lookup has succeeded.
      return new ViewIconCardInactiveServiceBinding((LinearLayout) rootView,
          serviceErrorDsdAlert);
    }
    // Gives "com.gardebex.mobile:id/service_error_dsd_alert".
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, id can only be service_error_dsd_alert at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
