/*
 * Binds the three child views of the configuration_accesd_affaire layout, whose root is a
 * CardView, to typed fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the host EditText and two titles in that order and throws on the first one
 * missing.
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

/**
 * Instances come only from bind, so all three public fields refer to views that were found.
 */
public final class ConfigurationAccesdAffaireBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText configurationAccesdAffaireHost;

  @NonNull
  public final TextView configurationAccesdAffaireHostTitle;

  @NonNull
  public final TextView configurationAccesdAffaireTitle;

  private ConfigurationAccesdAffaireBinding(@NonNull CardView rootView,
      @NonNull EditText configurationAccesdAffaireHost,
      @NonNull TextView configurationAccesdAffaireHostTitle,
      @NonNull TextView configurationAccesdAffaireTitle) {
    this.rootView = rootView;
    this.configurationAccesdAffaireHost = configurationAccesdAffaireHost;
    this.configurationAccesdAffaireHostTitle = configurationAccesdAffaireHostTitle;
    this.configurationAccesdAffaireTitle = configurationAccesdAffaireTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationAccesdAffaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with addView after
   * inflating without attaching.
   */
  @NonNull
  public static ConfigurationAccesdAffaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.configuration_accesd_affaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurationAccesdAffaireBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A null lookup breaks out of the block with id still set to the missing view's id; e.g. if
    // the host field exists but its title does not, the host title id is reported.
    missingId: {
      id = R.id.configuration_accesd_affaire_host;
      // The result is cast to EditText, so a view with this id of another class throws
      // ClassCastException here, not the missing-view exception.
      EditText configurationAccesdAffaireHost = ViewBindings.findChildViewById(rootView, id);
      if (configurationAccesdAffaireHost == null) {
        break missingId;
      }

      id = R.id.configuration_accesd_affaire_host_title;
      TextView configurationAccesdAffaireHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationAccesdAffaireHostTitle == null) {
        break missingId;
      }

      id = R.id.configuration_accesd_affaire_title;
      TextView configurationAccesdAffaireTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationAccesdAffaireTitle == null) {
        break missingId;
      }

      // The root cast to CardView throws ClassCastException if the layout's root is of another
      // class.
      return new ConfigurationAccesdAffaireBinding((CardView) rootView, configurationAccesdAffaireHost,
          configurationAccesdAffaireHostTitle, configurationAccesdAffaireTitle);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
