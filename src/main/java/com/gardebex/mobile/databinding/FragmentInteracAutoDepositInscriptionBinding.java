/*
 * Declares the data-binding contract for the auto-deposit registration form: eleven view fields, a
 * bindable view model slot and the static factories that produce an instance. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this form's layout id, and both bind
 * overloads go through ViewDataBinding.bind with the same id. Because the class is abstract, the
 * object returned is always a concrete subclass obtained from the data-binding library. The
 * overloads without a component fetch DataBindingUtil's default component and forward it to the
 * deprecated overloads that take one explicitly.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel;
import com.gardebex.mobile.ui.interac.autodeposit.coordinateview.InteracAutoDepositCoordinate;
import com.gardebex.mobile.ui.views.SelectionTileView;

public abstract class FragmentInteracAutoDepositInscriptionBinding extends ViewDataBinding {
  @NonNull
  public final SelectionTileView autoDepositInteracAccount;

  @NonNull
  public final InteracAutoDepositCoordinate autoDepositInteracCoordinate;

  @NonNull
  public final ImageButton autoDepositInteracFormInfoAlt;

  @NonNull
  public final TextView autoDepositInteracProfilName;

  @NonNull
  public final TextView autoDepositInteracProfilNameLabel;

  @NonNull
  public final TextView autoDepositInteracProfileDescription;

  @NonNull
  public final TextView autoDepositInteracRegisterFormTitle;

  @NonNull
  public final CardView autodepositProfilNameCard;

  @NonNull
  public final CardView autodepositProfilNameDescription;

  @NonNull
  public final DsdAlert errorNoAccountEligible;

  @NonNull
  public final Button registerFormAutoDeposit;

  @Bindable
  protected InteracAutoDepositViewModel mViewModel;

  /**
   * Protected because instances come only from subclasses. The superclass receives the binding
   * component, the root view and the local field count before the view references are stored.
   */
  protected FragmentInteracAutoDepositInscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectionTileView autoDepositInteracAccount,
      InteracAutoDepositCoordinate autoDepositInteracCoordinate,
      ImageButton autoDepositInteracFormInfoAlt, TextView autoDepositInteracProfilName,
      TextView autoDepositInteracProfilNameLabel, TextView autoDepositInteracProfileDescription,
      TextView autoDepositInteracRegisterFormTitle, CardView autodepositProfilNameCard,
      CardView autodepositProfilNameDescription, DsdAlert errorNoAccountEligible,
      Button registerFormAutoDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDepositInteracAccount = autoDepositInteracAccount;
    this.autoDepositInteracCoordinate = autoDepositInteracCoordinate;
    this.autoDepositInteracFormInfoAlt = autoDepositInteracFormInfoAlt;
    this.autoDepositInteracProfilName = autoDepositInteracProfilName;
    this.autoDepositInteracProfilNameLabel = autoDepositInteracProfilNameLabel;
    this.autoDepositInteracProfileDescription = autoDepositInteracProfileDescription;
    this.autoDepositInteracRegisterFormTitle = autoDepositInteracRegisterFormTitle;
    this.autodepositProfilNameCard = autodepositProfilNameCard;
    this.autodepositProfilNameDescription = autodepositProfilNameDescription;
    this.errorNoAccountEligible = errorNoAccountEligible;
    this.registerFormAutoDeposit = registerFormAutoDeposit;
  }

  /**
   * Left abstract, so each concrete subclass decides how the model is stored and how the layout
   * reacts to the change.
   */
  public abstract void setViewModel(@Nullable InteracAutoDepositViewModel viewModel);

  @Nullable
  public InteracAutoDepositViewModel getViewModel() {
    // Returns null until a view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentInteracAutoDepositInscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so the library's inflation decides whether the
    // layout is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteracAutoDepositInscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInteracAutoDepositInscriptionBinding>inflateInternal(inflater, R.layout.fragment_interac_auto_deposit_inscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteracAutoDepositInscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteracAutoDepositInscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attach set to false leaves the new root detached, so the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentInteracAutoDepositInscriptionBinding>inflateInternal(inflater, R.layout.fragment_interac_auto_deposit_inscription, null, false, component);
  }

  public static FragmentInteracAutoDepositInscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteracAutoDepositInscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for view. The cast narrows the
    // base type that ViewDataBinding.bind returns and assumes view was inflated from this form's
    // layout.
    return (FragmentInteracAutoDepositInscriptionBinding)bind(component, view, R.layout.fragment_interac_auto_deposit_inscription);
  }
}
