/*
 * Declares the data-binding contract for an auto-deposit validation screen: eleven view fields and
 * a bindable view model slot. setViewModel is abstract, so the implementing class can mark its
 * bindings dirty. The static inflate and bind methods all go through ViewDataBinding, which looks
 * up the layout id and returns the concrete subclass registered for it, so callers never construct
 * this type directly. Overloads without a component use DataBindingUtil's default component.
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

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositViewModel;
import com.gardebex.mobile.ui.views.SelectionTileView;

/**
 * Abstract because the rebinding logic lives in a subclass; this class holds only the views, the
 * variable and the factory methods.
 */
public abstract class FragmentInteracAutodepositValidationBinding extends ViewDataBinding {
    @NonNull
    public final Button autodepositValidationConfirmationButton;

    @NonNull
    public final SelectionTileView autodepositValidationCredentials;

    @NonNull
    public final CardView autodepositValidationLegalDescription;

    @NonNull
    public final TextView autodepositValidationLegalDescriptionBulletItems;

    @NonNull
    public final TextView autodepositValidationProfileName;

    @NonNull
    public final CardView autodepositValidationProfileNameCard;

    @NonNull
    public final TextView autodepositValidationProfileNameDescription;

    @NonNull
    public final CardView autodepositValidationProfileNameDescriptionCard;

    @NonNull
    public final ImageButton autodepositValidationProfileNameDescriptionInfo;

    @NonNull
    public final TextView autodepositValidationProfileNameLabel;

    @NonNull
    public final SelectionTileView autodepositValidationSelectedAccount;

    /**
     * Holds the last view model passed to setViewModel and stays null until one is set; the
     * implementing class reads it on each rebind and on clicks.
     */
    @Bindable
    protected InteracAutoDepositViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources this binding tracks; the
     * view arguments are stored as given, in the order the subclass supplies them.
     */
    protected FragmentInteracAutodepositValidationBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, Button autodepositValidationConfirmationButton,
            SelectionTileView autodepositValidationCredentials, CardView autodepositValidationLegalDescription,
            TextView autodepositValidationLegalDescriptionBulletItems, TextView autodepositValidationProfileName,
            CardView autodepositValidationProfileNameCard, TextView autodepositValidationProfileNameDescription,
            CardView autodepositValidationProfileNameDescriptionCard,
            ImageButton autodepositValidationProfileNameDescriptionInfo,
            TextView autodepositValidationProfileNameLabel, SelectionTileView autodepositValidationSelectedAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autodepositValidationConfirmationButton = autodepositValidationConfirmationButton;
        this.autodepositValidationCredentials = autodepositValidationCredentials;
        this.autodepositValidationLegalDescription = autodepositValidationLegalDescription;
        this.autodepositValidationLegalDescriptionBulletItems = autodepositValidationLegalDescriptionBulletItems;
        this.autodepositValidationProfileName = autodepositValidationProfileName;
        this.autodepositValidationProfileNameCard = autodepositValidationProfileNameCard;
        this.autodepositValidationProfileNameDescription = autodepositValidationProfileNameDescription;
        this.autodepositValidationProfileNameDescriptionCard = autodepositValidationProfileNameDescriptionCard;
        this.autodepositValidationProfileNameDescriptionInfo = autodepositValidationProfileNameDescriptionInfo;
        this.autodepositValidationProfileNameLabel = autodepositValidationProfileNameLabel;
        this.autodepositValidationSelectedAccount = autodepositValidationSelectedAccount;
    }

    /**
     * The implementation stores the value in mViewModel, flags it dirty and requests a rebind;
     * getViewModel only reads the field back.
     */
    public abstract void setViewModel(@Nullable InteracAutoDepositViewModel viewModel);

    @Nullable
    public InteracAutoDepositViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses root for layout params and attaches only when attachToRoot is true, delegating to the
     * component overload with the default component.
     */
    @NonNull
    public static FragmentInteracAutodepositValidationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInteracAutodepositValidationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and binds the result, so the returned object is
        // the concrete subclass mapped to that layout.
        return ViewDataBinding.<FragmentInteracAutodepositValidationBinding>inflateInternal(inflater,
                R.layout.fragment_interac_autodeposit_validation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInteracAutodepositValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInteracAutodepositValidationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentInteracAutodepositValidationBinding>inflateInternal(inflater,
                R.layout.fragment_interac_autodeposit_validation, null, false, component);
    }

    public static FragmentInteracAutodepositValidationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInteracAutodepositValidationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind maps the layout id to its binding class and builds it over view; the cast
        // assumes view was inflated from this layout.
        return (FragmentInteracAutodepositValidationBinding) bind(component, view,
                R.layout.fragment_interac_autodeposit_validation);
    }
}
