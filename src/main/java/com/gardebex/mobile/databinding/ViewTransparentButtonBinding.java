/*
 * Binds the transparent button layout, whose views are inflated straight into a parent that the
 * caller supplies rather than under a root of their own. The only child field is the text view,
 * which bind finds by id under whatever view it is given. That view then becomes the binding's
 * root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class ViewTransparentButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView viewTransparentButtonText;

  private ViewTransparentButtonBinding(@NonNull View rootView,
      @NonNull TextView viewTransparentButtonText) {
    this.rootView = rootView;
    this.viewTransparentButtonText = viewTransparentButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransparentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the layout's contents to parent, so bind searches parent, and
    // getRoot later returns parent itself.
    inflater.inflate(R.layout.view_transparent_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTransparentButtonBinding bind(@NonNull View rootView) {
    TextView viewTransparentButtonText = ViewBindings.findChildViewById(rootView, R.id.view_transparent_button_text);
    if (viewTransparentButtonText == null) {
      // Only one child is required, so the id is known without tracking it, and it is resolved to
      // its resource name for the message.
      String missingId = rootView.getResources().getResourceName(R.id.view_transparent_button_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewTransparentButtonBinding(rootView, viewTransparentButtonText);
  }
}
