/*
 * Holds a FrameLayout root and the RecyclerView inside it that lists actions. The inflate
 * overloads build the layout and pass its root to bind. bind requires that RecyclerView to be
 * present by id before it creates the holder. A missing list raises an exception naming its
 * resource. A root of the wrong type fails on the cast instead.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class WidgetActionSelectorDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView actionsList;

  private WidgetActionSelectorDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView actionsList) {
    this.rootView = rootView;
    this.actionsList = actionsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActionSelectorDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root unattached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionSelectorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here, and the attach decision
    // follows. Requesting an attach without a parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.widget_action_selector_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActionSelectorDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // With a single required child, the labelled block holds one lookup, and the break path is
    // taken only when actions_list is absent.
    missingId: {
      id = R.id.actions_list;
      RecyclerView actionsList = ViewBindings.findChildViewById(rootView, id);
      if (actionsList == null) {
        break missingId;
      }

      // The root is cast only after the list lookup succeeds, so a missing list is reported by
      // name even if the root type is also unexpected.
      return new WidgetActionSelectorDialogFragmentBinding((FrameLayout) rootView, actionsList);
    }
    // id can only be actions_list here, resolved to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
