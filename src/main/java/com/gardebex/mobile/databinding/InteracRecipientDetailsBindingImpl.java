/*
 * Binds a recipient's name, language, email and phone notification settings, an accessibility
 * flag, and two confirmation-alert LiveData values from a view model onto the recipient details
 * layout. Setters and LiveData change callbacks each set one bit in mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of the bits, reads only the inputs whose masks
 * match and updates the matching views. The two LiveData objects use local field slots 0 and 1,
 * and they are looked up and registered again whenever the view model changes, so the callbacks
 * follow the current instances.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.interac.InteracRecipient;
import com.gardebex.mobile.data.local.interac.InteracRecipientPreferencesNotifications;
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel;
import com.gardebex.mobile.ui.interac.util.BindingsKt;
import com.gardebex.mobile.ui.util.bindingadapter.ImageViewBindingAdapterKt;
import com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt;
import com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt;

import java.util.Locale;

public class InteracRecipientDetailsBindingImpl extends InteracRecipientDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views in slots 10 to 14 have ids but no binding expressions; the views that carry
        // expressions take slots 0 to 9.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recipientDetailConfirmationAlertLayout, 10);
        sViewsWithIds.put(R.id.recipientDetailCardView, 11);
        sViewsWithIds.put(R.id.recipientDetailActionEdit, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.recipientDetailMakeETransferButton, 14);
    }
    // views
    @NonNull
    private final com.gardebex.mobile.commun.dui.NestedScrollView mboundView0;

    public InteracRecipientDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InteracRecipientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field slots 0 and 1, the ones passed to updateLiveDataRegistration
        // for the two alert LiveData values.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[2]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (com.gardebex.mobile.commun.dui.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recipientDetailAddConfirmationAlert.setTag(null);
        this.recipientDetailCourriel.setTag(null);
        this.recipientDetailCourrielImage.setTag(null);
        this.recipientDetailLanguage.setTag(null);
        this.recipientDetailLanguageImage.setTag(null);
        this.recipientDetailName.setTag(null);
        this.recipientDetailPhone.setTag(null);
        this.recipientDetailPhoneImage.setTag(null);
        this.recipientDetailUpdateConfirmationAlert.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x20 set, so every view gets a value before any
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask used below (0x24, 0x28, 0x31, 0x32 and 0x33), so
                // a full invalidation runs every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id: 9 goes to the accessibility flag, 19 to the recipient and
        // 26 to the view model. Any other id returns false.
        if (9 == variableId) {
            setIsNotAccessible((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setRecipientDetails((com.gardebex.mobile.data.local.interac.InteracRecipient) variable);
        }
        else if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNotAccessible(@Nullable Boolean isNotAccessible) {
        this.mIsNotAccessible = isNotAccessible;
        synchronized(this) {
            // Bit 0x4 only reaches mask 0x24, which sets the language icon's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRecipientDetails(@Nullable com.gardebex.mobile.data.local.interac.InteracRecipient RecipientDetails) {
        this.mRecipientDetails = RecipientDetails;
        synchronized(this) {
            // Bit 0x8 only reaches mask 0x28, which sets every text and icon drawn from the
            // recipient.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in both 0x31 and 0x32, so a new view model rereads both alert LiveData
            // objects and moves the observer registrations onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the creation alert
        // and 1 is the update alert. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsConfirmCreationAlertVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsConfirmUpdateAlertVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsConfirmCreationAlertVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsConfirmCreationAlertVisible, int fieldId) {
        // Only a fieldId of 0 marks bit 0x1 and returns true, and a true return is what leads the
        // base class to schedule a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsConfirmUpdateAlertVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsConfirmUpdateAlertVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps changes that arrive during
        // binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNotAccessible = mIsNotAccessible;
        InteracRecipient recipientDetails = mRecipientDetails;
        InteracRecipientsViewModel viewmodel = mViewmodel;
        boolean isNotAccessibleUnboxed = false;
        String recipientDetailsRelationName = null;
        Locale recipientDetailsLanguage = null;
        InteracRecipientPreferencesNotifications recipientDetailsPreferencesNotifications = null;
        String recipientDetailsPreferencesNotificationsMobile = null;
        boolean recipientDetailsPreferencesNotificationsMobilePreference = false;
        String recipientDetailsPreferencesNotificationsEmail = null;
        boolean recipientDetailsPreferencesNotificationsEmailPreference = false;
        LiveData<Boolean> viewmodelIsConfirmCreationAlertVisible = null;
        boolean viewmodelIsConfirmCreationAlertVisibleValue = false;
        LiveData<Boolean> viewmodelIsConfirmUpdateAlertVisible = null;
        boolean viewmodelIsConfirmUpdateAlertVisibleValue = false;

        if ((dirtyFlags & 0x24L) != 0) {
                // safeUnbox turns a null Boolean into false.
                isNotAccessibleUnboxed = ViewDataBinding.safeUnbox(isNotAccessible);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // A null recipient leaves the name, the Locale and both contact strings null, and
                // both preferences false.
                if (recipientDetails != null) {
                    // read recipientDetails.relationName
                    recipientDetailsRelationName = recipientDetails.getRelationName();
                    // read recipientDetails.preferencesNotifications
                    recipientDetailsPreferencesNotifications = recipientDetails.getPreferencesNotifications();
                    // read recipientDetails.language
                    recipientDetailsLanguage = recipientDetails.getLanguage();
                }
                // A recipient without a preferences object gets null contact strings and false for
                // both preferences.
                if (recipientDetailsPreferencesNotifications != null) {
                    recipientDetailsPreferencesNotificationsMobile = recipientDetailsPreferencesNotifications.getMobile();
                    recipientDetailsPreferencesNotificationsMobilePreference = recipientDetailsPreferencesNotifications.getMobilePreference();
                    recipientDetailsPreferencesNotificationsEmailPreference = recipientDetailsPreferencesNotifications.getEmailPreference();
                    recipientDetailsPreferencesNotificationsEmail = recipientDetailsPreferencesNotifications.getEmail();
                }
        }
        // 0x33 is the union of the two inner masks, so this skips both LiveData lookups when only
        // the recipient or accessibility bits are set.
        if ((dirtyFlags & 0x33L) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isConfirmCreationAlertVisible
                        viewmodelIsConfirmCreationAlertVisible = viewmodel.isConfirmCreationAlertVisible();
                    }
                    // Registration runs even when the view model is null, and in that case null is
                    // passed for slot 0, which releases whatever slot 0 was observing.
                    updateLiveDataRegistration(0, viewmodelIsConfirmCreationAlertVisible);
                    // A missing LiveData and a LiveData holding null both give false.
                    viewmodelIsConfirmCreationAlertVisibleValue = ViewDataBinding.safeUnbox(viewmodelIsConfirmCreationAlertVisible != null
                            ? viewmodelIsConfirmCreationAlertVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isConfirmUpdateAlertVisible
                        viewmodelIsConfirmUpdateAlertVisible = viewmodel.isConfirmUpdateAlertVisible();
                    }
                    updateLiveDataRegistration(1, viewmodelIsConfirmUpdateAlertVisible);
                    viewmodelIsConfirmUpdateAlertVisibleValue = ViewDataBinding.safeUnbox(viewmodelIsConfirmUpdateAlertVisible != null
                            ? viewmodelIsConfirmUpdateAlertVisible.getValue() : null);
                }
        }
        // Example: when the creation LiveData changes, onFieldChange sets 0x1. Because 0x1 & 0x31
        // is nonzero and 0x1 & 0x32, 0x1 & 0x28 and 0x1 & 0x24 are zero, only this alert's
        // visibility is refreshed.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapterKt.visibility(this.recipientDetailAddConfirmationAlert, viewmodelIsConfirmCreationAlertVisibleValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The email view first gets its masked description from setMaskedEmailDescription and
            // then the same email string as its text, null included.
            BindingsKt.setMaskedEmailDescription(this.recipientDetailCourriel, recipientDetailsPreferencesNotificationsEmail);
            TextViewBindingAdapter.setText(this.recipientDetailCourriel, recipientDetailsPreferencesNotificationsEmail);
            ViewBindingAdapterKt.visibility(this.recipientDetailCourriel, recipientDetailsPreferencesNotificationsEmailPreference);
            // The email text and its icon take the same email preference, so they change together.
            ImageViewBindingAdapterKt.setIconVisibility(this.recipientDetailCourrielImage, recipientDetailsPreferencesNotificationsEmailPreference);
            // The language label is built from the recipient's Locale, which may be null.
            TextViewBindingAdapterKt.languageLabel(this.recipientDetailLanguage, recipientDetailsLanguage);
            TextViewBindingAdapter.setText(this.recipientDetailName, recipientDetailsRelationName);
            // The phone number is formatted through setMobileNumber rather than plain setText, and
            // its text and icon follow the mobile preference.
            TextViewBindingAdapterKt.setMobileNumber(this.recipientDetailPhone, recipientDetailsPreferencesNotificationsMobile);
            ViewBindingAdapterKt.visibility(this.recipientDetailPhone, recipientDetailsPreferencesNotificationsMobilePreference);
            ImageViewBindingAdapterKt.setIconVisibility(this.recipientDetailPhoneImage, recipientDetailsPreferencesNotificationsMobilePreference);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The language icon follows only isNotAccessible and ignores the recipient's data.
            ViewBindingAdapterKt.visibility(this.recipientDetailLanguageImage, isNotAccessibleUnboxed);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: a new view model alone gives flags 0x10, so this branch and the
            // creation-alert branch both run, while the recipient views are skipped.
            ViewBindingAdapterKt.visibility(this.recipientDetailUpdateConfirmationAlert, viewmodelIsConfirmUpdateAlertVisibleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
