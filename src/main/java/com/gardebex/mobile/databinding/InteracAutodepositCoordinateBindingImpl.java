/*
 * Keeps the email and phone coordinate text fields in step with two stored CharSequence values, in
 * both directions. Each setter stores its value, sets a dirty bit under the binding's lock,
 * notifies the property id and requests a rebind. executeBindings snapshots and clears those bits,
 * then pushes each dirty value into its field through
 * AutoDepositCoordinateBindingAdapters.setCoordinateValue. Two inverse listeners, attached only on
 * a full refresh, read a field back with getCoordinateValue and call the matching setter, so a
 * user's edit flows back into the stored value. Bit 0x1 marks email, 0x2 marks phone and 0x4 marks
 * a full refresh.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.gardebex.mobile.R;

public class InteracAutodepositCoordinateBindingImpl extends InteracAutodepositCoordinateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into slots 3 to 6 of the bindings array. Slots 0 to 2 hold the
        // tagged radio group, email field and phone field that the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_coordinate_radiobutton, 3);
        sViewsWithIds.put(R.id.email_transaction_separator, 4);
        sViewsWithIds.put(R.id.phone_coordinate_radiobutton, 5);
        sViewsWithIds.put(R.id.phone_transaction_separator, 6);
    }
    // listeners
    private InverseBindingListener emailCoordinateTextfieldandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the email field's current text through the adapter and stores it with
        // setEmailCoordinateValue, which sets bit 0x1 and schedules a rebind that writes the value
        // back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailCoordinateValue
            //         is viewModel.setEmailCoordinateValue((java.lang.CharSequence) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.getCoordinateValue(emailCoordinateTextfield);
            // viewModel.emailCoordinateValue
            java.lang.CharSequence viewModelEmailCoordinateValue = mEmailCoordinateValue;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel is the enclosing binding itself, so the stored value and the property
            // notification both land on this binding.
            InteracAutodepositCoordinateBindingImpl viewModel = InteracAutodepositCoordinateBindingImpl.this;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmailCoordinateValue(((java.lang.CharSequence) callbackArg_0));
            }
        }
    };
    /**
     * Phone counterpart of the email listener: it reads phoneCoordinateTextfield and stores the
     * text through setPhoneCoordinateValue, which sets bit 0x2.
     */
    private InverseBindingListener phoneCoordinateTextfieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCoordinateValue
            //         is viewModel.setPhoneCoordinateValue((java.lang.CharSequence) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.getCoordinateValue(phoneCoordinateTextfield);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneCoordinateValue
            java.lang.CharSequence viewModelPhoneCoordinateValue = mPhoneCoordinateValue;
            InteracAutodepositCoordinateBindingImpl viewModel = InteracAutodepositCoordinateBindingImpl.this;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhoneCoordinateValue(((java.lang.CharSequence) callbackArg_0));
            }
        }
    };

    // Dirty flags
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root views and fills an array of 7 entries, three tagged views plus
     * the four listed in sViewsWithIds.
     */
    public InteracAutodepositCoordinateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private InteracAutodepositCoordinateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The local field count is 0 because no observable is tracked, and the bindings indices
        // must match the slot numbers used in sViewsWithIds.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.RadioGroup) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.coordinateRadioButtonGroup.setTag(null);
        this.emailCoordinateTextfield.setTag(null);
        this.phoneCoordinateTextfield.setTag(null);
        setRootTag(roots);
        // Schedules the first bind so values and listeners are applied once the views exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 matches all three masks in executeBindings (0x5,
                // 0x4 and 0x6), so both fields and both listeners are refreshed.
                mDirtyFlags = 0x4L;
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
        // Id 5 is the id setEmailCoordinateValue notifies and 16 the one setPhoneCoordinateValue
        // notifies. Any other id returns false, so the caller knows this binding does not own that
        // variable.
        if (5 == variableId) {
            setEmailCoordinateValue((java.lang.CharSequence) variable);
        }
        else if (16 == variableId) {
            setPhoneCoordinateValue((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmailCoordinateValue(@Nullable java.lang.CharSequence EmailCoordinateValue) {
        this.mEmailCoordinateValue = EmailCoordinateValue;
        // Sets the bit under the same lock that executeBindings uses to read and clear the flags,
        // so a change made during a bind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPhoneCoordinateValue(@Nullable java.lang.CharSequence PhoneCoordinateValue) {
        this.mPhoneCoordinateValue = PhoneCoordinateValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. Example: after only
        // setPhoneCoordinateValue, dirtyFlags is 0x2, so only the 0x6 branch runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence emailCoordinateValue = mEmailCoordinateValue;
        java.lang.CharSequence phoneCoordinateValue = mPhoneCoordinateValue;
        // Runs for an email change or a full refresh. With 0x1 set, 0x1 & 0x5 = 0x1, so only the
        // email field is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.emailCoordinateTextfield, emailCoordinateValue);
        }
        // Listeners are attached only on a full refresh, never on a plain value change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setListener(this.emailCoordinateTextfield, (androidx.databinding.InverseBindingListener)emailCoordinateTextfieldandroidTextAttrChanged);
            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setListener(this.phoneCoordinateTextfield, (androidx.databinding.InverseBindingListener)phoneCoordinateTextfieldandroidTextAttrChanged);
        }
        // Runs for a phone change (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.phoneCoordinateTextfield, phoneCoordinateValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): emailCoordinateValue
        flag 1 (0x2L): phoneCoordinateValue
        flag 2 (0x4L): null
    flag mapping end*/
}
