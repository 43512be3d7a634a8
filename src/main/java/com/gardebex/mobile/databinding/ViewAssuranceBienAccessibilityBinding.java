/*
 * Inflates a layout whose root is a LinearLayout and keeps a typed reference to that root and to
 * one TextView inside it. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and then pass the new root to bind. bind finds the TextView by id or throws
 * with its resource name.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
 * Layout accessible
 */
public final class ViewAssuranceBienAccessibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assuranceBienTitre;

  private ViewAssuranceBienAccessibilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assuranceBienTitre) {
    this.rootView = rootView;
    this.assuranceBienTitre = assuranceBienTitre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssuranceBienAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a standalone view. The caller must add it to
    // a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssuranceBienAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the layout can use the parent's layout
    // parameters without being added twice. Adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.view_assurance_bien_accessibility, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssuranceBienAccessibilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.

    // assurance_bien_titre
    TextView assuranceBienTitre = ViewBindings.findChildViewById(rootView, R.id.assurance_bien_titre);
    // With only one required view, a direct check replaces the labeled block used for multi-view
    // layouts.
    if (assuranceBienTitre == null) {
      String missingId = rootView.getResources().getResourceName(R.id.assurance_bien_titre);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout. Binding any other view type throws
    // ClassCastException here, after the TextView lookup has succeeded.
    return new ViewAssuranceBienAccessibilityBinding((LinearLayout) rootView, assuranceBienTitre);
  }
}
