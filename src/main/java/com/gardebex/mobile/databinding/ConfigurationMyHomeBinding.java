/*
 * Binds the configuration_my_home layout, a CardView root with two TextViews and a SwitchCompat,
 * to public final fields. Every path, through inflate or a direct call, ends in bind, which must
 * find all three children before the private constructor runs.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ConfigurationMyHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView configurationMyHomeMockLabel;

  /**
   * Typed SwitchCompat, so a different widget under configuration_my_home_mock_value makes bind
   * throw ClassCastException at the assignment.
   */
  @NonNull
  public final SwitchCompat configurationMyHomeMockValue;

  @NonNull
  public final TextView configurationMyHomeTitle;

  private ConfigurationMyHomeBinding(@NonNull CardView rootView,
      @NonNull TextView configurationMyHomeMockLabel,
      @NonNull SwitchCompat configurationMyHomeMockValue,
      @NonNull TextView configurationMyHomeTitle) {
    this.rootView = rootView;
    this.configurationMyHomeMockLabel = configurationMyHomeMockLabel;
    this.configurationMyHomeMockValue = configurationMyHomeMockValue;
    this.configurationMyHomeTitle = configurationMyHomeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true; with false it may be null, as in the
   * single-argument overload.
   */
  @NonNull
  public static ConfigurationMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card, not parent, is returned for bind, while a non-null
    // parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.configuration_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks mock label, mock value, then title, stopping at the first absent one; with the label
   * present and the switch absent, the message names configuration_my_home_mock_value and the
   * title is never searched.
   */
  @NonNull
  public static ConfigurationMyHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.configuration_my_home_mock_label;
      TextView configurationMyHomeMockLabel = ViewBindings.findChildViewById(rootView, id);
      if (configurationMyHomeMockLabel == null) {
        break missingId;
      }

      id = R.id.configuration_my_home_mock_value;
      SwitchCompat configurationMyHomeMockValue = ViewBindings.findChildViewById(rootView, id);
      if (configurationMyHomeMockValue == null) {
        break missingId;
      }

      id = R.id.configuration_my_home_title;
      TextView configurationMyHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationMyHomeTitle == null) {
        break missingId;
      }

      return new ConfigurationMyHomeBinding((CardView) rootView, configurationMyHomeMockLabel,
          configurationMyHomeMockValue, configurationMyHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
