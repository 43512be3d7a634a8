/*
 * Binds the rdc_caroussel layout, a ScrollView root holding a Button and a DUICarrousel. inflate
 * creates the view and passes it to bind. bind requires both children, checks the button first,
 * and throws NullPointerException with the resource name of the first one missing.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.DUICarrousel;

public final class RdcCarousselBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button communCarrousselBouttonActiver;

  @NonNull
  public final DUICarrousel communCarrousselViewPager;

  private RdcCarousselBinding(@NonNull ScrollView rootView,
      @NonNull Button communCarrousselBouttonActiver,
      @NonNull DUICarrousel communCarrousselViewPager) {
    this.rootView = rootView;
    this.communCarrousselBouttonActiver = communCarrousselBouttonActiver;
    this.communCarrousselViewPager = communCarrousselViewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcCarousselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcCarousselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the ScrollView itself.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.rdc_caroussel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcCarousselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commun_carroussel_boutton_activer;
      Button communCarrousselBouttonActiver = ViewBindings.findChildViewById(rootView, id);
      if (communCarrousselBouttonActiver == null) {
        break missingId;
      }

      id = R.id.commun_carroussel_view_pager;
      DUICarrousel communCarrousselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (communCarrousselViewPager == null) {
        break missingId;
      }

      // The ScrollView cast happens only after both children are found, so with a wrong root type
      // and a missing child, the NullPointerException is thrown rather than ClassCastException.
      return new RdcCarousselBinding((ScrollView) rootView, communCarrousselBouttonActiver,
          communCarrousselViewPager);
    }
    // For example, if the button is missing, id is commun_carroussel_boutton_activer and the view
    // pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
