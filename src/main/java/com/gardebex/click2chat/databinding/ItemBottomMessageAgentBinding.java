/*
 * Wraps the item_bottom_message_agent layout, a FrameLayout root holding a TextView and a
 * LinearLayout, in one object with typed fields. Either inflate overload builds the tree and
 * passes its root to bind. bind casts the root, resolves messageTv and then sender_image, and
 * throws naming the first of them that is absent. All fields are final and set once by the private
 * constructor.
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

public final class ItemBottomMessageAgentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child view: bind stores the root itself here, so this field and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final LinearLayout senderImage;

  private ItemBottomMessageAgentBinding(@NonNull FrameLayout rootView,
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
  public static ItemBottomMessageAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMessageAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false. The parent, when given, only supplies layout parameters, and addView
    // below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_message_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMessageAgentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing id can be reported.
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

      return new ItemBottomMessageAgentBinding((FrameLayout) rootView, messageContainer, messageTv,
          senderImage);
    }
    // id still holds the lookup that failed; for example, it is sender_image when messageTv was
    // found but sender_image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
