/*
 * Declares the view references and the bindable view model for the
 * fragment_eop_account_funds_on_hold_detail layout. It also offers static inflate and bind
 * factories that build a binding for that layout through the data binding library. A subclass
 * receives every view through the protected constructor and implements setViewModel, while
 * getViewModel returns whatever was last stored in mViewModel. Callers obtain an instance from
 * inflate or bind, set the view model, and reach views through the public fields.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract: instances come from the data binding library through inflate or bind, and a concrete
 * subclass supplies setViewModel.
 */
public abstract class FragmentEopAccountFundsOnHoldDetailBinding extends ViewDataBinding {
    /**
     * Each view field below is final, assigned once by the constructor from the views found in the
     * layout, and annotated non-null.
     */
    @NonNull
    public final ImageButton arrowRightFundsOnHold;
    @NonNull
    public final TextView authorizedTransitAmount;
    @NonNull
    public final TextView authorizedTransitLabel;
    @NonNull
    public final ConstraintLayout authorizedTransitRow;
    @NonNull
    public final RecyclerView availableFundsList;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageButton directDepositLearnMoreButton;
    @NonNull
    public final TextView directDepositLearnMoreLink;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider1;
    @NonNull
    public final MaterialCardView fundsAvailableAmountCard;
    @NonNull
    public final TextView fundsAvailableAmountCardDescription;
    @NonNull
    public final TextView fundsAvailableAmountCardTitle;
    @NonNull
    public final TextView fundsDepositedAmount;
    @NonNull
    public final TextView fundsDepositedExplication;
    @NonNull
    public final TextView fundsDepositedLabel;
    @NonNull
    public final ConstraintLayout fundsDepositedRow;
    @NonNull
    public final TextView fundsOnHoldAmount;
    @NonNull
    public final MaterialCardView fundsOnHoldAmountCard;
    @NonNull
    public final MaterialCardView fundsOnHoldCalculationCard;
    @NonNull
    public final ConstraintLayout fundsOnHoldCalculationRow;
    @NonNull
    public final TextView fundsOnHoldCalculationTitle;
    @NonNull
    public final TextView fundsOnHoldCalculationTotalAmount;
    @NonNull
    public final TextView fundsOnHoldCalculationTotalLabel;
    @NonNull
    public final TextView fundsOnHoldFragmentTitle;
    @NonNull
    public final TextView fundsOnHoldLearnMore;
    @NonNull
    public final androidx.core.widget.NestedScrollView fundsOnHoldNestedscrollView;
    @NonNull
    public final TextView fundsOnHoldPreventSectionDirectDepositDesc;
    @NonNull
    public final TextView fundsOnHoldPreventSectionDirectDepositTitle;
    @NonNull
    public final TextView fundsOnHoldPreventSectionInteracDesc;
    @NonNull
    public final TextView fundsOnHoldPreventSectionInteracTitle;
    @NonNull
    public final TextView fundsOnHoldPreventTitle;
    @NonNull
    public final ImageButton icTooltipAccountInfo;
    @NonNull
    public final ImageButton interacLearnMoreButton;
    @NonNull
    public final TextView interacLearnMoreLink;
    @NonNull
    public final TextView interacLicence;
    @NonNull
    public final MaterialCardView sectionPreventFundsOnHold;
    @Bindable
    protected FundsOnHoldViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields the binding
     * tracks. The views arrive in the same order as the fields are declared.
     */
    protected FragmentEopAccountFundsOnHoldDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton arrowRightFundsOnHold, TextView authorizedTransitAmount,
            TextView authorizedTransitLabel, ConstraintLayout authorizedTransitRow,
            RecyclerView availableFundsList, Barrier barrier, ImageButton directDepositLearnMoreButton,
            TextView directDepositLearnMoreLink, View divider, View divider1,
            MaterialCardView fundsAvailableAmountCard, TextView fundsAvailableAmountCardDescription,
            TextView fundsAvailableAmountCardTitle, TextView fundsDepositedAmount,
            TextView fundsDepositedExplication, TextView fundsDepositedLabel,
            ConstraintLayout fundsDepositedRow, TextView fundsOnHoldAmount,
            MaterialCardView fundsOnHoldAmountCard, MaterialCardView fundsOnHoldCalculationCard,
            ConstraintLayout fundsOnHoldCalculationRow, TextView fundsOnHoldCalculationTitle,
            TextView fundsOnHoldCalculationTotalAmount, TextView fundsOnHoldCalculationTotalLabel,
            TextView fundsOnHoldFragmentTitle, TextView fundsOnHoldLearnMore,
            NestedScrollView fundsOnHoldNestedscrollView,
            TextView fundsOnHoldPreventSectionDirectDepositDesc,
            TextView fundsOnHoldPreventSectionDirectDepositTitle,
            TextView fundsOnHoldPreventSectionInteracDesc,
            TextView fundsOnHoldPreventSectionInteracTitle, TextView fundsOnHoldPreventTitle,
            ImageButton icTooltipAccountInfo, ImageButton interacLearnMoreButton,
            TextView interacLearnMoreLink, TextView interacLicence,
            MaterialCardView sectionPreventFundsOnHold) {
        // The superclass constructor must run first. The lines after it only copy each view into
        // its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRightFundsOnHold = arrowRightFundsOnHold;
        this.authorizedTransitAmount = authorizedTransitAmount;
        this.authorizedTransitLabel = authorizedTransitLabel;
        this.authorizedTransitRow = authorizedTransitRow;
        this.availableFundsList = availableFundsList;
        this.barrier = barrier;
        this.directDepositLearnMoreButton = directDepositLearnMoreButton;
        this.directDepositLearnMoreLink = directDepositLearnMoreLink;
        this.divider = divider;
        this.divider1 = divider1;
        this.fundsAvailableAmountCard = fundsAvailableAmountCard;
        this.fundsAvailableAmountCardDescription = fundsAvailableAmountCardDescription;
        this.fundsAvailableAmountCardTitle = fundsAvailableAmountCardTitle;
        this.fundsDepositedAmount = fundsDepositedAmount;
        this.fundsDepositedExplication = fundsDepositedExplication;
        this.fundsDepositedLabel = fundsDepositedLabel;
        this.fundsDepositedRow = fundsDepositedRow;
        this.fundsOnHoldAmount = fundsOnHoldAmount;
        this.fundsOnHoldAmountCard = fundsOnHoldAmountCard;
        this.fundsOnHoldCalculationCard = fundsOnHoldCalculationCard;
        this.fundsOnHoldCalculationRow = fundsOnHoldCalculationRow;
        this.fundsOnHoldCalculationTitle = fundsOnHoldCalculationTitle;
        this.fundsOnHoldCalculationTotalAmount = fundsOnHoldCalculationTotalAmount;
        this.fundsOnHoldCalculationTotalLabel = fundsOnHoldCalculationTotalLabel;
        this.fundsOnHoldFragmentTitle = fundsOnHoldFragmentTitle;
        this.fundsOnHoldLearnMore = fundsOnHoldLearnMore;
        this.fundsOnHoldNestedscrollView = fundsOnHoldNestedscrollView;
        this.fundsOnHoldPreventSectionDirectDepositDesc = fundsOnHoldPreventSectionDirectDepositDesc;
        this.fundsOnHoldPreventSectionDirectDepositTitle = fundsOnHoldPreventSectionDirectDepositTitle;
        this.fundsOnHoldPreventSectionInteracDesc = fundsOnHoldPreventSectionInteracDesc;
        this.fundsOnHoldPreventSectionInteracTitle = fundsOnHoldPreventSectionInteracTitle;
        this.fundsOnHoldPreventTitle = fundsOnHoldPreventTitle;
        this.icTooltipAccountInfo = icTooltipAccountInfo;
        this.interacLearnMoreButton = interacLearnMoreButton;
        this.interacLearnMoreLink = interacLearnMoreLink;
        this.interacLicence = interacLicence;
        this.sectionPreventFundsOnHold = sectionPreventFundsOnHold;
    }

    /**
     * Abstract: the concrete binding decides how a new view model, null included, reaches the
     * views.
     */
    public abstract void setViewModel(@Nullable FundsOnHoldViewModel viewModel);

    @Nullable
    public FundsOnHoldViewModel getViewModel() {
        // Returns the last value stored in mViewModel, which is null until a view model has been
        // stored.
        return mViewModel;
    }

    @NonNull
    public static FragmentEopAccountFundsOnHoldDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEopAccountFundsOnHoldDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id. attachToRoot true adds the
        // result to root, while false uses root only for layout parameters, as LayoutInflater
        // does.
        return ViewDataBinding.<FragmentEopAccountFundsOnHoldDetailBinding>inflateInternal(inflater, R.layout.fragment_eop_account_funds_on_hold_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEopAccountFundsOnHoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload below, which inflates with no
        // parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEopAccountFundsOnHoldDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the root view gets no layout parameters until it is added to a
        // container.
        return ViewDataBinding.<FragmentEopAccountFundsOnHoldDetailBinding>inflateInternal(inflater, R.layout.fragment_eop_account_funds_on_hold_detail, null, false, component);
    }
    @NonNull
    public static FragmentEopAccountFundsOnHoldDetailBinding bind(@NonNull View view) {
        // For a view already inflated from this layout. Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEopAccountFundsOnHoldDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so the library can match the view against this layout. The cast
        // assumes the resulting binding is of this type.
        return (FragmentEopAccountFundsOnHoldDetailBinding)bind(component, view, R.layout.fragment_eop_account_funds_on_hold_detail);
    }
}
