/*
 * Wraps the configuration_api_rest card and exposes its host edit field and two labels as typed
 * final fields. Both inflate overloads inflate that layout and then call bind. bind can also be
 * called directly on an existing view, as the screen-level configuration binding does for its
 * configuration_api section. bind resolves the three children in a fixed order and builds the
 * object only when all are present, so a returned instance never holds a null field.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ConfigurationApiRestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText configurationApiRestHost;

  @NonNull
  public final TextView configurationApiRestHostTitle;

  @NonNull
  public final TextView configurationApiRestTitle;

  private ConfigurationApiRestBinding(@NonNull CardView rootView,
      @NonNull EditText configurationApiRestHost, @NonNull TextView configurationApiRestHostTitle,
      @NonNull TextView configurationApiRestTitle) {
    this.rootView = rootView;
    this.configurationApiRestHost = configurationApiRestHost;
    this.configurationApiRestHostTitle = configurationApiRestHostTitle;
    this.configurationApiRestTitle = configurationApiRestTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationApiRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurationApiRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while
    // attachToRoot false defers the actual add to the branch below.
    View root = inflater.inflate(R.layout.configuration_api_rest, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurationApiRestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.configuration_api_rest_host;
      EditText configurationApiRestHost = ViewBindings.findChildViewById(rootView, id);
      if (configurationApiRestHost == null) {
        break missingId;
      }

      id = R.id.configuration_api_rest_host_title;
      TextView configurationApiRestHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationApiRestHostTitle == null) {
        break missingId;
      }

      id = R.id.configuration_api_rest_title;
      TextView configurationApiRestTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationApiRestTitle == null) {
        break missingId;
      }

      return new ConfigurationApiRestBinding((CardView) rootView, configurationApiRestHost,
          configurationApiRestHostTitle, configurationApiRestTitle);
    }
    // Only the first absent view is reported; e.g. if the host field exists but its title does
    // not, id is configuration_api_rest_host_title and the last title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
