/*
 * Wraps the configuration_webviews card. Inflate creates the layout and hands it to bind, which
 * finds one switch and two text views by id and stores them in final fields, or throws naming the
 * first id it cannot find.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The type Configuration webviews binding.
 */
public final class ConfigurationWebviewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchMaterial configurationSelecteurWebviews;

  @NonNull
  public final TextView configurationWebviewsParam;

  @NonNull
  public final TextView configurationWebviewsTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ConfigurationWebviewsBinding(@NonNull CardView rootView,
      @NonNull SwitchMaterial configurationSelecteurWebviews,
      @NonNull TextView configurationWebviewsParam, @NonNull TextView configurationWebviewsTitle) {
    this.rootView = rootView;
    this.configurationSelecteurWebviews = configurationSelecteurWebviews;
    this.configurationWebviewsParam = configurationWebviewsParam;
    this.configurationWebviewsTitle = configurationWebviewsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate configuration webviews binding.
   *
   * @param inflater       the inflater
   * @return the configuration webviews binding
   */
  @NonNull
  public static ConfigurationWebviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view stays unattached, and the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate configuration webviews binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the configuration webviews binding
   */
  @NonNull
  public static ConfigurationWebviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than the
    // parent, which bind uses as the starting point of its search.
    View root = inflater.inflate(R.layout.configuration_webviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind configuration webviews binding.
   *
   * @param rootView the root view
   * @return the configuration webviews binding
   */
  @NonNull
  public static ConfigurationWebviewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: the switch, then the parameter text, then the title. The first
    // null breaks out, so with two views missing, the message names only the earlier one.
    missingId: {
      id = R.id.configuration_selecteur_webviews;
      SwitchMaterial configurationSelecteurWebviews = ViewBindings.findChildViewById(rootView, id);
      if (configurationSelecteurWebviews == null) {
        break missingId;
      }

      id = R.id.configuration_webviews_param;
      TextView configurationWebviewsParam = ViewBindings.findChildViewById(rootView, id);
      if (configurationWebviewsParam == null) {
        break missingId;
      }

      id = R.id.configuration_webviews_title;
      TextView configurationWebviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationWebviewsTitle == null) {
        break missingId;
      }

      // The root is cast to CardView here, so a tree whose root is another view type fails with
      // ClassCastException even if all three children are present.
      return new ConfigurationWebviewsBinding((CardView) rootView, configurationSelecteurWebviews,
          configurationWebviewsParam, configurationWebviewsTitle);
    }
    // The failure surfaces as a NullPointerException carrying the resource name, at bind time
    // rather than later when a field would be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
