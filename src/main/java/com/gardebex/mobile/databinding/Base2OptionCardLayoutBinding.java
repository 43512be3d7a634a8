/*
 * Gives typed access to the views of the base_2_option_card_layout resource. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id and passes the
 * results to the private constructor. If description, icon, option1, option2 or title is missing,
 * bind throws a NullPointerException naming the first one missing, in that order. leftSpace,
 * rightSpace and separator may be absent and then stay null. The root is cast to ConstraintLayout,
 * so a resource with any other root type fails with ClassCastException.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class Base2OptionCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Null when the inflated layout has no leftSpace child; check before use, as with rightSpace and
   * separator.
   */
  @Nullable
  public final Space leftSpace;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @Nullable
  public final Space rightSpace;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @Nullable
  public final View separator;

  @NonNull
  public final TextView title;

  private Base2OptionCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull ConstraintLayout layout,
      @Nullable Space leftSpace, @NonNull TextView option1, @NonNull TextView option2,
      @Nullable Space rightSpace, @Nullable View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.layout = layout;
    this.leftSpace = leftSpace;
    this.option1 = option1;
    this.option2 = option2;
    this.rightSpace = rightSpace;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Base2OptionCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Base2OptionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false makes inflate return the inflated
    // view itself rather than the parent, and bind needs that view.
    View root = inflater.inflate(R.layout.base_2_option_card_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws; the one-argument
    // overload passes false, so it never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Base2OptionCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is reused as the layout field, so layout and getRoot() return the same object.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Optional lookups never assign id, so their absence cannot reach the error path below.
      Space leftSpace = ViewBindings.findChildViewById(rootView, R.id.leftSpace);

      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      Space rightSpace = ViewBindings.findChildViewById(rootView, R.id.rightSpace);

      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new Base2OptionCardLayoutBinding((ConstraintLayout) rootView, description, icon,
          layout, leftSpace, option1, option2, rightSpace, separator, title);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // title yields a message ending in "id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
