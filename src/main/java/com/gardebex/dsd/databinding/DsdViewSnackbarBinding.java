/*
 * Binds the dsd_view_snackbar layout: a LinearLayout container, a confirmation icon and a message
 * text. inflate places the layout's views into a required parent and binds from that parent, so
 * getRoot() returns the parent and not the LinearLayout. bind finds the three views in field order
 * and builds the binding only when all of them are present. The first missing one is reported by
 * name through a NullPointerException.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;

public final class DsdViewSnackbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout snackBarLayout;

  @NonNull
  public final ImageView snackbarConfirmationIcon;

  @NonNull
  public final TextView snackbarMessage;

  private DsdViewSnackbarBinding(@NonNull View rootView,
      @NonNull LinearLayout snackBarLayout, @NonNull ImageView snackbarConfirmationIcon,
      @NonNull TextView snackbarMessage) {
    this.rootView = rootView;
    this.snackBarLayout = snackBarLayout;
    this.snackbarConfirmationIcon = snackbarConfirmationIcon;
    this.snackbarMessage = snackbarMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root without an attach flag adds the inflated views to parent.
    inflater.inflate(R.layout.dsd_view_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewSnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snackBarLayout;
      LinearLayout snackBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackBarLayout == null) {
        break missingId;
      }

      id = R.id.snackbarConfirmationIcon;
      ImageView snackbarConfirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarConfirmationIcon == null) {
        break missingId;
      }

      id = R.id.snackbarMessage;
      TextView snackbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (snackbarMessage == null) {
        break missingId;
      }

      return new DsdViewSnackbarBinding(rootView, snackBarLayout, snackbarConfirmationIcon,
          snackbarMessage);
    }
    // getResourceName expands the id into its full resource name for the message. For example, a
    // missing message view gives a name that ends in id/snackbarMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
