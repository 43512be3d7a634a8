/*
 * Binds the configuration_proxy layout, a CardView root with four TextViews, three EditTexts and
 * two plain Views, to public final fields. Inflation through either inflate overload, or an
 * existing root passed directly, is routed to bind, which finds all nine children by id before
 * calling the private constructor. Every binding therefore holds nine non-null child references
 * plus the root, and nothing else.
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

public final class ConfigurationProxyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText configurationProxyHost;

  @NonNull
  public final TextView configurationProxyHostTitle;

  @NonNull
  public final EditText configurationProxyMitm;

  @NonNull
  public final TextView configurationProxyMitmTitle;

  @NonNull
  public final EditText configurationProxyPort;

  @NonNull
  public final TextView configurationProxyPortTitle;

  @NonNull
  public final TextView configurationProxyTitle;

  /**
   * view1 and view2 are typed only as View, so their lookups accept whatever widget carries
   * R.id.view1 and R.id.view2; they can fail only by being absent.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ConfigurationProxyBinding(@NonNull CardView rootView,
      @NonNull EditText configurationProxyHost, @NonNull TextView configurationProxyHostTitle,
      @NonNull EditText configurationProxyMitm, @NonNull TextView configurationProxyMitmTitle,
      @NonNull EditText configurationProxyPort, @NonNull TextView configurationProxyPortTitle,
      @NonNull TextView configurationProxyTitle, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.configurationProxyHost = configurationProxyHost;
    this.configurationProxyHostTitle = configurationProxyHostTitle;
    this.configurationProxyMitm = configurationProxyMitm;
    this.configurationProxyMitmTitle = configurationProxyMitmTitle;
    this.configurationProxyPort = configurationProxyPort;
    this.configurationProxyPortTitle = configurationProxyPortTitle;
    this.configurationProxyTitle = configurationProxyTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, since addView is called on it.
   */
  @NonNull
  public static ConfigurationProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the card for bind instead of parent, while parent,
    // if given, still determines its LayoutParams.
    View root = inflater.inflate(R.layout.configuration_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine ids in the order below and quits at the first absent one; if
   * configuration_proxy_port is missing, the host and mitm lookups before it succeed, the
   * remaining four are skipped, and the exception names configuration_proxy_port.
   */
  @NonNull
  public static ConfigurationProxyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The break statements are the only way out of this block other than the return at its end.
    missingId: {
      id = R.id.configuration_proxy_host;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // outright when rootView is not a ViewGroup.
      EditText configurationProxyHost = ViewBindings.findChildViewById(rootView, id);
      if (configurationProxyHost == null) {
        break missingId;
      }

      id = R.id.configuration_proxy_host_title;
      TextView configurationProxyHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationProxyHostTitle == null) {
        break missingId;
      }

      id = R.id.configuration_proxy_mitm;
      EditText configurationProxyMitm = ViewBindings.findChildViewById(rootView, id);
      if (configurationProxyMitm == null) {
        break missingId;
      }

      id = R.id.configuration_proxy_mitm_title;
      TextView configurationProxyMitmTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationProxyMitmTitle == null) {
        break missingId;
      }

      id = R.id.configuration_proxy_port;
      EditText configurationProxyPort = ViewBindings.findChildViewById(rootView, id);
      if (configurationProxyPort == null) {
        break missingId;
      }

      id = R.id.configuration_proxy_port_title;
      TextView configurationProxyPortTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationProxyPortTitle == null) {
        break missingId;
      }

      id = R.id.configuration_proxy_title;
      TextView configurationProxyTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationProxyTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a CardView, even though every
      // child was found.
      return new ConfigurationProxyBinding((CardView) rootView, configurationProxyHost,
          configurationProxyHostTitle, configurationProxyMitm, configurationProxyMitmTitle,
          configurationProxyPort, configurationProxyPortTitle, configurationProxyTitle, view1,
          view2);
    }
    // id was overwritten before each lookup, so here it is the id of the view whose absence broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
