/*
 * Holds an inflated bottomsheet_help_contact layout: a ConstraintLayout root with a RecyclerView
 * of items, a slide bar image and a title. Both inflate overloads inflate detached, optionally add
 * the root to the parent, then call bind. The bind method looks up each child under the root in a
 * fixed order and fails with a NullPointerException that names the first missing resource.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class BottomsheetHelpContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetItems;

  @NonNull
  public final AppCompatImageView bottomSheetSlideBar;

  @NonNull
  public final TextView bottomSheetTitle;

  private BottomsheetHelpContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomSheetItems, @NonNull AppCompatImageView bottomSheetSlideBar,
      @NonNull TextView bottomSheetTitle) {
    this.rootView = rootView;
    this.bottomSheetItems = bottomSheetItems;
    this.bottomSheetSlideBar = bottomSheetSlideBar;
    this.bottomSheetTitle = bottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetHelpContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; callers must add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetHelpContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.bottomsheet_help_contact, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetHelpContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked in the order items list, slide bar, title; the first absent one is the one
      // reported.
      id = R.id.bottom_sheet_items;
      RecyclerView bottomSheetItems = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItems == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_slide_bar;
      AppCompatImageView bottomSheetSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSlideBar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new BottomsheetHelpContactBinding((ConstraintLayout) rootView, bottomSheetItems,
          bottomSheetSlideBar, bottomSheetTitle);
    }
    // For example, if only the title is missing, id equals R.id.bottom_sheet_title and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
