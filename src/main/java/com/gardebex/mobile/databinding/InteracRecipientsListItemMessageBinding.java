/*
 * Wraps the message row, whose root is itself the TextView. Both inflate overloads end in bind,
 * which only checks the view for null and casts it, so there are no child lookups that could fail.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * Binding for R.layout.interac_recipients_list_item_message: the explanation row under the title.
 */
public final class InteracRecipientsListItemMessageBinding implements ViewBinding {
  /**
   * The TextView root, returned by getRoot; a root of another type fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  private final TextView rootView;

  private InteracRecipientsListItemMessageBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InteracRecipientsListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteracRecipientsListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is left to the check that follows,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.interac_recipients_list_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteracRecipientsListItemMessageBinding bind(@NonNull View rootView) {
    // A null root is the only case reported by name, because this layout has no children to look
    // up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new InteracRecipientsListItemMessageBinding((TextView) rootView);
  }
}
