/*
 * Declares a binding for a layout of text, image, card and button views. It holds one final
 * reference per view and two bindable variables, a Boolean and a create-profile view model, with
 * getters and abstract setters that a subclass implements. Every static inflate and bind method
 * goes through the data binding library with this class's layout resource, using the default
 * binding component unless one is passed in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Each view field is assigned once in the constructor. The variable fields are protected, so
 * outside code reads them through the getters and writes them through the abstract setters.
 */
public abstract class InteracValidateProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView projectCardActionLanguageImage;

    @NonNull
    public final Space space;

    @NonNull
    public final ImageView validateCreationProfileActionEdit;

    @NonNull
    public final TextView validateCreationProfileConditions;

    @NonNull
    public final TextView validateCreationProfileConditionsDescription;

    @NonNull
    public final MaterialButton validateCreationProfileContinueButton;

    @NonNull
    public final TextView validateCreationProfileCourriel;

    @NonNull
    public final ImageView validateCreationProfileCourrielImage;

    @NonNull
    public final TextView validateCreationProfileDescription;

    @NonNull
    public final TextView validateCreationProfileLanguage;

    @NonNull
    public final TextView validateCreationProfileName;

    @NonNull
    public final TextView validateCreationProfilePhone;

    @NonNull
    public final ImageView validateCreationProfilePhoneImage;

    @NonNull
    public final MaterialCardView validateCreationProfileReturnToCreation;

    /**
     * Null until a setter implementation stores a value; getIsNotAccessible returns it unchanged.
     */
    @Bindable
    protected Boolean mIsNotAccessible;

    @Bindable
    protected InteracCreateProfileViewModel mViewmodel;

    /**
     * _localFieldCount goes straight to the superclass as the number of observed fields. Each view
     * argument is stored in the field of the same name.
     */
    protected InteracValidateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView projectCardActionLanguageImage, Space space, ImageView validateCreationProfileActionEdit,
        TextView validateCreationProfileConditions, TextView validateCreationProfileConditionsDescription,
        MaterialButton validateCreationProfileContinueButton, TextView validateCreationProfileCourriel,
        ImageView validateCreationProfileCourrielImage, TextView validateCreationProfileDescription,
        TextView validateCreationProfileLanguage, TextView validateCreationProfileName,
        TextView validateCreationProfilePhone, ImageView validateCreationProfilePhoneImage,
        MaterialCardView validateCreationProfileReturnToCreation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectCardActionLanguageImage = projectCardActionLanguageImage;
        this.space = space;
        this.validateCreationProfileActionEdit = validateCreationProfileActionEdit;
        this.validateCreationProfileConditions = validateCreationProfileConditions;
        this.validateCreationProfileConditionsDescription = validateCreationProfileConditionsDescription;
        this.validateCreationProfileContinueButton = validateCreationProfileContinueButton;
        this.validateCreationProfileCourriel = validateCreationProfileCourriel;
        this.validateCreationProfileCourrielImage = validateCreationProfileCourrielImage;
        this.validateCreationProfileDescription = validateCreationProfileDescription;
        this.validateCreationProfileLanguage = validateCreationProfileLanguage;
        this.validateCreationProfileName = validateCreationProfileName;
        this.validateCreationProfilePhone = validateCreationProfilePhone;
        this.validateCreationProfilePhoneImage = validateCreationProfilePhoneImage;
        this.validateCreationProfileReturnToCreation = validateCreationProfileReturnToCreation;
    }

    /**
     * Implemented by a subclass; getIsNotAccessible only returns what that implementation stores
     * in mIsNotAccessible.
     */
    public abstract void setIsNotAccessible(@Nullable Boolean isNotAccessible);

    @Nullable
    public Boolean getIsNotAccessible() {
        return mIsNotAccessible;
    }

    public abstract void setViewmodel(@Nullable InteracCreateProfileViewModel viewmodel);

    @Nullable
    public InteracCreateProfileViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static InteracValidateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Equivalent to the deprecated overload called with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteracValidateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated view and, when attachToRoot is true,
        // becomes its parent.
        return ViewDataBinding.<InteracValidateProfileBinding>inflateInternal(inflater, R.layout.interac_validate_profile,
                root, attachToRoot, component);
    }

    @NonNull
    public static InteracValidateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteracValidateProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and takes no layout
        // parameters from one.
        return ViewDataBinding.<InteracValidateProfileBinding>inflateInternal(inflater, R.layout.interac_validate_profile,
                null, false, component);
    }

    /**
     * Binds a view that was already inflated instead of inflating a new one.
     */
    public static InteracValidateProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InteracValidateProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this class's layout resource.
        return (InteracValidateProfileBinding)bind(component, view, R.layout.interac_validate_profile);
    }
}
