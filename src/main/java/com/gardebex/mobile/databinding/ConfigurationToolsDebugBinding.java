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
 * The type Configuration tools debug binding.
 */
public final class ConfigurationToolsDebugBinding implements ViewBinding {
  /**
   * The root of configuration_tools_debug must be a CardView. bind sets all three child references
   * once, and none of them is ever null.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText configurationToolsHintParam;

  @NonNull
  public final TextView configurationToolsParam;

  @NonNull
  public final TextView configurationToolsTitle;

  private ConfigurationToolsDebugBinding(@NonNull CardView rootView,
      @NonNull EditText configurationToolsHintParam, @NonNull TextView configurationToolsParam,
      @NonNull TextView configurationToolsTitle) {
    this.rootView = rootView;
    this.configurationToolsHintParam = configurationToolsHintParam;
    this.configurationToolsParam = configurationToolsParam;
    this.configurationToolsTitle = configurationToolsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate configuration tools debug binding.
   *
   * @param inflater       the inflater
   * @return the configuration tools debug binding
   */
  @NonNull
  public static ConfigurationToolsDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate configuration tools debug binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the configuration tools debug binding
   */
  @NonNull
  public static ConfigurationToolsDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's LayoutParams. Attaching happens below, because
    // inflating with attach true would return the parent, not the root that bind expects.
    View root = inflater.inflate(R.layout.configuration_tools_debug, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind configuration tools debug binding.
   *
   * @param rootView the root view
   * @return the configuration tools debug binding
   */
  @NonNull
  public static ConfigurationToolsDebugBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so leaving the block reports the first view that is
    // not found, in the order checked below.
    missingId: {
      id = R.id.configuration_tools_hint_param;
      EditText configurationToolsHintParam = ViewBindings.findChildViewById(rootView, id);
      if (configurationToolsHintParam == null) {
        break missingId;
      }

      id = R.id.configuration_tools_param;
      TextView configurationToolsParam = ViewBindings.findChildViewById(rootView, id);
      if (configurationToolsParam == null) {
        break missingId;
      }

      id = R.id.configuration_tools_title;
      TextView configurationToolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationToolsTitle == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException.
      return new ConfigurationToolsDebugBinding((CardView) rootView, configurationToolsHintParam,
          configurationToolsParam, configurationToolsTitle);
    }
    // Reached only when a lookup returned null. The message names the resource of the last id
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
