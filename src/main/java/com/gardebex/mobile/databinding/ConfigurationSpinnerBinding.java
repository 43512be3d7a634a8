/*
 * Binds the configuration_spinner layout, a CardView root holding a TextView and a Spinner, to
 * public final fields; the inflate overloads route through bind, which returns a binding only once
 * both children are found.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ConfigurationSpinnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView configurationProfileTitle;

  /**
   * Typed Spinner, so a different widget under configuration_selecteur makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final Spinner configurationSelecteur;

  private ConfigurationSpinnerBinding(@NonNull CardView rootView,
      @NonNull TextView configurationProfileTitle, @NonNull Spinner configurationSelecteur) {
    this.rootView = rootView;
    this.configurationProfileTitle = configurationProfileTitle;
    this.configurationSelecteur = configurationSelecteur;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false, because addView is called on it otherwise.
   */
  @NonNull
  public static ConfigurationSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card for bind rather than parent; parent, when
    // non-null, still sets up its LayoutParams.
    View root = inflater.inflate(R.layout.configuration_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the title first and the spinner second; if configuration_profile_title is missing,
   * the spinner is never searched and the exception carries the title's resource name.
   */
  @NonNull
  public static ConfigurationSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.configuration_profile_title;
      TextView configurationProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationProfileTitle == null) {
        break missingId;
      }

      id = R.id.configuration_selecteur;
      Spinner configurationSelecteur = ViewBindings.findChildViewById(rootView, id);
      if (configurationSelecteur == null) {
        break missingId;
      }

      return new ConfigurationSpinnerBinding((CardView) rootView, configurationProfileTitle,
          configurationSelecteur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
