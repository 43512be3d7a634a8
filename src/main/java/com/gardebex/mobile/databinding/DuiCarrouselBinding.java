/*
 * Binds a layout with two required children, a LinearLayout and a DUIWrapContentViewPager, looked
 * up under the parent they were inflated into. The lookups run in a fixed order and stop at the
 * first one that fails, which throws with that identifier's resource name. Only when both are
 * found does the private constructor store them along with the parent as root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.DUIWrapContentViewPager;

/**
* This class implements the type safe view binding of the dui_carrousel.xml view.
*/
public final class DuiCarrouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout duiCarrouselIndicateurs;

  @NonNull
  public final DUIWrapContentViewPager duiCarrouselViewpager;

  private DuiCarrouselBinding(@NonNull View rootView, @NonNull LinearLayout duiCarrouselIndicateurs,
      @NonNull DUIWrapContentViewPager duiCarrouselViewpager) {
    this.rootView = rootView;
    this.duiCarrouselIndicateurs = duiCarrouselIndicateurs;
    this.duiCarrouselViewpager = duiCarrouselViewpager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static DuiCarrouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dui_carrousel, parent);
 return bind(parent);
  }

  public static DuiCarrouselBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either lookup jump to the shared error path with id still set to the
    // identifier that was not found.
    missingId: {
      id = R.id.dui_carrousel_indicateurs;
      LinearLayout duiCarrouselIndicateurs = ViewBindings.findChildViewById(rootView, id);
      if (duiCarrouselIndicateurs == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so the message names the first missing view. For
      // example, if dui_carrousel_indicateurs is found but the view pager is absent, the message
      // ends with id/dui_carrousel_viewpager.
      id = R.id.dui_carrousel_viewpager;
      DUIWrapContentViewPager duiCarrouselViewpager = ViewBindings.findChildViewById(rootView, id);
      if (duiCarrouselViewpager == null) {
        break missingId;
      }

      return new DuiCarrouselBinding(rootView, duiCarrouselIndicateurs, duiCarrouselViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
