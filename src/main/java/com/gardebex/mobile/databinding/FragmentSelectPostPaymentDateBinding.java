/*
 * Declares the data-binding contract for R.layout.fragment_select_post_payment_date: eight view
 * fields, a bindable CardPaymentViewModel, and static factories. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Those calls
 * return the concrete subclass, which implements setViewModel and the binding logic. Callers get
 * an instance from a factory and then call setViewModel so the views can be filled from the view
 * model's state.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSelectPostPaymentDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardDetPaymentContainer;

  @NonNull
  public final ImageView paymentCalendarIcon;

  @NonNull
  public final DsdAlert paymentInformationAlert;

  @NonNull
  public final TextView paymentPostdateDate;

  @NonNull
  public final ImageView paymentPostdateEditIcon;

  @NonNull
  public final CardView paymentScheduleSection;

  @NonNull
  public final MaterialButton selectPaymentBtnContinue;

  @NonNull
  public final TextView selectPaymentDateLabel;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is supplied.
   */
  @Bindable
  protected CardPaymentViewModel mViewModel;

  protected FragmentSelectPostPaymentDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardDetPaymentContainer, ImageView paymentCalendarIcon,
      DsdAlert paymentInformationAlert, TextView paymentPostdateDate,
      ImageView paymentPostdateEditIcon, CardView paymentScheduleSection,
      MaterialButton selectPaymentBtnContinue, TextView selectPaymentDateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetPaymentContainer = cardDetPaymentContainer;
    this.paymentCalendarIcon = paymentCalendarIcon;
    this.paymentInformationAlert = paymentInformationAlert;
    this.paymentPostdateDate = paymentPostdateDate;
    this.paymentPostdateEditIcon = paymentPostdateEditIcon;
    this.paymentScheduleSection = paymentScheduleSection;
    this.selectPaymentBtnContinue = selectPaymentBtnContinue;
    this.selectPaymentDateLabel = selectPaymentDateLabel;
  }

  /**
   * Abstract so the implementing subclass can also mark its bindings dirty and request a rebind
   * when the view model is replaced.
   */
  public abstract void setViewModel(@Nullable CardPaymentViewModel viewModel);

  @Nullable
  public CardPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, so any component set globally is
   * applied.
   */
  @NonNull
  public static FragmentSelectPostPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPostPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step; the returned object is the layout's binding class,
    // cast to this type.
    return ViewDataBinding.<FragmentSelectPostPaymentDateBinding>inflateInternal(inflater, R.layout.fragment_select_post_payment_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPostPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPostPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the parent-taking overload with no parent and no attachment.
    return ViewDataBinding.<FragmentSelectPostPaymentDateBinding>inflateInternal(inflater, R.layout.fragment_select_post_payment_date, null, false, component);
  }

  @NonNull
  public static FragmentSelectPostPaymentDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPostPaymentDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes the view was inflated from
    // this layout id.
    return (FragmentSelectPostPaymentDateBinding)bind(component, view, R.layout.fragment_select_post_payment_date);
  }
}
