/*
 * Holds typed references to the views of the interac_transfer_select_frequency layout, plus the
 * ETransferFrequencySelectionUiState bound to it, and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. The inflate and bind overloads that
 * take no component fetch DataBindingUtil's default component and forward it to the overloads that
 * take one, which pass this layout's id to ViewDataBinding. A concrete subclass implements
 * setUiState. Callers inflate or bind first, then set the state so the views are filled on the
 * next rebind.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.dateselector.DsdDateInputSelector;
import com.gardebex.dsd.textfield.DsdTextInputField;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.transfer.ETransferFrequencySelectionUiState;
import com.gardebex.mobile.ui.views.selectionview.SelectionView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that the subclass decides how a new uiState reaches the views; every view field is
 * final and is set once by the constructor.
 */
public abstract class InteracTransferSelectFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final SelectionView eTransferEndDateSelectionView;

  @NonNull
  public final MaterialCardView eTransferFrequencyCardView;

  @NonNull
  public final SelectionView eTransferFrequencySelectionView;

  @NonNull
  public final DsdDateInputSelector eTransferFrequencyStartDateInputSelection;

  @NonNull
  public final DsdTextInputField eTransferNumberOfTime;

  @NonNull
  public final TextView eTransferSelectFrequencyInText;

  @NonNull
  public final TextView eTransferSelectFrequencyTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialButton validateFrequencyButton;

  /**
   * Holds whatever setUiState last stored and is null until then; getUiState returns it without
   * any check.
   */
  @Bindable
  protected ETransferFrequencySelectionUiState mUiState;

  /**
   * Receives the views already located in the inflated hierarchy, along with the number of
   * observable fields the subclass watches, and keeps each reference so callers need no
   * findViewById; the argument order must match the subclass's super call.
   */
  protected InteracTransferSelectFrequencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectionView eTransferEndDateSelectionView,
      MaterialCardView eTransferFrequencyCardView, SelectionView eTransferFrequencySelectionView,
      DsdDateInputSelector eTransferFrequencyStartDateInputSelection,
      DsdTextInputField eTransferNumberOfTime, TextView eTransferSelectFrequencyInText,
      TextView eTransferSelectFrequencyTitle, Space space, MaterialButton validateFrequencyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eTransferEndDateSelectionView = eTransferEndDateSelectionView;
    this.eTransferFrequencyCardView = eTransferFrequencyCardView;
    this.eTransferFrequencySelectionView = eTransferFrequencySelectionView;
    this.eTransferFrequencyStartDateInputSelection = eTransferFrequencyStartDateInputSelection;
    this.eTransferNumberOfTime = eTransferNumberOfTime;
    this.eTransferSelectFrequencyInText = eTransferSelectFrequencyInText;
    this.eTransferSelectFrequencyTitle = eTransferSelectFrequencyTitle;
    this.space = space;
    this.validateFrequencyButton = validateFrequencyButton;
  }

  /**
   * Implemented by the subclass, which stores the state, marks the binding dirty and schedules a
   * rebind instead of binding at once.
   */
  public abstract void setUiState(@Nullable ETransferFrequencySelectionUiState uiState);

  @Nullable
  public ETransferFrequencySelectionUiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static InteracTransferSelectFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; the four-argument overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InteracTransferSelectFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the returned view itself.
    return ViewDataBinding.<InteracTransferSelectFrequencyBinding>inflateInternal(inflater, R.layout.interac_transfer_select_frequency, root, attachToRoot, component);
  }

  @NonNull
  public static InteracTransferSelectFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InteracTransferSelectFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<InteracTransferSelectFrequencyBinding>inflateInternal(inflater, R.layout.interac_transfer_select_frequency, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the two-argument form assumes the
   * view's layout matches this binding.
   */
  public static InteracTransferSelectFrequencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InteracTransferSelectFrequencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InteracTransferSelectFrequencyBinding)bind(component, view, R.layout.interac_transfer_select_frequency);
  }
}
