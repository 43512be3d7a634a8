/*
 * Binds the alert icon and alert text views of the alert layout into a typed holder. inflate adds
 * the layout's content directly under the given parent and then binds the parent itself, so
 * getRoot returns that parent rather than a separate inflated view.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;

public final class DsdViewAlerteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertText;

  private DsdViewAlerteBinding(@NonNull View rootView, @NonNull ImageView alertIcon,
      @NonNull TextView alertText) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertText = alertText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewAlerteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check keeps the @NonNull contract at runtime: a null parent fails here with the
    // message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind receives
    // parent and not the return value.
    inflater.inflate(R.layout.dsd_view_alerte, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewAlerteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      return new DsdViewAlerteBinding(rootView, alertIcon, alertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
