/*
 * Connects the message row's textInList string to its TextView through a 64-bit dirty-flag word.
 * Setting the variable or invalidating sets a bit and requests a rebind. executeBindings then
 * takes a snapshot of the bits, clears them, and copies the text only when a relevant bit was set.
 * The field and the flags are written under a lock on this object, while the view is written only
 * in executeBindings.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InteracTransfersListItemMessageBindingImpl extends InteracTransfersListItemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-to-slot table exist, so mapBindings fills only the two
        // slots this class uses.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public InteracTransfersListItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the FrameLayout root and slot 1 holds the message TextView; both are cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InteracTransfersListItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are watched. That is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.transfersListNoETransfers.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state, so the first executeBindings writes the text even if the
        // setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, not ORs it, with the full-invalidate bit 0x2. Example: the
                // bits start at all ones, and after this call they are just 0x2.
                mDirtyFlags = 0x2L;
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
        // Only variable id 21 is accepted. Any other id returns false, which tells the caller that
        // this binding has no such variable.
        if (21 == variableId) {
            setTextInList((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextInList(@Nullable String TextInList) {
        // The field is written before the dirty bit is set. A rebind that sees bit 0x1 therefore
        // reads the new value.
        this.mTextInList = TextInList;
        synchronized(this) {
            // ORs in 0x1 so that a pending full invalidate (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 21 that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes them in one locked step. A setter call made while the view is
        // being updated then sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textInList = mTextInList;
        // Mask 0x3 covers both the text bit and the full-invalidate bit. Example: with only 0x2
        // set after construction, 0x2 & 0x3 is not 0, so the text, which may be null, is still
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transfersListNoETransfers, textInList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textInList
        flag 1 (0x2L): null
    flag mapping end*/
}
