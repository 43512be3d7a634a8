/*
 * Supplies the concrete binding for the transaction detail layout, a binding with no variables or
 * binding expressions. The constructor maps six slots (the root scroll view and the five blocks),
 * passes the blocks to the superclass and schedules a pass. executeBindings then only clears the
 * dirty flag, so all content in the blocks is set through the exposed fields.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class FragmentEopAccountInteracTransactionDetailBindingImpl extends FragmentEopAccountInteracTransactionDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 hold the id-only views and slot 0 holds the root, which is why mapBindings
        // is asked for 6 slots.
        sViewsWithIds.put(R.id.service_error_alert_detail_transaction_eop, 1);
        sViewsWithIds.put(R.id.interac_detail_simplified_block, 2);
        sViewsWithIds.put(R.id.interac_detail_base_info_block, 3);
        sViewsWithIds.put(R.id.interac_detail_additional_detail_block, 4);
        sViewsWithIds.put(R.id.interac_detail_additional_notes_block, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Uses only bit 0x1, which invalidateAll sets and executeBindings clears, both under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentEopAccountInteracTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEopAccountInteracTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gardebex.mobile.ui.detailscompte.transaction.TransactionAdditionalDetailsLayout) bindings[4]
            , (com.gardebex.mobile.ui.detailscompte.transaction.note.TransactionNotesLayout) bindings[5]
            , (com.gardebex.mobile.ui.detailscompte.transaction.TransactionBaseInfoLayout) bindings[3]
            , (com.gardebex.mobile.ui.detailscompte.transaction.TransactionSimplifiedInfoLayout) bindings[2]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[1]
            );
        // Keeps the root scroll view here because the superclass takes only the five blocks; only
        // its tag is cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit so hasPendingBindings reports true until the scheduled pass
                // runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, as the zero local field count passed to the superclass shows, so
        // this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write, a pass only resets the flags, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
