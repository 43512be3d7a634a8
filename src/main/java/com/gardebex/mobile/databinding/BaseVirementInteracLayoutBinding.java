/*
 * Binds the base_virement_interac_layout, whose root FrameLayout is also its only exposed content
 * view. inflate builds the layout detached, adds it to the parent only when asked, then calls
 * bind. bind has no lookups: it checks for null and casts the root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class BaseVirementInteracLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout virementInteracContent;

  private BaseVirementInteracLayoutBinding(FrameLayout rootView,
      FrameLayout virementInteracContent) {
    this.rootView = rootView;
    this.virementInteracContent = virementInteracContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must attach the root itself.
   */
  public static BaseVirementInteracLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  public static BaseVirementInteracLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_virement_interac_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseVirementInteracLayoutBinding bind(View rootView) {
    // With no lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content field is the root itself, so a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout virementInteracContent = (FrameLayout) rootView;

    return new BaseVirementInteracLayoutBinding((FrameLayout) rootView, virementInteracContent);
  }
}
