/*
 * Wraps the item_middle_message_client layout, a FrameLayout root containing a LinearLayout and a
 * TextView, in one object with typed fields. The inflate overloads build the tree and give its
 * root to bind. bind casts the root, resolves message_not_send and then messageTv, and throws
 * naming the first one it cannot find.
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

public final class ItemMiddleMessageClientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Stores the root view rather than a child, so it is the same FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout messageContainer;

  /**
   * Found by R.id.message_not_send, which is looked up first, so it is the id named when neither
   * child is present.
   */
  @NonNull
  public final LinearLayout messageNotSend;

  @NonNull
  public final TextView messageTv;

  private ItemMiddleMessageClientBinding(@NonNull FrameLayout rootView,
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
  public static ItemMiddleMessageClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleMessageClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The tree joins the parent only through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_middle_message_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleMessageClientBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Casting the root up front means a non-FrameLayout root fails with ClassCastException
      // before any missing id is checked.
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

      return new ItemMiddleMessageClientBinding((FrameLayout) rootView, messageContainer,
          messageNotSend, messageTv);
    }
    // Converts the failed id to its name; for example, a layout that has message_not_send but
    // lacks messageTv gives a name ending in id/messageTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
