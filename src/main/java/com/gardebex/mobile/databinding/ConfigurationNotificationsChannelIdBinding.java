/*
 * Binds the configuration_notifications_channel_id layout, a CardView root holding three TextViews
 * and no editable widget, to public final fields. The inflate overloads and direct callers all go
 * through bind, which finds the three children by id before the private constructor is reached, so
 * no binding is built with a view missing.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ConfigurationNotificationsChannelIdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as TextView, so any TextView subclass placed under this id is accepted, while a plain
   * View would fail with ClassCastException in bind.
   */
  @NonNull
  public final TextView configurationNotificationsChannelParam;

  @NonNull
  public final TextView configurationNotificationsParam;

  @NonNull
  public final TextView configurationNotificationsTitle;

  private ConfigurationNotificationsChannelIdBinding(@NonNull CardView rootView,
      @NonNull TextView configurationNotificationsChannelParam,
      @NonNull TextView configurationNotificationsParam,
      @NonNull TextView configurationNotificationsTitle) {
    this.rootView = rootView;
    this.configurationNotificationsChannelParam = configurationNotificationsChannelParam;
    this.configurationNotificationsParam = configurationNotificationsParam;
    this.configurationNotificationsTitle = configurationNotificationsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root card's layout_ attributes produce no LayoutParams, as the
   * inflater has no container to build them for.
   */
  @NonNull
  public static ConfigurationNotificationsChannelIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurationNotificationsChannelIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card itself, which bind requires;
    // attaching, when asked for, happens afterwards.
    View root = inflater.inflate(R.layout.configuration_notifications_channel_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in the order channel param, param, title; if only
   * configuration_notifications_title is absent, two lookups succeed and the third sends control
   * to the exception naming it.
   */
  @NonNull
  public static ConfigurationNotificationsChannelIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.configuration_notifications_channel_param;
      TextView configurationNotificationsChannelParam = ViewBindings.findChildViewById(rootView, id);
      if (configurationNotificationsChannelParam == null) {
        break missingId;
      }

      id = R.id.configuration_notifications_param;
      TextView configurationNotificationsParam = ViewBindings.findChildViewById(rootView, id);
      if (configurationNotificationsParam == null) {
        break missingId;
      }

      id = R.id.configuration_notifications_title;
      TextView configurationNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationNotificationsTitle == null) {
        break missingId;
      }

      return new ConfigurationNotificationsChannelIdBinding((CardView) rootView,
          configurationNotificationsChannelParam, configurationNotificationsParam,
          configurationNotificationsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
