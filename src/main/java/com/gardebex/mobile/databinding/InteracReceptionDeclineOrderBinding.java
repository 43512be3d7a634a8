/*
 * Exposes the decline-order layout's continue button, message text area and spacer as fields of an
 * abstract data-binding type. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with the interac_reception_decline_order layout id. Both bind overloads go to
 * ViewDataBinding.bind with that same id. Overloads that take no component use DataBindingUtil's
 * default component, and callers depend only on this abstract type while the library supplies the
 * concrete binding for that layout.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.textarea.DsdTextArea;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public abstract class InteracReceptionDeclineOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton receptionDeclineOrderContinueButton;

  @NonNull
  public final DsdTextArea receptionDeclineOrderInputMessage;

  @NonNull
  public final Space space;

  /**
   * Subclasses pass in views they have already located; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected InteracReceptionDeclineOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton receptionDeclineOrderContinueButton,
      DsdTextArea receptionDeclineOrderInputMessage, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receptionDeclineOrderContinueButton = receptionDeclineOrderContinueButton;
    this.receptionDeclineOrderInputMessage = receptionDeclineOrderInputMessage;
    this.space = space;
  }

  @NonNull
  public static InteracReceptionDeclineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracReceptionDeclineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload lets the caller choose the binding component; the layout id
    // determines which binding the library builds.
    return ViewDataBinding.<InteracReceptionDeclineOrderBinding>inflateInternal(inflater, R.layout.interac_reception_decline_order, root, attachToRoot, component);
  }

  @NonNull
  public static InteracReceptionDeclineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracReceptionDeclineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.<InteracReceptionDeclineOrderBinding>inflateInternal(inflater, R.layout.interac_reception_decline_order, null, false, component);
  }

  @NonNull
  public static InteracReceptionDeclineOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracReceptionDeclineOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one; the result is
    // cast to this type.
    return (InteracReceptionDeclineOrderBinding)bind(component, view, R.layout.interac_reception_decline_order);
  }
}
