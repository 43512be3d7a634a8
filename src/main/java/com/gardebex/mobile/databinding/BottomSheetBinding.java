/*
 * Holds an inflated bottom_sheet layout whose root is a NestedScrollView containing a slide bar
 * image, two text buttons and a title. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and pass it to bind. The bind method resolves the four
 * children in order and either returns a holder with every field set or throws a
 * NullPointerException naming the first absent id. All fields are final and set once, so the
 * holder always reflects the tree it was bound to.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView slideBar;

  @NonNull
  public final TextView textButtonSheetDialog;

  @NonNull
  public final TextView textButtonSheetSecondDialog;

  @NonNull
  public final TextView textTitleButtonSheetDialog;

  private BottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView slideBar, @NonNull TextView textButtonSheetDialog,
      @NonNull TextView textButtonSheetSecondDialog, @NonNull TextView textTitleButtonSheetDialog) {
    this.rootView = rootView;
    this.slideBar = slideBar;
    this.textButtonSheetDialog = textButtonSheetDialog;
    this.textButtonSheetSecondDialog = textButtonSheetSecondDialog;
    this.textTitleButtonSheetDialog = textTitleButtonSheetDialog;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the sheet comes back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the sheet root itself; attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing: the slide bar is
      // checked first, then both button texts, then the title.
      id = R.id.slideBar;
      AppCompatImageView slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.text_button_sheet_dialog;
      TextView textButtonSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (textButtonSheetDialog == null) {
        break missingId;
      }

      id = R.id.text_button_sheet_second_dialog;
      TextView textButtonSheetSecondDialog = ViewBindings.findChildViewById(rootView, id);
      if (textButtonSheetSecondDialog == null) {
        break missingId;
      }

      id = R.id.text_title_button_sheet_dialog;
      TextView textTitleButtonSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (textTitleButtonSheetDialog == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView, otherwise
      // ClassCastException.
      return new BottomSheetBinding((NestedScrollView) rootView, slideBar, textButtonSheetDialog,
          textButtonSheetSecondDialog, textTitleButtonSheetDialog);
    }
    // The id variable still holds the failed lookup, for example
    // R.id.text_button_sheet_second_dialog if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
