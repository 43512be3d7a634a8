/*
 * Binds the round image button layout, whose root is a LinearLayout, to its image view and its
 * text view. The one-argument inflate delegates with no parent. The three-argument form inflates
 * detached, adds the root to the parent when asked, and then calls bind. bind resolves the image
 * first and the text second and throws, naming the first absent id, so a returned binding always
 * has both fields set.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ViewRoundImageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewRoundImageButtonImageview;

  @NonNull
  public final TextView viewRoundImageButtonTextview;

  private ViewRoundImageButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewRoundImageButtonImageview,
      @NonNull TextView viewRoundImageButtonTextview) {
    this.rootView = rootView;
    this.viewRoundImageButtonImageview = viewRoundImageButtonImageview;
    this.viewRoundImageButtonTextview = viewRoundImageButtonTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so attaching happens only through the explicit addView below. parent
    // still lends its layout params to the root.
    View root = inflater.inflate(R.layout.view_round_image_button, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null, otherwise this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundImageButtonBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the image view is present but view_round_image_button_textview is not, id holds
    // the text view's id when the block is left, and the message names it.
    missingId: {
      id = R.id.view_round_image_button_imageview;
      ImageView viewRoundImageButtonImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundImageButtonImageview == null) {
        break missingId;
      }

      id = R.id.view_round_image_button_textview;
      TextView viewRoundImageButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundImageButtonTextview == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups succeed. Binding a root of another type
      // fails here with ClassCastException.
      return new ViewRoundImageButtonBinding((LinearLayout) rootView, viewRoundImageButtonImageview,
          viewRoundImageButtonTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
