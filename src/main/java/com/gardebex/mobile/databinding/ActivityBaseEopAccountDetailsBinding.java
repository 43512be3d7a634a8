/*
 * Declares the data-bound holder for the account-details screen. It holds fixed view fields for an
 * error panel, toolbar, alert and error title, a nested binding for the included base layout, and
 * a bindable view model. Every static entry point routes through ViewDataBinding, either
 * inflateInternal with this layout id or bind on an existing view, and the concrete subclass
 * returned supplies setViewModel and the update logic. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel;

public abstract class ActivityBaseEopAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout eopAccountDetailErrorContent;

  @NonNull
  public final Toolbar eopAccountDetailToolbar;

  @NonNull
  public final DsdAlert eopDetailNotAvailableAlert;

  @NonNull
  public final TextView errorViewTitle;

  /**
   * A nested binding rather than a view; the included layout's own views are reached through it.
   */
  @NonNull
  public final EopBaseLayoutBinding includedBaseLayout;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected EopAccountDetailsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the view arguments arrive
   * already resolved, so this constructor only stores them.
   */
  protected ActivityBaseEopAccountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout eopAccountDetailErrorContent,
      Toolbar eopAccountDetailToolbar, DsdAlert eopDetailNotAvailableAlert,
      TextView errorViewTitle, EopBaseLayoutBinding includedBaseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eopAccountDetailErrorContent = eopAccountDetailErrorContent;
    this.eopAccountDetailToolbar = eopAccountDetailToolbar;
    this.eopDetailNotAvailableAlert = eopDetailNotAvailableAlert;
    this.errorViewTitle = errorViewTitle;
    this.includedBaseLayout = includedBaseLayout;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and then bound values
   * are computed from no model.
   */
  public abstract void setViewModel(@Nullable EopAccountDetailsViewModel viewModel);

  @Nullable
  public EopAccountDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBaseEopAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseEopAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityBaseEopAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_base_eop_account_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseEopAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is inflated detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseEopAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, then returns the binding for the new tree.
    return ViewDataBinding.<ActivityBaseEopAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_base_eop_account_details, null, false, component);
  }

  @NonNull
  public static ActivityBaseEopAccountDetailsBinding bind(@NonNull View view) {
    // For a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseEopAccountDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps an existing tree for this layout id; the cast assumes the view was
    // inflated from that layout.
    return (ActivityBaseEopAccountDetailsBinding)bind(component, view, R.layout.activity_base_eop_account_details);
  }
}
