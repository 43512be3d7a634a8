/*
 * Wraps the footer layout, whose root is a single Space view with no children. Both inflate
 * overloads end in bind, which only checks for null and casts the view to Space.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * Binding for R.layout.interac_recipients_list_item_footer: the space closing the list.
 */
public final class InteracRecipientsListItemFooterBinding implements ViewBinding {
  /**
   * The Space root, returned by getRoot; a root of another type fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  private final Space rootView;

  private InteracRecipientsListItemFooterBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static InteracRecipientsListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteracRecipientsListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is left to the check that follows,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.interac_recipients_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteracRecipientsListItemFooterBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new InteracRecipientsListItemFooterBinding((Space) rootView);
  }
}
