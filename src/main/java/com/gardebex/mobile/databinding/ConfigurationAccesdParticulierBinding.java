/*
 * Binds the three child views of the configuration_accesd_particulier layout, whose root is a
 * CardView, to typed fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the host EditText and two titles in that order, builds the object only if all are
 * found, and otherwise throws naming the first missing id.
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
 * The private constructor makes bind the only source of instances, so each field refers to a view
 * that was found.
 */
public final class ConfigurationAccesdParticulierBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText configurationAccesdParticulierHost;

  @NonNull
  public final TextView configurationAccesdParticulierHostTitle;

  @NonNull
  public final TextView configurationAccesdParticulierTitle;

  private ConfigurationAccesdParticulierBinding(@NonNull CardView rootView,
      @NonNull EditText configurationAccesdParticulierHost,
      @NonNull TextView configurationAccesdParticulierHostTitle,
      @NonNull TextView configurationAccesdParticulierTitle) {
    this.rootView = rootView;
    this.configurationAccesdParticulierHost = configurationAccesdParticulierHost;
    this.configurationAccesdParticulierHostTitle = configurationAccesdParticulierHostTitle;
    this.configurationAccesdParticulierTitle = configurationAccesdParticulierTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Supplies a null parent and no attaching, so the root has no container layout params.
   */
  @NonNull
  public static ConfigurationAccesdParticulierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation but is joined only by the addView below; a
   * null parent with attachToParent true throws there.
   */
  @NonNull
  public static ConfigurationAccesdParticulierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.configuration_accesd_particulier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurationAccesdParticulierBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // At a failed lookup, control jumps past the constructor with id naming that view; e.g. a
    // missing particulier title is reported only after both host views were found.
    missingId: {
      id = R.id.configuration_accesd_particulier_host;
      // The result is cast to EditText on assignment, so a view with this id of another class
      // throws ClassCastException instead of reaching the null check.
      EditText configurationAccesdParticulierHost = ViewBindings.findChildViewById(rootView, id);
      if (configurationAccesdParticulierHost == null) {
        break missingId;
      }

      id = R.id.configuration_accesd_particulier_host_title;
      TextView configurationAccesdParticulierHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationAccesdParticulierHostTitle == null) {
        break missingId;
      }

      id = R.id.configuration_accesd_particulier_title;
      TextView configurationAccesdParticulierTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationAccesdParticulierTitle == null) {
        break missingId;
      }

      return new ConfigurationAccesdParticulierBinding((CardView) rootView,
          configurationAccesdParticulierHost, configurationAccesdParticulierHostTitle,
          configurationAccesdParticulierTitle);
    }
    // The id left by the failed lookup becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
