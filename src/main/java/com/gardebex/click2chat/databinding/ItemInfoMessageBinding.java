/*
 * Wraps the item_info_message layout, a FrameLayout root with one TextView, in one object with
 * typed fields. Either inflate overload inflates the tree and calls bind, which casts the root,
 * looks up messageTv, and throws if it is absent.
 */
package com.gardebex.click2chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.click2chat.R;

public final class ItemInfoMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, stored under a second name; it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView messageTv;

  private ItemInfoMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout messageContainer, @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A given parent only shapes the layout parameters, and addView
    // needs that parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMessageBinding bind(@NonNull View rootView) {
    // Cast first, so a non-FrameLayout root throws ClassCastException before messageTv is even
    // searched for.
    FrameLayout messageContainer = (FrameLayout) rootView;

    // With only one required child, the check throws inline instead of using the labelled block
    // the other bindings use.
    int id = R.id.messageTv;
    TextView messageTv = ViewBindings.findChildViewById(rootView, id);
    if (messageTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemInfoMessageBinding((FrameLayout) rootView, messageContainer, messageTv);
  }
}
