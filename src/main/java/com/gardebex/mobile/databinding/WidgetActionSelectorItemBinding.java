/*
 * Binds an action selector row: a LinearLayout holding an icon and a text view. Both inflate
 * overloads lead into bind, which looks up the icon, takes the root as the row layout, and then
 * looks up the text. The first child that is missing aborts with an exception naming its id. Any
 * missing child or a root of the wrong type stops construction. A returned holder therefore
 * references a complete row whose layout field is the same object as its root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class WidgetActionSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView widgetActionSelectorItemIcon;

  @NonNull
  public final LinearLayout widgetActionSelectorItemLayout;

  @NonNull
  public final TextView widgetActionSelectorItemTxtview;

  private WidgetActionSelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView widgetActionSelectorItemIcon,
      @NonNull LinearLayout widgetActionSelectorItemLayout,
      @NonNull TextView widgetActionSelectorItemTxtview) {
    this.rootView = rootView;
    this.widgetActionSelectorItemIcon = widgetActionSelectorItemIcon;
    this.widgetActionSelectorItemLayout = widgetActionSelectorItemLayout;
    this.widgetActionSelectorItemTxtview = widgetActionSelectorItemTxtview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActionSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the row detached and without layout params from a
    // container; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching is done separately below. If attachToParent
    // is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_action_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActionSelectorItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The icon is checked before the text, so when both are missing, the reported id is the
    // icon's.
    missingId: {
      id = R.id.widget_action_selector_item_icon;
      AppCompatImageView widgetActionSelectorItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetActionSelectorItemIcon == null) {
        break missingId;
      }

      // The row layout field is the root itself, not a looked-up child. The cast runs after the
      // icon lookup, so a missing icon is reported by id before any ClassCastException from a root
      // of another type.
      LinearLayout widgetActionSelectorItemLayout = (LinearLayout) rootView;

      id = R.id.widget_action_selector_item_txtview;
      TextView widgetActionSelectorItemTxtview = ViewBindings.findChildViewById(rootView, id);
      if (widgetActionSelectorItemTxtview == null) {
        break missingId;
      }

      // rootView and widgetActionSelectorItemLayout refer to the same LinearLayout, so changes
      // made through either one affect the same view.
      return new WidgetActionSelectorItemBinding((LinearLayout) rootView,
          widgetActionSelectorItemIcon, widgetActionSelectorItemLayout,
          widgetActionSelectorItemTxtview);
    }
    // id is the last value assigned before the break, which is the icon or the text id depending
    // on which lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
