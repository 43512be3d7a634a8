/*
 * Declares the data binding for one Interac reception account row. It holds typed references to
 * the card, icon, text and layout views, and three bindable variables: the account, a click
 * listener and the row position. A subclass implements the setters. In
 * InteracAccountListItemBindingImpl each setter stores its value, marks it dirty and schedules a
 * rebind, and the rebind copies account fields into the text views. The getters only read back the
 * stored fields. The static factories resolve a binding component and defer to ViewDataBinding for
 * the interac_account_list_item layout.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.interac.InteracReceptionAccount;
import com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountItemClickListener;
import com.google.android.material.card.MaterialCardView;

public abstract class InteracAccountListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountCaisse;

  /**
   * This card is the view that gets the click callback once bindings run, and a click passes the
   * current account and position to the listener.
   */
  @NonNull
  public final MaterialCardView accountCardview;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final TextView accountDescription;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountSolde;

  /**
   * Source of the credit name, account number, name, type and balance shown in the row. It is null
   * until setAccount is called.
   */
  @Bindable
  protected InteracReceptionAccount mAccount;

  /**
   * Read only when the card is clicked. A null listener means clicks do nothing.
   */
  @Bindable
  protected InteracAccountItemClickListener mClickListener;

  /**
   * Boxed, so it may be null. It is handed to the listener as-is on click and is not shown in any
   * view.
   */
  @Bindable
  protected Integer mAccountPosition;

  /**
   * _localFieldCount is passed straight to the base class. The view arguments are stored once and
   * never replaced.
   */
  protected InteracAccountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountCaisse, MaterialCardView accountCardview, LinearLayout accountContainer,
      TextView accountDescription, ImageView accountIcon, LinearLayout accountLayout,
      TextView accountNumber, TextView accountSolde) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCaisse = accountCaisse;
    this.accountCardview = accountCardview;
    this.accountContainer = accountContainer;
    this.accountDescription = accountDescription;
    this.accountIcon = accountIcon;
    this.accountLayout = accountLayout;
    this.accountNumber = accountNumber;
    this.accountSolde = accountSolde;
  }

  /**
   * In InteracAccountListItemBindingImpl, this stores the value, sets dirty bit 0x1, notifies
   * property 1 and requests a rebind.
   */
  public abstract void setAccount(@Nullable InteracReceptionAccount account);

  @Nullable
  public InteracReceptionAccount getAccount() {
    return mAccount;
  }

  /**
   * In InteracAccountListItemBindingImpl, this sets dirty bit 0x2. No view is rebound from it,
   * because the click callback reads the field at click time.
   */
  public abstract void setClickListener(@Nullable InteracAccountItemClickListener clickListener);

  @Nullable
  public InteracAccountItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * In InteracAccountListItemBindingImpl, this sets dirty bit 0x4. No view is rebound from it,
   * because the value is read only at click time.
   */
  public abstract void setAccountPosition(@Nullable Integer accountPosition);

  @Nullable
  public Integer getAccountPosition() {
    return mAccountPosition;
  }

  @NonNull
  public static InteracAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates interac_account_list_item into root, optionally attaching it, and binds the tree
    // with the given component.
    return ViewDataBinding.<InteracAccountListItemBinding>inflateInternal(inflater, R.layout.interac_account_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InteracAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteracAccountListItemBinding>inflateInternal(inflater, R.layout.interac_account_list_item, null, false, component);
  }

  public static InteracAccountListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracAccountListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout ID, cast to this type.
    return (InteracAccountListItemBinding)bind(component, view, R.layout.interac_account_list_item);
  }
}
