/*
 * Wraps the item_loading_message layout, a FrameLayout root holding a plain View and a
 * LinearLayout, in one object with typed fields. The inflate overloads build the tree and hand its
 * root to bind. bind resolves loadingAnimation, casts the root, and resolves sender_image, then
 * builds the instance or throws naming the first missing id.
 */
package com.gardebex.click2chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.click2chat.R;

public final class ItemLoadingMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a further cast by the caller.
   */
  @NonNull
  public final View loadingAnimation;

  /**
   * This is the root, not a child, and is identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final LinearLayout senderImage;

  private ItemLoadingMessageBinding(@NonNull FrameLayout rootView,
      @NonNull View loadingAnimation, @NonNull FrameLayout messageContainer,
      @NonNull LinearLayout senderImage) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.messageContainer = messageContainer;
    this.senderImage = senderImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false. The parent supplies layout parameters only, and the manual addView below
    // runs when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_loading_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.loadingAnimation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // Cast between the two lookups: with a wrong root type, a missing loadingAnimation is still
      // reported as a missing view, but otherwise ClassCastException is thrown before sender_image
      // is searched.
      FrameLayout messageContainer = (FrameLayout) rootView;

      id = R.id.sender_image;
      LinearLayout senderImage = ViewBindings.findChildViewById(rootView, id);
      if (senderImage == null) {
        break missingId;
      }

      return new ItemLoadingMessageBinding((FrameLayout) rootView, loadingAnimation,
          messageContainer, senderImage);
    }
    // Reports the id that failed; when both children are absent, that is loadingAnimation, since
    // it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
