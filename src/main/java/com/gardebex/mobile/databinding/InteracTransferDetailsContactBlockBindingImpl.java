/*
 * Keeps the order for the contact block and, on each binding pass, shows the email and mobile of
 * the order's relation. setOrderDetails or setVariable sets flag 0x1 and invalidateAll sets 0x2,
 * and each requests a rebind. executeBindings reads and clears the flags under the lock, then
 * follows order to relation to email and mobile, stopping at the first null. It hands each value
 * to setTextWithVisibility for its own view, so the email and phone views are handled separately.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public class InteracTransferDetailsContactBlockBindingImpl extends InteracTransferDetailsContactBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title goes into slot 3 by its id. The root, email and phone fill slots 0, 1 and 2,
        // which matches the array size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.transfers_details_contact_block_title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InteracTransferDetailsContactBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteracTransferDetailsContactBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transfersDetailsContactBlockEmail.setTag(null);
        // The email and phone views, which have bound expressions, have their tags cleared
        // together with the root; the title keeps its tag.
        this.transfersDetailsContactBlockPhone.setTag(null);
        setRootTag(root);
        // Runs an initial binding pass, so both views get a value, null included, even if no order
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 alone matches the 0x3 mask in
                // executeBindings.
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
        // 15 is the id that setOrderDetails passes to notifyPropertyChanged; other ids return
        // false and are left to other bindings.
        if (15 == variableId) {
            setOrderDetails((com.gardebex.mobile.data.local.interac.InteracOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetails(@Nullable com.gardebex.mobile.data.local.interac.InteracOrder OrderDetails) {
        this.mOrderDetails = OrderDetails;
        synchronized(this) {
            // OR-ed so that a pending 0x2 survives; for example, 0x2 becomes 0x3, and one pass
            // covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step makes a setter call during the pass
            // schedule a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.gardebex.mobile.data.local.interac.InteracOrder orderDetails = mOrderDetails;
        com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.RelationInterac orderDetailsRelation = null;
        java.lang.String orderDetailsRelationEmail = null;
        java.lang.String orderDetailsRelationMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Guarded chain: a null order leaves the relation null, and a null relation leaves
                // both strings null, so an order without a relation sends null to both views.
                if (orderDetails != null) {
                    // read orderDetails.relation
                    orderDetailsRelation = orderDetails.getRelation();
                }


                // Email and mobile are read from the same relation object in one pass, so the two
                // views never mix values from different relations.
                if (orderDetailsRelation != null) {
                    // read orderDetails.relation.email
                    orderDetailsRelationEmail = orderDetailsRelation.getEmail();
                    // read orderDetails.relation.mobile
                    orderDetailsRelationMobile = orderDetailsRelation.getMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setTextWithVisibility(this.transfersDetailsContactBlockEmail, orderDetailsRelationEmail);
            com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setTextWithVisibility(this.transfersDetailsContactBlockPhone, orderDetailsRelationMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
