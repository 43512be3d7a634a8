/*
 * Base binding for the fragment_eop_account_details layout. It exposes the views that have ids as
 * final fields and holds the bindable EopAccountDetailsViewModel. The inflate and bind factories
 * create an instance through ViewDataBinding for that layout id, using the default binding
 * component unless one is passed in. A concrete subclass supplies setViewModel and writes the
 * model's values to these views.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEopAccountDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountCaisseTitle;

    @NonNull
    public final ConstraintLayout accountDetailCardConstraint;

    @NonNull
    public final TextView accountNameTitle;

    @NonNull
    public final LinearLayout accountTitleSection;

    @NonNull
    public final TextView accountTypeTitle;

    @NonNull
    public final TextView currentBalance;

    @NonNull
    public final TextView currentBalanceLabel;

    @NonNull
    public final DsdAlert eopAccountFundOnHoldMessage;

    @NonNull
    public final ConstraintLayout eopBlockTransactionConsumption;

    @NonNull
    public final MaterialButton eopDetailsBtnManage;

    @NonNull
    public final MaterialButton eopDetailsTransferFunds;

    @NonNull
    public final DsdAlert manuelFundsOnHoldBanner;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView transactionConsumption;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * view model is set.
     */
    @Bindable
    protected EopAccountDetailsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views come from the bindings array the subclass builds, in the order of these parameters.
     */
    protected FragmentEopAccountDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView accountCaisseTitle, ConstraintLayout accountDetailCardConstraint,
        TextView accountNameTitle, LinearLayout accountTitleSection, TextView accountTypeTitle,
        TextView currentBalance, TextView currentBalanceLabel, DsdAlert eopAccountFundOnHoldMessage,
        ConstraintLayout eopBlockTransactionConsumption, MaterialButton eopDetailsBtnManage,
        MaterialButton eopDetailsTransferFunds, DsdAlert manuelFundsOnHoldBanner,
        LinearLayout rootLayout, TextView transactionConsumption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountCaisseTitle = accountCaisseTitle;
        this.accountDetailCardConstraint = accountDetailCardConstraint;
        this.accountNameTitle = accountNameTitle;
        this.accountTitleSection = accountTitleSection;
        this.accountTypeTitle = accountTypeTitle;
        this.currentBalance = currentBalance;
        this.currentBalanceLabel = currentBalanceLabel;
        this.eopAccountFundOnHoldMessage = eopAccountFundOnHoldMessage;
        this.eopBlockTransactionConsumption = eopBlockTransactionConsumption;
        this.eopDetailsBtnManage = eopDetailsBtnManage;
        this.eopDetailsTransferFunds = eopDetailsTransferFunds;
        this.manuelFundsOnHoldBanner = manuelFundsOnHoldBanner;
        this.rootLayout = rootLayout;
        this.transactionConsumption = transactionConsumption;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind so the views pick up its
     * values.
     */
    public abstract void setViewModel(@Nullable EopAccountDetailsViewModel viewModel);

    @Nullable
    public EopAccountDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEopAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. Whether the new view is added to root is decided
        // by attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEopAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which layout is inflated, and the result is typed as this binding.
        return ViewDataBinding.<FragmentEopAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_eop_account_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEopAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. Layout parameters that would come from
        // a parent are therefore not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEopAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentEopAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_eop_account_details, null, false, component);
    }

    public static FragmentEopAccountDetailsBinding bind(@NonNull View view) {
        // The view passed in must be the root of an already inflated fragment_eop_account_details
        // layout, and binding uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEopAccountDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentEopAccountDetailsBinding)bind(component, view, R.layout.fragment_eop_account_details);
    }
}
