/*
 * Inflates the scmpa_activation_fragment layout, or wraps a view already inflated from it, and
 * exposes its ScrollView root, a Button and a DUICarrousel as final fields. Both inflate overloads
 * end in bind, which looks up each child by id. A binding is built only when every child is found;
 * otherwise bind throws with the missing id's name. A caller therefore gets either all fields set
 * or no binding at all.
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

public final class ScmpaActivationFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button scmpaActivationBouttonActiver;

  @NonNull
  public final DUICarrousel scmpaActivationViewPager;

  private ScmpaActivationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button scmpaActivationBouttonActiver,
      @NonNull DUICarrousel scmpaActivationViewPager) {
    this.rootView = rootView;
    this.scmpaActivationBouttonActiver = scmpaActivationBouttonActiver;
    this.scmpaActivationViewPager = scmpaActivationViewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScmpaActivationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container until it is
    // added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScmpaActivationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view. The view is
    // added just below, so bind still receives the inflated root rather than the parent that a
    // true flag would return. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.scmpa_activation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScmpaActivationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup. When a lookup returns null and the break jumps to
      // the throw, id still holds the id of the view that was not found.
      id = R.id.scmpa_activation_boutton_activer;
      Button scmpaActivationBouttonActiver = ViewBindings.findChildViewById(rootView, id);
      if (scmpaActivationBouttonActiver == null) {
        break missingId;
      }

      id = R.id.scmpa_activation_view_pager;
      DUICarrousel scmpaActivationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scmpaActivationViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of any other type fails here with
      // ClassCastException.
      return new ScmpaActivationFragmentBinding((ScrollView) rootView,
          scmpaActivationBouttonActiver, scmpaActivationViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
