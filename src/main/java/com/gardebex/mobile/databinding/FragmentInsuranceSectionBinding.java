/*
 * Holds typed references to the insurance section layout's views so callers avoid repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind resolves
 * the recycler list as a required child and the two toolbars as optional ones, and getRoot then
 * returns that same root view.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.collapsingtoolbar.TitleCollapsingToolbar;

public final class FragmentInsuranceSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @Nullable
  public final TitleCollapsingToolbar titleCollapsingToolbar;

  @Nullable
  public final Toolbar toolbar;

  private FragmentInsuranceSectionBinding(@NonNull View rootView,
      @NonNull EpoxyRecyclerView recyclerView,
      @Nullable TitleCollapsingToolbar titleCollapsingToolbar, @Nullable Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleCollapsingToolbar = titleCollapsingToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new layout root rather than the parent, which
    // is what bind needs. The parent still supplies layout parameters, and attaching is done by
    // hand on the next line, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insurance_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceSectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, so the
    // code after the block can name that view in the exception.
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbars are optional and may be absent from the layout.
      TitleCollapsingToolbar titleCollapsingToolbar = ViewBindings.findChildViewById(rootView,
          R.id.titleCollapsingToolbar);

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      return new FragmentInsuranceSectionBinding(rootView, recyclerView, titleCollapsingToolbar,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
