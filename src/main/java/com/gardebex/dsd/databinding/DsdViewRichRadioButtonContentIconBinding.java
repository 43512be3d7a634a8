/*
 * Binds the icon and label of the dsd_view_rich_radio_button_content_icon layout, which is
 * inflated into a parent given by the caller; that parent then becomes the binding root. bind
 * looks up dsdRrbIcon and then dsdRrbLabel. The first one not found stops the search and its id is
 * named in the NullPointerException, so a missing icon is reported even when the label is missing
 * too.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;

public final class DsdViewRichRadioButtonContentIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dsdRrbIcon;

  @NonNull
  public final TextView dsdRrbLabel;

  private DsdViewRichRadioButtonContentIconBinding(@NonNull View rootView,
      @NonNull ImageView dsdRrbIcon, @NonNull TextView dsdRrbLabel) {
    this.rootView = rootView;
    this.dsdRrbIcon = dsdRrbIcon;
    this.dsdRrbLabel = dsdRrbLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewRichRadioButtonContentIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no flag attaches the views to that parent, and bind then starts
    // from parent, so getRoot() returns the parent.
    inflater.inflate(R.layout.dsd_view_rich_radio_button_content_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewRichRadioButtonContentIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dsdRrbIcon;
      ImageView dsdRrbIcon = ViewBindings.findChildViewById(rootView, id);
      if (dsdRrbIcon == null) {
        break missingId;
      }

      id = R.id.dsdRrbLabel;
      TextView dsdRrbLabel = ViewBindings.findChildViewById(rootView, id);
      if (dsdRrbLabel == null) {
        break missingId;
      }

      return new DsdViewRichRadioButtonContentIconBinding(rootView, dsdRrbIcon, dsdRrbLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
