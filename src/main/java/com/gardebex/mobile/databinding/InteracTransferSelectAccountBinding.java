/*
 * Declares the binding type for the interac_transfer_select_account layout: three public view
 * fields, a bindable view-model variable, and static factories that inflate or bind the layout
 * through ViewDataBinding and return it cast to this type. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and those taking a component are deprecated.
 * setViewmodel is abstract, so the implementing class decides how a new view model marks its views
 * dirty.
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

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class InteracTransferSelectAccountBinding extends ViewDataBinding {
    /**
     * Written by the setViewmodel implementation; getViewmodel returns it unchanged.
     */
    @Bindable
    protected InteracTransferViewModel mViewmodel;
    @NonNull
    public final RecyclerView transferAccountsList;
    @NonNull
    public final DsdAlert transferAccountsNoEligibleAccountAlert;
    @NonNull
    public final MaterialButton transferAccountsValidateButton;
    /**
     * _localFieldCount is the number of observable slots the subclass watches; the three views
     * arrive already cast.
     */
    protected InteracTransferSelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView transferAccountsList, DsdAlert transferAccountsNoEligibleAccountAlert, MaterialButton transferAccountsValidateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transferAccountsList = transferAccountsList;
        this.transferAccountsNoEligibleAccountAlert = transferAccountsNoEligibleAccountAlert;
        this.transferAccountsValidateButton = transferAccountsValidateButton;
    }
    public abstract void setViewmodel(@Nullable InteracTransferViewModel viewmodel);
    @Nullable
    public InteracTransferViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static InteracTransferSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteracTransferSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true.
        return ViewDataBinding.<InteracTransferSelectAccountBinding>inflateInternal(inflater, R.layout.interac_transfer_select_account, root, attachToRoot, component);
    }
    @NonNull
    public static InteracTransferSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteracTransferSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated detached.
        return ViewDataBinding.<InteracTransferSelectAccountBinding>inflateInternal(inflater, R.layout.interac_transfer_select_account, null, false, component);
    }
    public static InteracTransferSelectAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InteracTransferSelectAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding.
        return (InteracTransferSelectAccountBinding)bind(component, view, R.layout.interac_transfer_select_account);
    }
}
