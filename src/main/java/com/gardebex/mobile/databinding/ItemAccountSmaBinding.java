/*
 * Holds typed references to the views of the item_account_sma layout, obtained either by inflating
 * the layout or by binding an existing view tree. bind looks up each required child by id and
 * throws NullPointerException naming the first id it cannot find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * A view binding class for the root elements of item_account_sma.xml file.
 */
public final class ItemAccountSmaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionFirstRow;

  /**
   * Not a separate child: bind assigns the root view itself, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout descriptionRowContainer;

  @NonNull
  public final TextView descriptionSecondRow;

  private ItemAccountSmaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionFirstRow, @NonNull LinearLayout descriptionRowContainer,
      @NonNull TextView descriptionSecondRow) {
    this.rootView = rootView;
    this.descriptionFirstRow = descriptionFirstRow;
    this.descriptionRowContainer = descriptionRowContainer;
    this.descriptionSecondRow = descriptionSecondRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSmaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params and
    // the view is added afterwards. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_account_sma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSmaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.description_first_row;
      TextView descriptionFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFirstRow == null) {
        break missingId;
      }

      // Casts the root. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout descriptionRowContainer = (LinearLayout) rootView;

      id = R.id.description_second_row;
      TextView descriptionSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSecondRow == null) {
        break missingId;
      }

      return new ItemAccountSmaBinding((LinearLayout) rootView, descriptionFirstRow,
          descriptionRowContainer, descriptionSecondRow);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
