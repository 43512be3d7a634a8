/*
 * Wraps the item_bottom_message_client layout, a FrameLayout root with a LinearLayout and a
 * TextView inside, in one object with typed fields. Each inflate overload inflates the tree and
 * hands its root to bind. bind casts the root first, then resolves message_not_send and messageTv
 * in that order, and throws naming the first one it cannot find.
 */
package com.gardebex.click2chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.click2chat.R;

public final class ItemBottomMessageClientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout messageContainer;

  /**
   * Resolved from R.id.message_not_send, which is the first lookup, so it is the id reported when
   * both children are absent.
   */
  @NonNull
  public final LinearLayout messageNotSend;

  @NonNull
  public final TextView messageTv;

  private ItemBottomMessageClientBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout messageContainer, @NonNull LinearLayout messageNotSend,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.messageNotSend = messageNotSend;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMessageClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMessageClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The tree joins the parent only through addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_message_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMessageClientBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Casting the root before the lookups means a non-FrameLayout root fails with
      // ClassCastException, not with the missing-view error.
      FrameLayout messageContainer = (FrameLayout) rootView;

      id = R.id.message_not_send;
      LinearLayout messageNotSend = ViewBindings.findChildViewById(rootView, id);
      if (messageNotSend == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      return new ItemBottomMessageClientBinding((FrameLayout) rootView, messageContainer,
          messageNotSend, messageTv);
    }
    // Converts the failed id to its resource name; for example, a layout lacking messageTv yields
    // a name ending in id/messageTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
