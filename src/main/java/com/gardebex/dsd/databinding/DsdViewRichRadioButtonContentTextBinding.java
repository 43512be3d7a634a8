/*
 * Binds the label and text views of dsd_view_rich_radio_button_content_text. Inflation adds the
 * layout's views to a required parent and binds from that parent, which getRoot() then returns.
 * bind looks up dsdRrbLabel before dsdRrbText and builds the instance only when both exist.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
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

public final class DsdViewRichRadioButtonContentTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dsdRrbLabel;

  @NonNull
  public final TextView dsdRrbText;

  private DsdViewRichRadioButtonContentTextBinding(@NonNull View rootView,
      @NonNull TextView dsdRrbLabel, @NonNull TextView dsdRrbText) {
    this.rootView = rootView;
    this.dsdRrbLabel = dsdRrbLabel;
    this.dsdRrbText = dsdRrbText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewRichRadioButtonContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dsd_view_rich_radio_button_content_text, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewRichRadioButtonContentTextBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view. For example, if only
    // dsdRrbText is absent, id equals R.id.dsdRrbText when the error message is built.
    int id;
    missingId: {
      id = R.id.dsdRrbLabel;
      TextView dsdRrbLabel = ViewBindings.findChildViewById(rootView, id);
      if (dsdRrbLabel == null) {
        break missingId;
      }

      id = R.id.dsdRrbText;
      TextView dsdRrbText = ViewBindings.findChildViewById(rootView, id);
      if (dsdRrbText == null) {
        break missingId;
      }

      return new DsdViewRichRadioButtonContentTextBinding(rootView, dsdRrbLabel, dsdRrbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
