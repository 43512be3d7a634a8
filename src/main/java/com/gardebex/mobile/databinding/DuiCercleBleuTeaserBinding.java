/*
 * Binds a layout whose root is a LinearLayout holding one required child view. Unlike the
 * attach-into-parent style, inflate creates a separate root and adds it to a parent only on
 * request. bind casts the given root to LinearLayout and throws, naming the identifier, when the
 * child is absent.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

/**
* This class implements the type safe view binding of the dui_cercle_bleu_teaser.xml view.
* The views are looked up with {@link ViewBindings}.
*/
public final class DuiCercleBleuTeaserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View teaserCercleView;

  private DuiCercleBleuTeaserBinding(@NonNull LinearLayout rootView, @NonNull View teaserCercleView) {
    this.rootView = rootView;
    this.teaserCercleView = teaserCercleView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
   * itself.
   */
  public static DuiCercleBleuTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DuiCercleBleuTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so parent can supply layout parameters without
    // receiving the view. Attaching is then done by addView, which means attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dui_cercle_bleu_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DuiCercleBleuTeaserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.teaser_cercle_view;
      View teaserCercleView = ViewBindings.findChildViewById(rootView, id);
      if (teaserCercleView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Any other root type fails here with
      // ClassCastException, even when the child was found.
      return new DuiCercleBleuTeaserBinding((LinearLayout) rootView, teaserCercleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
