/*
 * Binds the icon and text views of the label layout. inflate attaches the layout content to the
 * given non-null parent and binds the parent, so getRoot returns the caller's own parent view.
 */
package com.gardebex.dsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.R;

public final class DsdViewLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelText;

  private DsdViewLabelBinding(@NonNull View rootView, @NonNull ImageView labelIcon,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelIcon = labelIcon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsdViewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this call, and the returned view is discarded.
    inflater.inflate(R.layout.dsd_view_label, parent);
    return bind(parent);
  }

  @NonNull
  public static DsdViewLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is resolved before the text, so when both are absent the error names labelIcon.
      id = R.id.labelIcon;
      ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new DsdViewLabelBinding(rootView, labelIcon, labelText);
    }
    // Reached only by a break; the resource name of the unresolved ID completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
