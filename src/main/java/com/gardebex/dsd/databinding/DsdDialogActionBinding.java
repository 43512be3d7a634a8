/*
 * Binds the dsd_dialog_action layout, a ScrollView root holding a ConstraintLayout and three
 * buttons that carry the platform ids android.R.id.button1 to button3 rather than ids from this
 * package. bind looks up the children in a fixed order and stops at the first one missing,
 * throwing with that view's resource name. The root is reused as buttonPanel, so buttonPanel and
 * getRoot return the same ScrollView.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;

public final class DsdDialogActionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final ScrollView buttonPanel;

  @NonNull
  public final ConstraintLayout dialogRoot;

  private DsdDialogActionBinding(@NonNull ScrollView rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull ScrollView buttonPanel,
      @NonNull ConstraintLayout dialogRoot) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonPanel = buttonPanel;
    this.dialogRoot = dialogRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdDialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsdDialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when asked, so bind always receives
    // the ScrollView itself.
    View root = inflater.inflate(R.layout.dsd_dialog_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsdDialogActionBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // Every lookup below breaks out of this block on null, and id always holds the id of the
    // lookup that failed.
    missingId: {
      // Because the buttons use platform ids, a missing button is reported with an android
      // resource name rather than one from this package.
      id = android.R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = android.R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = android.R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // No lookup happens here because the panel is the root itself; a root that is not a
      // ScrollView fails this cast with ClassCastException, after the three buttons were found but
      // before dialogRoot is checked.
      ScrollView buttonPanel = (ScrollView) rootView;

      // For example, if all three buttons exist but dialogRoot does not, id is still
      // R.id.dialogRoot at the break, and the message names dialogRoot.
      id = R.id.dialogRoot;
      ConstraintLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      return new DsdDialogActionBinding((ScrollView) rootView, button1, button2, button3,
          buttonPanel, dialogRoot);
    }
    // getResourceName maps both platform and app ids to their full names, so the message works for
    // either kind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
