/*
 * Binds the nine child views of the configuration_accesd_cloud layout, whose root is a CardView,
 * to typed fields. Both inflate overloads inflate the layout and pass the root to bind, which can
 * also take a root inflated elsewhere. bind looks up each id in a fixed order and builds the
 * object only when all nine are present. At the first missing id it throws a NullPointerException
 * naming that id. The fields mix EditText inputs, TextView labels and two views typed only as
 * View.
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
 * Constructed only by bind, so no field can be null in a returned instance.
 */
public final class ConfigurationAccesdCloudBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText configurationAccesdCloudEnvSoa;

  @NonNull
  public final TextView configurationAccesdCloudEnvSoaTitle;

  @NonNull
  public final EditText configurationAccesdCloudHost;

  @NonNull
  public final TextView configurationAccesdCloudHostTitle;

  @NonNull
  public final TextView configurationAccesdCloudTitle;

  /**
   * Typed as plain View, so whatever widget carries this id is accepted with no class check.
   */
  @NonNull
  public final View configurationAccesdCloudUrlTitle;

  @NonNull
  public final TextView configurationAuthenticationApiKey;

  @NonNull
  public final EditText configurationAuthenticationApiKeyEdittext;

  /**
   * Also typed as View, so only the presence of the id matters here.
   */
  @NonNull
  public final View divider6;

  private ConfigurationAccesdCloudBinding(@NonNull CardView rootView,
      @NonNull EditText configurationAccesdCloudEnvSoa,
      @NonNull TextView configurationAccesdCloudEnvSoaTitle,
      @NonNull EditText configurationAccesdCloudHost,
      @NonNull TextView configurationAccesdCloudHostTitle,
      @NonNull TextView configurationAccesdCloudTitle,
      @NonNull View configurationAccesdCloudUrlTitle,
      @NonNull TextView configurationAuthenticationApiKey,
      @NonNull EditText configurationAuthenticationApiKeyEdittext, @NonNull View divider6) {
    this.rootView = rootView;
    this.configurationAccesdCloudEnvSoa = configurationAccesdCloudEnvSoa;
    this.configurationAccesdCloudEnvSoaTitle = configurationAccesdCloudEnvSoaTitle;
    this.configurationAccesdCloudHost = configurationAccesdCloudHost;
    this.configurationAccesdCloudHostTitle = configurationAccesdCloudHostTitle;
    this.configurationAccesdCloudTitle = configurationAccesdCloudTitle;
    this.configurationAccesdCloudUrlTitle = configurationAccesdCloudUrlTitle;
    this.configurationAuthenticationApiKey = configurationAuthenticationApiKey;
    this.configurationAuthenticationApiKeyEdittext = configurationAuthenticationApiKeyEdittext;
    this.divider6 = divider6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationAccesdCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and then added with addView when asked; attachToParent
   * true with a null parent fails there.
   */
  @NonNull
  public static ConfigurationAccesdCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.configuration_accesd_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurationAccesdCloudBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id, so the message names
    // the first missing view in this order.
    missingId: {
      id = R.id.configuration_accesd_cloud_env_soa;
      // Assigning to EditText casts the result, so a view with this id of another class throws
      // ClassCastException before the null check.
      EditText configurationAccesdCloudEnvSoa = ViewBindings.findChildViewById(rootView, id);
      if (configurationAccesdCloudEnvSoa == null) {
        break missingId;
      }

      id = R.id.configuration_accesd_cloud_env_soa_title;
      TextView configurationAccesdCloudEnvSoaTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationAccesdCloudEnvSoaTitle == null) {
        break missingId;
      }

      id = R.id.configuration_accesd_cloud_host;
      EditText configurationAccesdCloudHost = ViewBindings.findChildViewById(rootView, id);
      if (configurationAccesdCloudHost == null) {
        break missingId;
      }

      id = R.id.configuration_accesd_cloud_host_title;
      TextView configurationAccesdCloudHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationAccesdCloudHostTitle == null) {
        break missingId;
      }

      id = R.id.configuration_accesd_cloud_title;
      TextView configurationAccesdCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationAccesdCloudTitle == null) {
        break missingId;
      }

      id = R.id.configuration_accesd_cloud_url_title;
      View configurationAccesdCloudUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationAccesdCloudUrlTitle == null) {
        break missingId;
      }

      id = R.id.configuration_authentication_apiKey;
      TextView configurationAuthenticationApiKey = ViewBindings.findChildViewById(rootView, id);
      if (configurationAuthenticationApiKey == null) {
        break missingId;
      }

      id = R.id.configuration_authentication_apiKey_edittext;
      EditText configurationAuthenticationApiKeyEdittext = ViewBindings.findChildViewById(rootView, id);
      if (configurationAuthenticationApiKeyEdittext == null) {
        break missingId;
      }

      // Checked last, so its id is reported only when all eight earlier ids were found.
      id = R.id.divider_6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout's root is not a CardView.
      return new ConfigurationAccesdCloudBinding((CardView) rootView, configurationAccesdCloudEnvSoa,
          configurationAccesdCloudEnvSoaTitle, configurationAccesdCloudHost,
          configurationAccesdCloudHostTitle, configurationAccesdCloudTitle,
          configurationAccesdCloudUrlTitle, configurationAuthenticationApiKey,
          configurationAuthenticationApiKeyEdittext, divider6);
    }
    // Views already found are discarded, and the leftover id becomes a readable resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
