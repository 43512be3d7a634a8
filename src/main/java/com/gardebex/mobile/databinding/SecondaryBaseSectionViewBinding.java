/*
 * Binds secondary_base_section_view, a ConstraintLayout root with a MaterialButton and a TextView.
 * Each inflate overload hands the inflated root to bind. bind finds both children by id and builds
 * the binding only if both exist, otherwise it throws naming the missing one.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class SecondaryBaseSectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final TextView sectionTitle;

  private SecondaryBaseSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton rightButton, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.rightButton = rightButton;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryBaseSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryBaseSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached with addView rather than by the inflater, so bind receives the
    // ConstraintLayout instead of parent. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.secondary_base_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryBaseSectionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rightButton is checked before sectionTitle. If both were absent, only rightButton's id
      // would appear in the exception.
      id = R.id.rightButton;
      MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; other root types fail with
      // ClassCastException.
      return new SecondaryBaseSectionViewBinding((ConstraintLayout) rootView, rightButton,
          sectionTitle);
    }
    // Reports the first missing id by its resource name instead of returning a binding with a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
