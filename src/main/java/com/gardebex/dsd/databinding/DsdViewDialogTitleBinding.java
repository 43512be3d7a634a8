/*
 * Binds the single title text view of the dialog title layout, whose root is a LinearLayout.
 * Unlike the parent-based bindings, inflate creates a detached root, optionally adds it to a
 * parent, and binds that root.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;

public final class DsdViewDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  private DsdViewDialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdViewDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dsd_view_dialog_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdViewDialogTitleBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed and the check throws directly.
    int id = R.id.dialog_title;
    TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
    if (dialogTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if rootView is not a LinearLayout.
    return new DsdViewDialogTitleBinding((LinearLayout) rootView, dialogTitle);
  }
}
