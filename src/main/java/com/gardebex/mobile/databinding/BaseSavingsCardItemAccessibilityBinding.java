/*
 * Binds the three views of the base_savings_card_item_accessibility layout: two Buttons and a
 * description TextView. inflate attaches the layout's views to a caller-supplied parent and then
 * calls bind on that parent. bind returns a binding only when all three ids resolve, and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class BaseSavingsCardItemAccessibilityBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind; the layout's own top view is never
   * stored.
   */
  private final View rootView;

  public final Button baseSavingsAccount;

  public final TextView baseSavingsDescription;

  public final Button baseSavingsProjects;

  private BaseSavingsCardItemAccessibilityBinding(View rootView, Button baseSavingsAccount,
      TextView baseSavingsDescription, Button baseSavingsProjects) {
    this.rootView = rootView;
    this.baseSavingsAccount = baseSavingsAccount;
    this.baseSavingsDescription = baseSavingsDescription;
    this.baseSavingsProjects = baseSavingsProjects;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BaseSavingsCardItemAccessibilityBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the views are attached to it and it then serves as the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is not needed because bind searches
    // parent.
    inflater.inflate(R.layout.base_savings_card_item_accessibility, parent);
    return bind(parent);
  }

  public static BaseSavingsCardItemAccessibilityBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id. If
    // baseSavingsDescription is absent, baseSavingsAccount resolves, id is left at
    // R.id.baseSavingsDescription, and that name is reported.
    missingId: {
      id = R.id.baseSavingsAccount;
      Button baseSavingsAccount = ViewBindings.findChildViewById(rootView, id);
      if (baseSavingsAccount == null) {
        break missingId;
      }

      id = R.id.baseSavingsDescription;
      TextView baseSavingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (baseSavingsDescription == null) {
        break missingId;
      }

      id = R.id.baseSavingsProjects;
      Button baseSavingsProjects = ViewBindings.findChildViewById(rootView, id);
      if (baseSavingsProjects == null) {
        break missingId;
      }

      return new BaseSavingsCardItemAccessibilityBinding((View) rootView, baseSavingsAccount,
          baseSavingsDescription, baseSavingsProjects);
    }
    // Turns the id into a name such as package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
