/*
 * Declares the abstract data binding for the eop_base_layout screen, which holds nine required
 * views and a nullable EopAccountDetailsViewModel variable. Callers get an instance through the
 * static inflate or bind methods. These pass the layout id to the data binding library, which
 * builds the concrete subclass. Callers then supply the view model through setViewModel, which the
 * subclass implements to decide what the views receive.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel;
import com.gardebex.mobile.ui.detailscompte.utils.EopAppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class EopBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EopAppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout eopCoordinatorLayout;

  @NonNull
  public final FragmentContainerView eopDetailsAccessibleContainerView;

  @NonNull
  public final AutoCompleteTextView eopDetailsDropdown;

  @NonNull
  public final ViewPager2 eopDetailsViewpager;

  @NonNull
  public final FrameLayout eopInfoFragment;

  @NonNull
  public final TabLayout eopTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the bound view model. The subclass's setViewModel writes it, and getViewModel reads it
   * back, possibly null.
   */
  @Bindable
  protected EopAccountDetailsViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores them in the public final fields.
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected EopBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EopAppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout eopCoordinatorLayout, FragmentContainerView eopDetailsAccessibleContainerView,
      AutoCompleteTextView eopDetailsDropdown, ViewPager2 eopDetailsViewpager,
      FrameLayout eopInfoFragment, TabLayout eopTabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.eopCoordinatorLayout = eopCoordinatorLayout;
    this.eopDetailsAccessibleContainerView = eopDetailsAccessibleContainerView;
    this.eopDetailsDropdown = eopDetailsDropdown;
    this.eopDetailsViewpager = eopDetailsViewpager;
    this.eopInfoFragment = eopInfoFragment;
    this.eopTabs = eopTabs;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EopAccountDetailsViewModel viewModel);

  @Nullable
  public EopAccountDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EopBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the usual entry point. It inflates
    // eop_base_layout into root and attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EopBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EopBaseLayoutBinding>inflateInternal(inflater, R.layout.eop_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EopBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EopBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root view is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<EopBaseLayoutBinding>inflateInternal(inflater, R.layout.eop_base_layout, null, false, component);
  }

  public static EopBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EopBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general result to this type, so the view must come from
    // eop_base_layout.
    return (EopBaseLayoutBinding)bind(component, view, R.layout.eop_base_layout);
  }
}
