/*
 * Declares the data-binding contract for the alert row: one DsdAlert view and a bindable Boolean
 * that controls its visibility. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which creates the concrete subclass implementing setIsVisible. The getter
 * returns only the stored field. The overloads without a component argument fall back to
 * DataBindingUtil's default component.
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
import com.gardebex.dsd.alerts.DsdAlert;
import java.lang.Boolean;

import com.gardebex.mobile.R;

/**
 * Data-binding base for interac_recipients_list_item_alert: the confirmation alert shown above the recipients after a deletion.
 */
public abstract class InteracRecipientsListItemAlertBinding extends ViewDataBinding {
  /**
   * The alert view handed in by the subclass constructor; the subclass changes only its
   * visibility.
   */
  @NonNull
  public final DsdAlert recipientsListItemAlert;

  /**
   * Shows the alert when true; null or false hides it.
   */
  @Bindable
  protected Boolean mIsVisible;

  protected InteracRecipientsListItemAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DsdAlert recipientsListItemAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientsListItemAlert = recipientsListItemAlert;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static InteracRecipientsListItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracRecipientsListItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<InteracRecipientsListItemAlertBinding>inflateInternal(inflater, R.layout.interac_recipients_list_item_alert, root, attachToRoot, component);
  }

  @NonNull
  public static InteracRecipientsListItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracRecipientsListItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row is created detached and without layout parameters from a container.
    return ViewDataBinding.<InteracRecipientsListItemAlertBinding>inflateInternal(inflater, R.layout.interac_recipients_list_item_alert, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static InteracRecipientsListItemAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracRecipientsListItemAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for view, and the cast holds only when
    // view came from this layout.
    return (InteracRecipientsListItemAlertBinding)bind(component, view, R.layout.interac_recipients_list_item_alert);
  }
}
