/*
 * Wraps the card_details_dropdown_view_list_item layout, whose whole content is a single TextView
 * root with no children to resolve. The inflate overloads follow the same path as the other
 * holders, and bind only checks for null and casts.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class CardDetailsDropdownViewListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CardDetailsDropdownViewListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailsDropdownViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached TextView with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailsDropdownViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_details_dropdown_view_list_item, parent, false);
    // A non-null parent is required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailsDropdownViewListItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so the check reports it by name instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    return new CardDetailsDropdownViewListItemBinding((TextView) rootView);
  }
}
