/*
 * Wraps the item_middle_message_agent layout, a FrameLayout root with one TextView, in one object
 * with typed fields. Either inflate overload inflates the tree and passes its root to bind, which
 * casts the root, finds messageTv, and throws if that view is missing.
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

public final class ItemMiddleMessageAgentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself under another name, so it is the same object as getRoot.
   */
  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView messageTv;

  private ItemMiddleMessageAgentBinding(@NonNull FrameLayout rootView,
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
  public static ItemMiddleMessageAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleMessageAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A parent, when given, only provides layout parameters, and
    // attachToParent true needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.item_middle_message_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleMessageAgentBinding bind(@NonNull View rootView) {
    // The cast precedes the lookup, so a wrong root type throws ClassCastException, not the
    // missing-view error.
    FrameLayout messageContainer = (FrameLayout) rootView;

    int id = R.id.messageTv;
    TextView messageTv = ViewBindings.findChildViewById(rootView, id);
    if (messageTv == null) {
      // Only one id can fail here, so the resulting message always ends in id/messageTv.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMiddleMessageAgentBinding((FrameLayout) rootView, messageContainer, messageTv);
  }
}
