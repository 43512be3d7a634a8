/*
 * Declares the data-binding holder for the fragment_card_details_header_accessibility layout. It
 * has seventeen final view fields covering labels, amounts, alerts, buttons, a locked label, three
 * fragment containers and the nested bonidollars section holder. The class is abstract: its static
 * inflate and bind methods route through ViewDataBinding.inflateInternal and ViewDataBinding.bind,
 * and the subclass FragmentCardDetailsHeaderAccessibilityBindingImpl passes the looked-up views to
 * the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent, while the deprecated ones take the component explicitly.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentCardDetailsHeaderAccessibilityBinding extends ViewDataBinding {
    public final TextView availableCreditLabel;
    public final DsdAlert cardDetailsAlertTransfer;
    /**
     * Nested holder for the bonidollars section. It is null when that view is absent from the
     * tree, so callers must check it before use.
     */
    public final FragmentCardDetailsBonidollarsSectionAccessibilityBinding cardDetailsBonidollarsSection;
    public final MaterialButton cardDetailsBtnManage;
    public final MaterialButton cardDetailsBtnPayment;
    public final ConstraintLayout cardDetailsCardLayout;
    public final DsdLabel cardDetailsCardLocked;
    public final TextView cardDetailsCardNumber;
    public final TextView cardDetailsDueCredit;
    /**
     * The three FragmentContainerView fields are only exposed here; whatever fragments they hold
     * are managed outside this class.
     */
    public final FragmentContainerView cardDetailsInformationsContainerView;
    public final TextView cardDetailsLabelDueDate;
    public final FragmentContainerView cardDetailsStatementsContainerView;
    public final DsdAlert cardDetailsTipsAlert;
    public final TextView cardDetailsTitle;
    public final TextView cardDetailsTotalCredit;
    public final FragmentContainerView cardDetailsTransactionsContainerView;
    public final TextView currentBalanceLabel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
     * passes 0. Each view argument is stored once in its final field.
     */
    protected FragmentCardDetailsHeaderAccessibilityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView availableCreditLabel, DsdAlert cardDetailsAlertTransfer, FragmentCardDetailsBonidollarsSectionAccessibilityBinding cardDetailsBonidollarsSection, MaterialButton cardDetailsBtnManage, MaterialButton cardDetailsBtnPayment, ConstraintLayout cardDetailsCardLayout, DsdLabel cardDetailsCardLocked, TextView cardDetailsCardNumber, TextView cardDetailsDueCredit, FragmentContainerView cardDetailsInformationsContainerView, TextView cardDetailsLabelDueDate, FragmentContainerView cardDetailsStatementsContainerView, DsdAlert cardDetailsTipsAlert, TextView cardDetailsTitle, TextView cardDetailsTotalCredit, FragmentContainerView cardDetailsTransactionsContainerView, TextView currentBalanceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableCreditLabel = availableCreditLabel;
        this.cardDetailsAlertTransfer = cardDetailsAlertTransfer;
        this.cardDetailsBonidollarsSection = cardDetailsBonidollarsSection;
        this.cardDetailsBtnManage = cardDetailsBtnManage;
        this.cardDetailsBtnPayment = cardDetailsBtnPayment;
        this.cardDetailsCardLayout = cardDetailsCardLayout;
        this.cardDetailsCardLocked = cardDetailsCardLocked;
        this.cardDetailsCardNumber = cardDetailsCardNumber;
        this.cardDetailsDueCredit = cardDetailsDueCredit;
        this.cardDetailsInformationsContainerView = cardDetailsInformationsContainerView;
        this.cardDetailsLabelDueDate = cardDetailsLabelDueDate;
        this.cardDetailsStatementsContainerView = cardDetailsStatementsContainerView;
        this.cardDetailsTipsAlert = cardDetailsTipsAlert;
        this.cardDetailsTitle = cardDetailsTitle;
        this.cardDetailsTotalCredit = cardDetailsTotalCredit;
        this.cardDetailsTransactionsContainerView = cardDetailsTransactionsContainerView;
        this.currentBalanceLabel = currentBalanceLabel;
    }

    public static FragmentCardDetailsHeaderAccessibilityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then inflates through ViewDataBinding; with
        // attachToRoot true the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardDetailsHeaderAccessibilityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning the binding for
        // fragment_card_details_header_accessibility; any other binding type would throw
        // ClassCastException.
        return (FragmentCardDetailsHeaderAccessibilityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_details_header_accessibility, root, attachToRoot, component);
    }

    public static FragmentCardDetailsHeaderAccessibilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardDetailsHeaderAccessibilityBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the view tree is created detached and the caller must
        // add its root to a container.
        return (FragmentCardDetailsHeaderAccessibilityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_details_header_accessibility, null, false, component);
    }

    public static FragmentCardDetailsHeaderAccessibilityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardDetailsHeaderAccessibilityBinding bind(View view, Object component) {
        // Binds an existing view tree inflated from this layout. ViewDataBinding.bind picks the
        // binding by the layout ID given here, not by inspecting the view.
        return (FragmentCardDetailsHeaderAccessibilityBinding) ViewDataBinding.bind(component, view, R.layout.fragment_card_details_header_accessibility);
    }
}
