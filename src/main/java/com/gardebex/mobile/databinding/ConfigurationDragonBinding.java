/*
 * Wraps the configuration_dragon card and exposes its host edit field and two labels as typed
 * final fields. Both inflate overloads inflate that layout and then call bind. bind is also called
 * directly by the screen-level configuration binding for its configuration_dragon section. It
 * finds the three children in fixed order and builds the object only when all exist, so every
 * public field is non-null.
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

public final class ConfigurationDragonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Host value field; this class stores the reference only and never touches its text.
   */
  @NonNull
  public final EditText configurationDragonHost;

  @NonNull
  public final TextView configurationDragonHostTitle;

  @NonNull
  public final TextView configurationDragonTitle;

  private ConfigurationDragonBinding(@NonNull CardView rootView,
      @NonNull EditText configurationDragonHost, @NonNull TextView configurationDragonHostTitle,
      @NonNull TextView configurationDragonTitle) {
    this.rootView = rootView;
    this.configurationDragonHost = configurationDragonHost;
    this.configurationDragonHostTitle = configurationDragonHostTitle;
    this.configurationDragonTitle = configurationDragonTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationDragonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurationDragonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create layout params for the root, while attachToRoot
    // false leaves the add to the branch below.
    View root = inflater.inflate(R.layout.configuration_dragon, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurationDragonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break skips the return and reaches the throw below, with id set to the failed lookup.
    missingId: {
      id = R.id.configuration_dragon_host;
      EditText configurationDragonHost = ViewBindings.findChildViewById(rootView, id);
      if (configurationDragonHost == null) {
        break missingId;
      }

      id = R.id.configuration_dragon_host_title;
      TextView configurationDragonHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationDragonHostTitle == null) {
        break missingId;
      }

      id = R.id.configuration_dragon_title;
      TextView configurationDragonTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationDragonTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three children are found, so a wrong root type
      // surfaces last.
      return new ConfigurationDragonBinding((CardView) rootView, configurationDragonHost,
          configurationDragonHostTitle, configurationDragonTitle);
    }
    // Only the first missing view is named; e.g. with the host field present and its title absent,
    // the message ends in id/configuration_dragon_host_title and the card title is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
