/*
 * Declares the data-binding class for base_card_payment_layout. Its only field is a
 * FragmentContainerView. The static inflate and bind methods delegate to ViewDataBinding, which
 * maps the layout id to the concrete subclass. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones let the caller supply the component.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gardebex.mobile.R;

public abstract class BaseCardPaymentLayoutBinding extends ViewDataBinding {
  /**
   * The container that hosts a fragment; the subclass fills it from the inflated view tree.
   */
  @NonNull
  public final FragmentContainerView paiementPostdateNavHostFragment;

  /**
   * _localFieldCount is forwarded unchanged; it is the number of observed local fields the
   * subclass tracks.
   */
  protected BaseCardPaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView paiementPostdateNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paiementPostdateNavHostFragment = paiementPostdateNavHostFragment;
  }

  @NonNull
  public static BaseCardPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCardPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BaseCardPaymentLayoutBinding>inflateInternal(inflater, R.layout.base_card_payment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCardPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCardPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the view is unattached and gets no parent layout params.
    return ViewDataBinding.<BaseCardPaymentLayoutBinding>inflateInternal(inflater, R.layout.base_card_payment_layout, null, false, component);
  }

  @NonNull
  public static BaseCardPaymentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCardPaymentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind helper chooses the binding class for this layout id; the cast holds only if
    // view came from base_card_payment_layout.
    return (BaseCardPaymentLayoutBinding)bind(component, view, R.layout.base_card_payment_layout);
  }
}
