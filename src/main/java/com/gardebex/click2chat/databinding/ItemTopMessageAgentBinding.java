/*
 * Binds the item_top_message_agent layout, whose FrameLayout root doubles as the message container
 * and holds one messageTv TextView. inflate creates the tree, optionally adds it to a parent and
 * defers to bind, which checks that the TextView exists before building the binding. Unlike the
 * client item bindings, bind looks up no message_not_send view, so this layout need not contain
 * one.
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

public final class ItemTopMessageAgentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView messageTv;

  private ItemTopMessageAgentBinding(@NonNull FrameLayout rootView,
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
  public static ItemTopMessageAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopMessageAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_message_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopMessageAgentBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root is both the container and rootView, and the cast fails with ClassCastException if
      // it is not a FrameLayout.
      FrameLayout messageContainer = (FrameLayout) rootView;

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      // When messageTv is absent, id still equals R.id.messageTv, which names the view in the
      // exception.
      if (messageTv == null) {
        break missingId;
      }

      return new ItemTopMessageAgentBinding((FrameLayout) rootView, messageContainer, messageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
