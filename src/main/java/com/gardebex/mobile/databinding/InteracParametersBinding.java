/*
 * Declares the binding for the interac_parameters layout: final references to eleven views plus
 * three bindable variables, with the variable setters left to a subclass. Callers get an instance
 * through the static inflate or bind methods, which resolve the layout and return an object of
 * this type. They then supply the view model, the profile and the accessibility flag through the
 * setters, and can read them back through the getters.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.interac.InteracProfile;
import com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class InteracParametersBinding extends ViewDataBinding {

    @NonNull
    public final DsdAlert confirmationAlert;

    @NonNull
    public final ImageView parametersActionEdit;

    @NonNull
    public final ImageView parametersCourrielImage;

    @NonNull
    public final TextView parametersDescription;

    @NonNull
    public final ImageView parametersLanguageImage;

    @NonNull
    public final ImageView parametersPhoneImage;

    @NonNull
    public final TextView parametersProfileCourriel;

    @NonNull
    public final TextView parametersProfileLanguage;

    @NonNull
    public final TextView parametersProfileName;

    @NonNull
    public final TextView parametersProfilePhone;

    @NonNull
    public final MaterialCardView parametersReturnToCreation;

    /**
     * These fields hold the last values given to the setters; they are protected so the subclass
     * can store and read them while binding.
     */
    @Bindable
    protected InteracParametersViewModel mViewmodel;

    @Bindable
    protected Boolean mIsNotAccessible;

    @Bindable
    protected InteracProfile mProfileDetails;

    /**
     * _localFieldCount is the number of observable slots the subclass may watch; each view
     * argument is stored unchanged in its public field.
     */
    protected InteracParametersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DsdAlert confirmationAlert, ImageView parametersActionEdit, ImageView parametersCourrielImage,
            TextView parametersDescription, ImageView parametersLanguageImage, ImageView parametersPhoneImage,
            TextView parametersProfileCourriel, TextView parametersProfileLanguage,
            TextView parametersProfileName, TextView parametersProfilePhone, MaterialCardView parametersReturnToCreation
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmationAlert = confirmationAlert;
        this.parametersActionEdit = parametersActionEdit;
        this.parametersCourrielImage = parametersCourrielImage;
        this.parametersDescription = parametersDescription;
        this.parametersLanguageImage = parametersLanguageImage;
        this.parametersPhoneImage = parametersPhoneImage;
        this.parametersProfileCourriel = parametersProfileCourriel;
        this.parametersProfileLanguage = parametersProfileLanguage;
        this.parametersProfileName = parametersProfileName;
        this.parametersProfilePhone = parametersProfilePhone;
        this.parametersReturnToCreation = parametersReturnToCreation;
    }

    /**
     * Abstract so the subclass can also raise its dirty flag and request a rebind whenever the
     * value changes.
     */
    public abstract void setViewmodel(@Nullable InteracParametersViewModel viewmodel);

    @Nullable
    public InteracParametersViewModel getViewmodel() {
        // Returns the stored reference, null until setViewmodel is called.
        return mViewmodel;
    }

    public abstract void setIsNotAccessible(@Nullable Boolean isNotAccessible);

    @Nullable
    public Boolean getIsNotAccessible() {
        // May be null; the subclass treats null as false when binding, through safeUnbox.
        return mIsNotAccessible;
    }

    public abstract void setProfileDetails(@Nullable InteracProfile profileDetails);

    @Nullable
    public InteracProfile getProfileDetails() {
        // Null until setProfileDetails is called; the subclass then passes null name and email to
        // the text views.
        return mProfileDetails;
    }

    @NonNull
    public static InteracParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the overload below does the actual inflation of
        // R.layout.interac_parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InteracParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding built for that layout.
        return ViewDataBinding.<InteracParametersBinding>inflateInternal(inflater, R.layout.interac_parameters, root, attachToRoot, component);
    }

    @NonNull
    public static InteracParametersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached anywhere and the caller must
        // add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InteracParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no layout parameters from a container.
        return ViewDataBinding.<InteracParametersBinding>inflateInternal(inflater, R.layout.interac_parameters, null, false, component);
    }

    public static InteracParametersBinding bind(@NonNull View view) {
        // Binds an already-inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InteracParametersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from interac_parameters.
        return (InteracParametersBinding)bind(component, view, R.layout.interac_parameters);
    }
}
