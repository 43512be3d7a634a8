/*
 * Wraps a layout whose one required child is a DsdAlert. inflate loads the layout straight into
 * the caller's parent, and bind then searches under that parent and keeps it as the root. A
 * missing child ends in a NullPointerException naming its identifier, so a returned binding always
 * holds a non-null dsdAlertMessage.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;

/**
* This class implements the type safe view binding of the dsd_alert_message_layout.xml view.
* The views of the dsd_alert_message_layout.xml are looked up with {@link ViewBindings}.
*/
public final class DsdAlertMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DsdAlert dsdAlertMessage;

  private DsdAlertMessageLayoutBinding(@NonNull View rootView, @NonNull DsdAlert dsdAlertMessage) {
    this.rootView = rootView;
    this.dsdAlertMessage = dsdAlertMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static DsdAlertMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract up front, because the next two calls use parent both as the
    // place the views land and as the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dsd_alert_message_layout, parent);
 return bind(parent);
  }

  public static DsdAlertMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a failed lookup a single exit. id still holds the identifier being
    // searched, and the code after the block turns it into a readable resource name.
    missingId: {
      id = R.id.dsdAlertMessage;
      DsdAlert dsdAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (dsdAlertMessage == null) {
        break missingId;
      }

      return new DsdAlertMessageLayoutBinding(rootView, dsdAlertMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
