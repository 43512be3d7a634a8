/*
 * Binds the item_top_message_client layout: a FrameLayout root used as the message container, a
 * message_not_send LinearLayout and a messageTv TextView. inflate builds the tree, adds it to the
 * parent only when asked and then calls bind, which resolves both children before the private
 * constructor stores them. The lookup and field set matches the single client item binding, so
 * code can fill either the same way.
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

public final class ItemTopMessageClientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final LinearLayout messageNotSend;

  @NonNull
  public final TextView messageTv;

  private ItemTopMessageClientBinding(@NonNull FrameLayout rootView,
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
  public static ItemTopMessageClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopMessageClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because attachToRoot is false and the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.item_top_message_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopMessageClientBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      FrameLayout messageContainer = (FrameLayout) rootView;

      // Order affects only the error: if both children are missing, the exception names
      // message_not_send because it is checked first.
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

      // rootView is cast again here, so the root field and messageContainer hold the same
      // FrameLayout.
      return new ItemTopMessageClientBinding((FrameLayout) rootView, messageContainer,
          messageNotSend, messageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
