/*
 * Exposes the label view of dsd_view_rich_radio_button_content_standard. The two-argument inflate
 * attaches the layout's views to the given parent and binds from that parent, so the binding has
 * no separate root of its own. bind requires dsdRrbLabel under the root and throws with the
 * resource name of the id when it is absent.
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

public final class DsdViewRichRadioButtonContentStandardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dsdRrbLabel;

  private DsdViewRichRadioButtonContentStandardBinding(@NonNull View rootView,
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
  public static DsdViewRichRadioButtonContentStandardBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Null is refused up front with the exception message "parent", because parent is both the
    // attach target and the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dsd_view_rich_radio_button_content_standard, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewRichRadioButtonContentStandardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dsdRrbLabel;
      TextView dsdRrbLabel = ViewBindings.findChildViewById(rootView, id);
      if (dsdRrbLabel == null) {
        break missingId;
      }

      return new DsdViewRichRadioButtonContentStandardBinding(rootView, dsdRrbLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
