/*
 * Binds the change-date card: an edit field plus a label and a title, all under ids starting with
 * configuration_service_today_date. Both inflate overloads inflate configuration_change_date and
 * then call bind. bind is also called directly by the screen-level configuration binding for its
 * configuration_date section. It resolves the three children in order and only then wraps the
 * CardView root, so a returned object never holds a null field.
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

public final class ConfigurationChangeDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText configurationServiceTodayDateEdit;

  @NonNull
  public final TextView configurationServiceTodayDateLabel;

  @NonNull
  public final TextView configurationServiceTodayDateTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all three lookups succeed.
   */
  private ConfigurationChangeDateBinding(@NonNull CardView rootView,
      @NonNull EditText configurationServiceTodayDateEdit,
      @NonNull TextView configurationServiceTodayDateLabel,
      @NonNull TextView configurationServiceTodayDateTitle) {
    this.rootView = rootView;
    this.configurationServiceTodayDateEdit = configurationServiceTodayDateEdit;
    this.configurationServiceTodayDateLabel = configurationServiceTodayDateLabel;
    this.configurationServiceTodayDateTitle = configurationServiceTodayDateTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationChangeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into layout params until
    // the card is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurationChangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params; adding is done below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.configuration_change_date, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurationChangeDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the throw below, with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.configuration_service_today_date_edit;
      EditText configurationServiceTodayDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (configurationServiceTodayDateEdit == null) {
        break missingId;
      }

      id = R.id.configuration_service_today_date_label;
      TextView configurationServiceTodayDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (configurationServiceTodayDateLabel == null) {
        break missingId;
      }

      // The title is checked last, so a card missing both label and title reports the label.
      id = R.id.configuration_service_today_date_title;
      TextView configurationServiceTodayDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationServiceTodayDateTitle == null) {
        break missingId;
      }

      // The cast to CardView comes after the lookups, so a non-card root fails with
      // ClassCastException only when every child exists.
      return new ConfigurationChangeDateBinding((CardView) rootView,
          configurationServiceTodayDateEdit, configurationServiceTodayDateLabel,
          configurationServiceTodayDateTitle);
    }
    // The message ends with the full resource name of the missing id, e.g.
    // id/configuration_service_today_date_edit when the edit field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
