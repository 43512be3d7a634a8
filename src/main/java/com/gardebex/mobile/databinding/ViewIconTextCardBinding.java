/*
 * Binds an icon-and-text card layout whose root is a LinearLayout. It holds an icon, a label, an
 * amount and a LinearLayout found by the id constraintLayout. inflate builds the layout detached
 * and passes its root to bind. bind looks up four children by id and reuses the root for the
 * container field. A missing child makes bind throw a NullPointerException naming its id.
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

@SuppressWarnings("unused")
public final class ViewIconTextCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout and found by the id constraintLayout; the lookup would throw
   * ClassCastException if that view were another class.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView iconTextCardAmount;

  @NonNull
  public final LinearLayout iconTextCardContainer;

  @NonNull
  public final ImageView iconTextCardIcon;

  @NonNull
  public final TextView iconTextCardLabel;

  private ViewIconTextCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull TextView iconTextCardAmount,
      @NonNull LinearLayout iconTextCardContainer, @NonNull ImageView iconTextCardIcon,
      @NonNull TextView iconTextCardLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.iconTextCardAmount = iconTextCardAmount;
    this.iconTextCardContainer = iconTextCardContainer;
    this.iconTextCardIcon = iconTextCardIcon;
    this.iconTextCardLabel = iconTextCardLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is inflated detached first, so bind
   * gets the layout's own root.
   */
  @NonNull
  public static ViewIconTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_icon_text_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the layout's root LinearLayout, which is cast twice below.
   */
  @NonNull
  public static ViewIconTextCardBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iconTextCard_amount;
      TextView iconTextCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (iconTextCardAmount == null) {
        break missingId;
      }

      // The container is the root itself, which findChildViewById would not return, so it is taken
      // by a cast. It needs no null check, and id keeps the amount id until the next lookup.
      LinearLayout iconTextCardContainer = (LinearLayout) rootView;

      // The lookups after the container field still break out with their own id.
      id = R.id.iconTextCard_icon;
      ImageView iconTextCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconTextCardIcon == null) {
        break missingId;
      }

      id = R.id.iconTextCard_label;
      TextView iconTextCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (iconTextCardLabel == null) {
        break missingId;
      }

      // iconTextCardContainer and rootView are the same object here.
      return new ViewIconTextCardBinding((LinearLayout) rootView, constraintLayout,
          iconTextCardAmount, iconTextCardContainer, iconTextCardIcon, iconTextCardLabel);
    }
    // E.g. "com.gardebex.mobile:id/iconTextCard_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the four looked-up ids can appear in the message; the container field cannot trigger
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
