/*
 * Binds the dsd_tertiaty_button layout: a LinearLayout root, also exposed as tertiaryButtonLayout,
 * and five children found by id, namely three ImageViews, a ConstraintLayout and a TextView. bind
 * checks the children in a fixed order (left icon, left icon background, left icon layout, right
 * icon, text view) and throws on the first one absent, naming it. The inflate methods only build
 * the view tree and pass its root on to bind.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;

public final class DsdTertiatyButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tertiaryButtonLayout;

  @NonNull
  public final ImageView tertiaryButtonLeftIcon;

  @NonNull
  public final ImageView tertiaryButtonLeftIconBackground;

  @NonNull
  public final ConstraintLayout tertiaryButtonLeftIconLayout;

  @NonNull
  public final ImageView tertiaryButtonRightIcon;

  @NonNull
  public final TextView tertiaryButtonTextView;

  private DsdTertiatyButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tertiaryButtonLayout, @NonNull ImageView tertiaryButtonLeftIcon,
      @NonNull ImageView tertiaryButtonLeftIconBackground,
      @NonNull ConstraintLayout tertiaryButtonLeftIconLayout,
      @NonNull ImageView tertiaryButtonRightIcon, @NonNull TextView tertiaryButtonTextView) {
    this.rootView = rootView;
    this.tertiaryButtonLayout = tertiaryButtonLayout;
    this.tertiaryButtonLeftIcon = tertiaryButtonLeftIcon;
    this.tertiaryButtonLeftIconBackground = tertiaryButtonLeftIconBackground;
    this.tertiaryButtonLeftIconLayout = tertiaryButtonLeftIconLayout;
    this.tertiaryButtonRightIcon = tertiaryButtonRightIcon;
    this.tertiaryButtonTextView = tertiaryButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdTertiatyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdTertiatyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request, so bind always receives
    // the button's own LinearLayout.
    View root = inflater.inflate(R.layout.dsd_tertiaty_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdTertiatyButtonBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // Each lookup below leaves this block on null, and id holds the id of whichever lookup failed.
    missingId: {
      // The root doubles as tertiaryButtonLayout, so no lookup is done for it, and a root that is
      // not a LinearLayout throws ClassCastException here before any child is checked.
      LinearLayout tertiaryButtonLayout = (LinearLayout) rootView;

      // The left icon is checked first; if every child were missing, the message would name
      // tertiaryButtonLeftIcon.
      id = R.id.tertiaryButtonLeftIcon;
      ImageView tertiaryButtonLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButtonLeftIcon == null) {
        break missingId;
      }

      id = R.id.tertiaryButtonLeftIconBackground;
      ImageView tertiaryButtonLeftIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButtonLeftIconBackground == null) {
        break missingId;
      }

      // The lookup searches every level below the root, so this layout is found wherever it sits
      // in the tree.
      id = R.id.tertiaryButtonLeftIconLayout;
      ConstraintLayout tertiaryButtonLeftIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButtonLeftIconLayout == null) {
        break missingId;
      }

      id = R.id.tertiaryButtonRightIcon;
      // Example: if both the right icon and the text view are missing, only the right icon is
      // reported, since the check stops at the first failure.
      ImageView tertiaryButtonRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButtonRightIcon == null) {
        break missingId;
      }

      // The text view is checked last, so its absence is reported only when all four earlier
      // children were found.
      id = R.id.tertiaryButtonTextView;
      TextView tertiaryButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButtonTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as tertiaryButtonLayout, so both refer
      // to the same LinearLayout.
      return new DsdTertiatyButtonBinding((LinearLayout) rootView, tertiaryButtonLayout,
          tertiaryButtonLeftIcon, tertiaryButtonLeftIconBackground, tertiaryButtonLeftIconLayout,
          tertiaryButtonRightIcon, tertiaryButtonTextView);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
