/*
 * Holds typed references to the views of the item_credit_card layout, obtained either by inflating
 * it or by binding an existing tree. bind requires two text rows and throws NullPointerException
 * naming the first id it cannot find. The row container is the root LinearLayout itself.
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
 * A view binding class for the root elements of item_credit_card.xml file.
 */
public final class ItemCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionFirstRowCct;

  /**
   * Not a separate child: bind assigns the root view, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout descriptionRowContainerCct;

  @NonNull
  public final TextView descriptionSecondRowCct;

  private ItemCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionFirstRowCct,
      @NonNull LinearLayout descriptionRowContainerCct,
      @NonNull TextView descriptionSecondRowCct) {
    this.rootView = rootView;
    this.descriptionFirstRowCct = descriptionFirstRowCct;
    this.descriptionRowContainerCct = descriptionRowContainerCct;
    this.descriptionSecondRowCct = descriptionSecondRowCct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and the view is added afterwards. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The first row is checked before the second. If both are missing, only this id is reported.
      id = R.id.description_first_row_cct;
      TextView descriptionFirstRowCct = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFirstRowCct == null) {
        break missingId;
      }

      // Casts the root. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout descriptionRowContainerCct = (LinearLayout) rootView;

      id = R.id.description_second_row_cct;
      TextView descriptionSecondRowCct = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSecondRowCct == null) {
        break missingId;
      }

      return new ItemCreditCardBinding((LinearLayout) rootView, descriptionFirstRowCct,
          descriptionRowContainerCct, descriptionSecondRowCct);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
