/*
 * Wraps the item_single_message_agent layout, a FrameLayout root holding a TextView and a
 * LinearLayout, in one object with typed fields. Either inflate overload inflates the tree and
 * hands its root to bind. bind casts the root, resolves messageTv and then sender_image, and
 * throws naming the first that is absent. The private constructor sets every field once.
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

public final class ItemSingleMessageAgentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, not a looked-up child, so this field and getRoot refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final LinearLayout senderImage;

  private ItemSingleMessageAgentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout messageContainer, @NonNull TextView messageTv,
      @NonNull LinearLayout senderImage) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.messageTv = messageTv;
    this.senderImage = senderImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleMessageAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleMessageAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. A given parent only supplies layout parameters, and addView below
    // needs that parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_message_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleMessageAgentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another type throws ClassCastException
      // before any missing id can be reported.
      FrameLayout messageContainer = (FrameLayout) rootView;

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.sender_image;
      LinearLayout senderImage = ViewBindings.findChildViewById(rootView, id);
      if (senderImage == null) {
        break missingId;
      }

      return new ItemSingleMessageAgentBinding((FrameLayout) rootView, messageContainer, messageTv,
          senderImage);
    }
    // id keeps the lookup that failed; with both children missing, it is messageTv, because that
    // lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
