/*
 * Binds the configuration_firebase_test_tool layout, a CardView root holding three TextViews, an
 * EditText and a SwitchMaterial, to public final fields. Both inflate methods inflate the layout
 * and hand the root to bind, which can also be called directly on an existing root. bind looks up
 * every child id before it calls the private constructor. A binding thus exists only when all five
 * child views were found, and it keeps no state beyond these references.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ConfigurationFirebaseTestToolBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView configurationFirebaseTestToolTitle;

  @NonNull
  public final TextView configurationFirebaseTestToolTitleStatusDeviceNameTitle;

  @NonNull
  public final EditText configurationFirebaseTestToolTitleStatusDeviceNameValue;

  /**
   * Typed as SwitchMaterial: if the layout puts another widget type under this id, the assignment
   * in bind throws ClassCastException instead of storing it.
   */
  @NonNull
  public final SwitchMaterial configurationFirebaseTestToolTitleStatusSwitch;

  @NonNull
  public final TextView configurationFirebaseTestToolTitleStatusTitle;

  private ConfigurationFirebaseTestToolBinding(@NonNull CardView rootView,
      @NonNull TextView configurationFirebaseTestToolTitle,
      @NonNull TextView configurationFirebaseTestToolTitleStatusDeviceNameTitle,
      @NonNull EditText configurationFirebaseTestToolTitleStatusDeviceNameValue,
      @NonNull SwitchMaterial configurationFirebaseTestToolTitleStatusSwitch,
      @NonNull TextView configurationFirebaseTestToolTitleStatusTitle) {
    this.rootView = rootView;
    this.configurationFirebaseTestToolTitle = configurationFirebaseTestToolTitle;
    this.configurationFirebaseTestToolTitleStatusDeviceNameTitle = configurationFirebaseTestToolTitleStatusDeviceNameTitle;
    this.configurationFirebaseTestToolTitleStatusDeviceNameValue = configurationFirebaseTestToolTitleStatusDeviceNameValue;
    this.configurationFirebaseTestToolTitleStatusSwitch = configurationFirebaseTestToolTitleStatusSwitch;
    this.configurationFirebaseTestToolTitleStatusTitle = configurationFirebaseTestToolTitleStatusTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so layout_
   * attributes on the root card are not applied.
   */
  @NonNull
  public static ConfigurationFirebaseTestToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ConfigurationFirebaseTestToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still builds LayoutParams from parent but
    // returns the card itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.configuration_firebase_test_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five ids in a fixed order and stops at the first that is absent: if the title and
   * device-name title are found but the device-name value is not, the exception names
   * configuration_firebase_test_tool_title_status_device_name_value, and the switch and status
   * title are never searched.
   */
  @NonNull
  public static ConfigurationFirebaseTestToolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.configuration_firebase_test_tool_title;
      // findChildViewById searches only below rootView, never rootView itself, and yields null
      // when rootView is not a ViewGroup, so such a root fails this first check.
      TextView configurationFirebaseTestToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationFirebaseTestToolTitle == null) {
        break missingId;
      }

      id = R.id.configuration_firebase_test_tool_title_status_device_name_title;
      TextView configurationFirebaseTestToolTitleStatusDeviceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationFirebaseTestToolTitleStatusDeviceNameTitle == null) {
        break missingId;
      }

      id = R.id.configuration_firebase_test_tool_title_status_device_name_value;
      EditText configurationFirebaseTestToolTitleStatusDeviceNameValue = ViewBindings.findChildViewById(rootView, id);
      if (configurationFirebaseTestToolTitleStatusDeviceNameValue == null) {
        break missingId;
      }

      id = R.id.configuration_firebase_test_tool_title_status_switch;
      SwitchMaterial configurationFirebaseTestToolTitleStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (configurationFirebaseTestToolTitleStatusSwitch == null) {
        break missingId;
      }

      id = R.id.configuration_firebase_test_tool_title_status_title;
      TextView configurationFirebaseTestToolTitleStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationFirebaseTestToolTitleStatusTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a CardView, even if every
      // child was found.
      return new ConfigurationFirebaseTestToolBinding((CardView) rootView,
          configurationFirebaseTestToolTitle, configurationFirebaseTestToolTitleStatusDeviceNameTitle,
          configurationFirebaseTestToolTitleStatusDeviceNameValue,
          configurationFirebaseTestToolTitleStatusSwitch,
          configurationFirebaseTestToolTitleStatusTitle);
    }
    // id still holds the value set just before the failing lookup, so the name is that of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
