/*
 * Concrete binding for the funds-on-hold item, tracking pending work as dirty-flag bits under its
 * own lock. setModel sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits, reads amount and date from the model and pushes them
 * into the two TextViews.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class AvailableFundsOnHoldItemBindingImpl extends AvailableFundsOnHoldItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is located by id. It goes into slot 3 of the four-slot array from
        // mapBindings; slots 0 to 2 hold the views whose tags are cleared below.
        sViewsWithIds.put(R.id.divider, 3);
    }

    public AvailableFundsOnHoldItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AvailableFundsOnHoldItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.fundsOnHoldAmount.setTag(null);
        this.fundsOnHoldDate.setTag(null);
        this.fundsOnHoldRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings runs even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 13 is the variable id this class handles; any other id returns false and changes
        // nothing.
        if (13 == variableId) {
            setModel((com.gardebex.mobile.data.local.detailscompte.model.AvailableFundsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.gardebex.mobile.data.local.detailscompte.model.AvailableFundsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records the model change. For example, flags 0 become 0x1, and 0x1 & 0x3 is
            // non-zero, so the next executeBindings updates both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setModel during binding sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAmount = null;
        com.gardebex.mobile.data.local.detailscompte.model.AvailableFundsModel model = mModel;
        java.lang.String modelDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and the two adapters below receive null.
                if (model != null) {
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.date
                    modelDate = model.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setOnHoldFundsAmount(this.fundsOnHoldAmount, modelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fundsOnHoldDate, modelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
