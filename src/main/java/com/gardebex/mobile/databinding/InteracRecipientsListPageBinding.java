/*
 * Declares the data-binding contract for the recipients list page: one RecyclerView and a bindable
 * view model. The static inflate and bind methods pass this layout's id to ViewDataBinding, which
 * creates the concrete subclass that implements setViewmodel. The getter returns only the stored
 * field. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel;

import com.gardebex.mobile.R;

/**
 * Data-binding base for interac_recipients_list_page: the paged list of Interac recipients.
 */
public abstract class InteracRecipientsListPageBinding extends ViewDataBinding {
  /**
   * The list view of the page; this class only holds it and sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recipientsList;

  /**
   * The recipients screen model; the fragment fills the list from it.
   */
  @Bindable
  protected InteracRecipientsViewModel mViewmodel;

  protected InteracRecipientsListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recipientsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientsList = recipientsList;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views; until something
   * sets mViewmodel, getViewmodel returns null.
   */
  public abstract void setViewmodel(@Nullable InteracRecipientsViewModel viewmodel);

  @Nullable
  public InteracRecipientsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static InteracRecipientsListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so ordinary callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracRecipientsListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the page layout and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<InteracRecipientsListPageBinding>inflateInternal(inflater, R.layout.interac_recipients_list_page, root, attachToRoot, component);
  }

  @NonNull
  public static InteracRecipientsListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracRecipientsListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the page is created detached and gets no layout parameters from a container.
    return ViewDataBinding.<InteracRecipientsListPageBinding>inflateInternal(inflater, R.layout.interac_recipients_list_page, null, false, component);
  }

  /**
   * Wraps an already inflated page view instead of inflating a new one.
   */
  public static InteracRecipientsListPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracRecipientsListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for view, and the cast holds only when
    // view came from this layout.
    return (InteracRecipientsListPageBinding)bind(component, view, R.layout.interac_recipients_list_page);
  }
}
