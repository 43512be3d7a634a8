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

/**
 * The type Configuration urban airship opt in out binding.
 */
public final class ConfigurationUrbanAirshipOptInOutBinding implements ViewBinding {
  /**
   * The root of configuration_urban_airship_opt_in_out must be a CardView. Both text views are
   * required and are set only by bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView configurationUrbanAirshipOptIn;

  @NonNull
  public final TextView configurationUrbanAirshipOptInOutTitle;

  private ConfigurationUrbanAirshipOptInOutBinding(@NonNull CardView rootView,
      @NonNull TextView configurationUrbanAirshipOptIn,
      @NonNull TextView configurationUrbanAirshipOptInOutTitle) {
    this.rootView = rootView;
    this.configurationUrbanAirshipOptIn = configurationUrbanAirshipOptIn;
    this.configurationUrbanAirshipOptInOutTitle = configurationUrbanAirshipOptInOutTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate configuration urban airship opt in out binding.
   *
   * @param inflater       the inflater
   * @return the configuration urban airship opt in out binding
   */
  @NonNull
  public static ConfigurationUrbanAirshipOptInOutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate configuration urban airship opt in out binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the configuration urban airship opt in out binding
   */
  @NonNull
  public static ConfigurationUrbanAirshipOptInOutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. addView below attaches the root, so that bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.configuration_urban_airship_opt_in_out, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind configuration urban airship opt in out binding.
   *
   * @param rootView the root view
   * @return the configuration urban airship opt in out binding
   */
  @NonNull
  public static ConfigurationUrbanAirshipOptInOutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view being looked up at each step. A break therefore reports the first missing
    // view, checked in this order: opt-in text, then title.
    missingId: {
      id = R.id.configuration_urban_airship_opt_in;
      TextView configurationUrbanAirshipOptIn = ViewBindings.findChildViewById(rootView, id);
      if (configurationUrbanAirshipOptIn == null) {
        break missingId;
      }

      id = R.id.configuration_urban_airship_opt_in_out_title;
      TextView configurationUrbanAirshipOptInOutTitle = ViewBindings.findChildViewById(rootView,
          id);
      if (configurationUrbanAirshipOptInOutTitle == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException.
      return new ConfigurationUrbanAirshipOptInOutBinding((CardView) rootView,
          configurationUrbanAirshipOptIn, configurationUrbanAirshipOptInOutTitle);
    }
    // Only a failed lookup gets here. The exception message carries the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
