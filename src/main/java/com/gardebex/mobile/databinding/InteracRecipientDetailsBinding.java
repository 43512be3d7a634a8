/*
 * Declares the public view references and the three bindable variables of the recipient details
 * layout, and leaves the setters abstract for a subclass that performs the binding. The view
 * fields are final and set once by the constructor from the views the subclass resolves. The
 * variables sit in protected fields that plain getters read back without starting a bind. The
 * static inflate and bind methods fix the layout resource and hand off to ViewDataBinding, using
 * DataBindingUtil's default component unless the caller passes one.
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

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.interac.InteracRecipient;
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class InteracRecipientDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView recipientDetailActionEdit;
    @NonNull
    public final DsdAlert recipientDetailAddConfirmationAlert;
    @NonNull
    public final MaterialCardView recipientDetailCardView;
    @NonNull
    public final LinearLayout recipientDetailConfirmationAlertLayout;
    @NonNull
    public final TextView recipientDetailCourriel;
    @NonNull
    public final ImageView recipientDetailCourrielImage;
    @NonNull
    public final TextView recipientDetailLanguage;
    @NonNull
    public final ImageView recipientDetailLanguageImage;
    @NonNull
    public final MaterialButton recipientDetailMakeETransferButton;
    @NonNull
    public final TextView recipientDetailName;
    @NonNull
    public final TextView recipientDetailPhone;
    @NonNull
    public final ImageView recipientDetailPhoneImage;
    @NonNull
    public final DsdAlert recipientDetailUpdateConfirmationAlert;
    @NonNull
    public final View view;

    @Bindable
    protected InteracRecipientsViewModel mViewmodel;
    @Bindable
    protected InteracRecipient mRecipientDetails;
    @Bindable
    protected Boolean mIsNotAccessible;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the subclass
     * passes 2, one for each LiveData it watches.
     */
    protected InteracRecipientDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView recipientDetailActionEdit, DsdAlert recipientDetailAddConfirmationAlert,
        MaterialCardView recipientDetailCardView,
        LinearLayout recipientDetailConfirmationAlertLayout, TextView recipientDetailCourriel,
        ImageView recipientDetailCourrielImage, TextView recipientDetailLanguage,
        ImageView recipientDetailLanguageImage, MaterialButton recipientDetailMakeETransferButton,
        TextView recipientDetailName, TextView recipientDetailPhone, ImageView recipientDetailPhoneImage,
        DsdAlert recipientDetailUpdateConfirmationAlert, View view) {
        // The base constructor has to run before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.recipientDetailActionEdit = recipientDetailActionEdit;
        this.recipientDetailAddConfirmationAlert = recipientDetailAddConfirmationAlert;
        this.recipientDetailCardView = recipientDetailCardView;
        this.recipientDetailConfirmationAlertLayout = recipientDetailConfirmationAlertLayout;
        this.recipientDetailCourriel = recipientDetailCourriel;
        this.recipientDetailCourrielImage = recipientDetailCourrielImage;
        this.recipientDetailLanguage = recipientDetailLanguage;
        this.recipientDetailLanguageImage = recipientDetailLanguageImage;
        this.recipientDetailMakeETransferButton = recipientDetailMakeETransferButton;
        this.recipientDetailName = recipientDetailName;
        this.recipientDetailPhone = recipientDetailPhone;
        this.recipientDetailPhoneImage = recipientDetailPhoneImage;
        this.recipientDetailUpdateConfirmationAlert = recipientDetailUpdateConfirmationAlert;
        this.view = view;
    }

    /**
     * The implementation also marks the variable dirty and requests a rebind, so it is the setter
     * and not the field that makes the views update.
     */
    public abstract void setViewmodel(@Nullable InteracRecipientsViewModel viewmodel);
    @Nullable
    public InteracRecipientsViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setRecipientDetails(@Nullable InteracRecipient recipientDetails);
    @Nullable
    public InteracRecipient getRecipientDetails() {
        return mRecipientDetails;
    }

    public abstract void setIsNotAccessible(@Nullable Boolean isNotAccessible);
    @Nullable
    public Boolean getIsNotAccessible() {
        return mIsNotAccessible;
    }

    @NonNull
    public static InteracRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InteracRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the recipient details layout into root if attachToRoot is set,
        // and returns the binding created for that layout.
        return ViewDataBinding.<InteracRecipientDetailsBinding>inflateInternal(inflater, R.layout.interac_recipient_details, root, attachToRoot, component);
    }

    @NonNull
    public static InteracRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InteracRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller decides where the root
        // view goes.
        return ViewDataBinding.<InteracRecipientDetailsBinding>inflateInternal(inflater, R.layout.interac_recipient_details, null, false, component);
    }

    public static InteracRecipientDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InteracRecipientDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding type; the cast assumes the view was inflated
        // from the recipient details layout.
        return (InteracRecipientDetailsBinding)bind(component, view, R.layout.interac_recipient_details);
    }
}
