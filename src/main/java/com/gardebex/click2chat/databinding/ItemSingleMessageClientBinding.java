/*
 * Wraps the item_single_message_client layout so callers get typed references to its FrameLayout
 * root, the message_not_send LinearLayout and the messageTv TextView without repeated id lookups.
 * Either inflate overload builds the view tree and hands it to bind, and bind can also be called
 * directly on a tree inflated elsewhere. The fields are final and set once in the private
 * constructor, so a binding always points at the one tree it was built from.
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

public final class ItemSingleMessageClientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view, since bind reuses the cast root instead of looking up a child.
   */
  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final LinearLayout messageNotSend;

  @NonNull
  public final TextView messageTv;

  private ItemSingleMessageClientBinding(@NonNull FrameLayout rootView,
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
  public static ItemSingleMessageClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleMessageClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params only, and attaching
    // happens just below, so the value passed to bind is always the item's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.item_single_message_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleMessageClientBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout root is not a FrameLayout.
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

      return new ItemSingleMessageClientBinding((FrameLayout) rootView, messageContainer,
          messageNotSend, messageTv);
    }
    // Reached only by a break, so id still holds the id that failed, turned into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
