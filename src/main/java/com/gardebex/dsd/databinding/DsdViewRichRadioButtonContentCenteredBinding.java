/*
 * Holds the label of the dsd_view_rich_radio_button_content_centered layout, whose views are
 * inflated directly into a parent the caller supplies. That parent then serves as the binding
 * root, so getRoot() returns it. bind finds the single dsdRrbLabel view under the root, or throws
 * a NullPointerException naming the missing id.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;

public final class DsdViewRichRadioButtonContentCenteredBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dsdRrbLabel;

  private DsdViewRichRadioButtonContentCenteredBinding(@NonNull View rootView,
      @NonNull TextView dsdRrbLabel) {
    this.rootView = rootView;
    this.dsdRrbLabel = dsdRrbLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewRichRadioButtonContentCenteredBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, inflate attaches the inflated views to parent.
    // That is why bind searches from parent and not from the view this call returns.
    inflater.inflate(R.layout.dsd_view_rich_radio_button_content_centered, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewRichRadioButtonContentCenteredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dsdRrbLabel;
      TextView dsdRrbLabel = ViewBindings.findChildViewById(rootView, id);
      if (dsdRrbLabel == null) {
        break missingId;
      }

      return new DsdViewRichRadioButtonContentCenteredBinding(rootView, dsdRrbLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
