/*
 * Wraps the item_error_message layout, a FrameLayout root holding a TextView and a LinearLayout,
 * in one object with typed fields. The inflate overloads inflate the tree and pass its root to
 * bind. bind resolves error_message, casts the root, and resolves textview_connection_error, then
 * either builds the instance or throws naming the first id that is missing.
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

public final class ItemErrorMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorMessage;

  /**
   * This is the root view, not a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout messageContainer;

  /**
   * Despite its name, it is typed and found as a LinearLayout under
   * R.id.textview_connection_error.
   */
  @NonNull
  public final LinearLayout textviewConnectionError;

  private ItemErrorMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView errorMessage,
      @NonNull FrameLayout messageContainer, @NonNull LinearLayout textviewConnectionError) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.messageContainer = messageContainer;
    this.textviewConnectionError = textviewConnectionError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new tree detached. Any parent serves only for layout parameters, and
    // attachToParent true requires that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The cast sits between the two lookups. With a non-FrameLayout root, a missing
      // error_message is still reported as a missing view, but if error_message is present the
      // cast throws ClassCastException first.
      FrameLayout messageContainer = (FrameLayout) rootView;

      id = R.id.textview_connection_error;
      LinearLayout textviewConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (textviewConnectionError == null) {
        break missingId;
      }

      return new ItemErrorMessageBinding((FrameLayout) rootView, errorMessage, messageContainer,
          textviewConnectionError);
    }
    // Builds the message from the id that failed; with neither child present, it names
    // error_message, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
