/*
 * Inflates a layout rooted at a LinearLayout and keeps references to that root and to one
 * TextView. Both inflate overloads create the root detached, add it to the parent only when asked,
 * and hand the root to bind. bind resolves the TextView by id or throws naming the missing id.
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

public final class ViewAssuranceBienBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assuranceBienTitre;

  private ViewAssuranceBienBinding(@NonNull LinearLayout rootView,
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
  public static ViewAssuranceBienBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root that the caller must add to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssuranceBienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while the explicit
    // addView below controls attachment.
    View root = inflater.inflate(R.layout.view_assurance_bien, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssuranceBienBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.

    // assurance_bien_titre
    TextView assuranceBienTitre = ViewBindings.findChildViewById(rootView, R.id.assurance_bien_titre);
    // If the id is absent, the exception message carries its full resource name instead of the raw
    // integer.
    if (assuranceBienTitre == null) {
      String missingId = rootView.getResources().getResourceName(R.id.assurance_bien_titre);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // bind accepts any View but casts it to LinearLayout, so the root must be of that type or this
    // line throws ClassCastException.
    return new ViewAssuranceBienBinding((LinearLayout) rootView, assuranceBienTitre);
  }
}
