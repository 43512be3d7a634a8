/*
 * Binds the eop_interac_detail_user_recipient_message layout, a LinearLayout holding a message
 * text view and its title. inflate builds the view tree and hands it to bind. bind looks up both
 * children by id and fails with the missing id's resource name if either is absent.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class EopInteracDetailUserRecipientMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailUserRecipientMessage;

  @NonNull
  public final TextView detailUserRecipientMessageTitle;

  private EopInteracDetailUserRecipientMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailUserRecipientMessage,
      @NonNull TextView detailUserRecipientMessageTitle) {
    this.rootView = rootView;
    this.detailUserRecipientMessage = detailUserRecipientMessage;
    this.detailUserRecipientMessageTitle = detailUserRecipientMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EopInteracDetailUserRecipientMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EopInteracDetailUserRecipientMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout parameters from
    // parent. It is then added by hand only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.eop_interac_detail_user_recipient_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EopInteracDetailUserRecipientMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    // The code after the block turns that id into the error message.
    missingId: {
      id = R.id.detail_user_recipient_message;
      TextView detailUserRecipientMessage = ViewBindings.findChildViewById(rootView, id);
      if (detailUserRecipientMessage == null) {
        break missingId;
      }

      id = R.id.detail_user_recipient_message_title;
      TextView detailUserRecipientMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailUserRecipientMessageTitle == null) {
        break missingId;
      }

      // Reaching this point means both views were found. The cast requires rootView to be a
      // LinearLayout.
      return new EopInteracDetailUserRecipientMessageBinding((LinearLayout) rootView,
          detailUserRecipientMessage, detailUserRecipientMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only the title is missing, id holds R.id.detail_user_recipient_message_title and
    // the message names that resource. No partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
