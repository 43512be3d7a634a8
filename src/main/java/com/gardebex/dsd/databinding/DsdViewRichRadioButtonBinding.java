/*
 * Binds dsd_view_rich_radio_button, a layout inflated straight into a given parent, to its card
 * and its error text. inflate adds the layout's views to parent and then binds parent itself, so
 * getRoot() returns the caller's parent rather than a new view. bind requires both views to be
 * present under the root and otherwise throws, naming the first id it did not find.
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
import com.gardebex.dsd.custom.ExtendedMaterialCardView;

public final class DsdViewRichRadioButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExtendedMaterialCardView rrbCard;

  @NonNull
  public final TextView rrbErrorText;

  private DsdViewRichRadioButtonBinding(@NonNull View rootView,
      @NonNull ExtendedMaterialCardView rrbCard, @NonNull TextView rrbErrorText) {
    this.rootView = rootView;
    this.rrbCard = rrbCard;
    this.rrbErrorText = rrbErrorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewRichRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because inflation attaches to it and it becomes the binding root. A
    // null parent is rejected with the exception message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dsd_view_rich_radio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewRichRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rrbCard;
      ExtendedMaterialCardView rrbCard = ViewBindings.findChildViewById(rootView, id);
      if (rrbCard == null) {
        break missingId;
      }

      id = R.id.rrbErrorText;
      TextView rrbErrorText = ViewBindings.findChildViewById(rootView, id);
      if (rrbErrorText == null) {
        break missingId;
      }

      return new DsdViewRichRadioButtonBinding(rootView, rrbCard, rrbErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
