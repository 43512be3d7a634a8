/*
 * Holds the views of the interac_transfer_form layout and the two bindable inputs, an
 * InteracTransferViewModel and an ETransferUiState, that a concrete subclass turns into view
 * updates. The constructor receives each view already resolved and stores it in a final non-null
 * field, so callers reach views directly instead of searching by id. The setters for the two
 * variables are abstract, and the getters simply return the protected fields those setters are
 * meant to fill. Every static inflate overload goes through ViewDataBinding.inflateInternal with
 * this layout's resource id. bind instead attaches to a view that was inflated earlier, using the
 * default component when none is given.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.textarea.DsdTextArea;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.transfer.ETransferUiState;
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel;
import com.gardebex.mobile.ui.util.dsd.textinputfield.AmountTextInputField;
import com.gardebex.mobile.ui.views.SelectionTileView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds typed references to the views of the interac_transfer_form layout, plus the view model and
 * UI state variables that the layout's expressions read.
 */
public abstract class InteracTransferFormBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is final.
   */
  @NonNull
  public final MaterialCardView autoDepositCardView;

  @NonNull
  public final TextView autoDepositTransferText;

  @NonNull
  public final TextView autodepositCardTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialCardView transferDetailCardView;

  @NonNull
  public final NestedScrollView transferDetailScrollview;

  @NonNull
  public final SelectionTileView transferDetailsAccountTile;

  @NonNull
  public final AmountTextInputField transferDetailsAmountInput;

  @NonNull
  public final DsdTextArea transferDetailsInputMessage;

  @NonNull
  public final MaterialButton transferDetailsNextButton;

  @NonNull
  public final TextView transferDetailsRecipientCourriel;

  @NonNull
  public final ImageView transferDetailsRecipientCourrielIcon;

  @NonNull
  public final TextView transferDetailsRecipientName;

  @NonNull
  public final TextView transferDetailsRecipientPhone;

  @NonNull
  public final ImageView transferDetailsRecipientPhoneIcon;

  @NonNull
  public final SelectionTileView transferDetailsSecurityQuestionTile;

  @NonNull
  public final SelectionTileView transferDetailsSelectFrequencyTile;

  /**
   * Protected so the concrete subclass can assign it in setViewmodel; getViewmodel reads it back
   * and returns null until something assigns it.
   */
  @Bindable
  protected InteracTransferViewModel mViewmodel;

  @Bindable
  protected ETransferUiState mTransferUiState;

  /**
   * The view arguments are stored in the order they arrive, so the subclass must pass them in this
   * exact order. _localFieldCount tells the superclass how many observable fields the subclass
   * tracks.
   */
  protected InteracTransferFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView autoDepositCardView, TextView autoDepositTransferText,
      TextView autodepositCardTitle, Space space, MaterialCardView transferDetailCardView,
      NestedScrollView transferDetailScrollview, SelectionTileView transferDetailsAccountTile,
      AmountTextInputField transferDetailsAmountInput, DsdTextArea transferDetailsInputMessage,
      MaterialButton transferDetailsNextButton, TextView transferDetailsRecipientCourriel,
      ImageView transferDetailsRecipientCourrielIcon, TextView transferDetailsRecipientName,
      TextView transferDetailsRecipientPhone, ImageView transferDetailsRecipientPhoneIcon,
      SelectionTileView transferDetailsSecurityQuestionTile,
      SelectionTileView transferDetailsSelectFrequencyTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDepositCardView = autoDepositCardView;
    this.autoDepositTransferText = autoDepositTransferText;
    this.autodepositCardTitle = autodepositCardTitle;
    this.space = space;
    this.transferDetailCardView = transferDetailCardView;
    this.transferDetailScrollview = transferDetailScrollview;
    this.transferDetailsAccountTile = transferDetailsAccountTile;
    this.transferDetailsAmountInput = transferDetailsAmountInput;
    this.transferDetailsInputMessage = transferDetailsInputMessage;
    this.transferDetailsNextButton = transferDetailsNextButton;
    this.transferDetailsRecipientCourriel = transferDetailsRecipientCourriel;
    this.transferDetailsRecipientCourrielIcon = transferDetailsRecipientCourrielIcon;
    this.transferDetailsRecipientName = transferDetailsRecipientName;
    this.transferDetailsRecipientPhone = transferDetailsRecipientPhone;
    this.transferDetailsRecipientPhoneIcon = transferDetailsRecipientPhoneIcon;
    this.transferDetailsSecurityQuestionTile = transferDetailsSecurityQuestionTile;
    this.transferDetailsSelectFrequencyTile = transferDetailsSelectFrequencyTile;
  }

  /**
   * Abstract: storing the view model and scheduling a rebind belong to the concrete binding.
   */
  public abstract void setViewmodel(@Nullable InteracTransferViewModel viewmodel);

  @Nullable
  public InteracTransferViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract like setViewmodel; getTransferUiState returns whatever value mTransferUiState holds
   * at that moment.
   */
  public abstract void setTransferUiState(@Nullable ETransferUiState transferUiState);

  @Nullable
  public ETransferUiState getTransferUiState() {
    return mTransferUiState;
  }

  @NonNull
  public static InteracTransferFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil. root and attachToRoot
    // behave as they do in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component. The other inflate overloads reach
    // inflateInternal the same way, with the same layout id.
    return ViewDataBinding.<InteracTransferFormBinding>inflateInternal(inflater, R.layout.interac_transfer_form, root, attachToRoot, component);
  }

  @NonNull
  public static InteracTransferFormBinding inflate(@NonNull LayoutInflater inflater) {
    // For a layout with no parent: the new root has no ViewGroup to take layout parameters from
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracTransferFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves adding the returned root view to the hierarchy to
    // the caller.
    return ViewDataBinding.<InteracTransferFormBinding>inflateInternal(inflater, R.layout.interac_transfer_form, null, false, component);
  }

  public static InteracTransferFormBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as one inflated by a fragment or activity, instead
    // of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracTransferFormBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id and returns a general ViewDataBinding. The
    // cast succeeds only when the view was inflated from interac_transfer_form.
    return (InteracTransferFormBinding)bind(component, view, R.layout.interac_transfer_form);
  }
}
