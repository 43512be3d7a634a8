/*
 * Concrete holder for the header accessibility layout. It has no binding variables or observed
 * fields, so all its work happens once in construction. The public constructor calls mapBindings
 * to walk the view tree into an 18-slot array, using sViewsWithIds to place each view with an ID
 * at a fixed index. The private constructor then casts each slot into the superclass fields. The
 * dirty-flag methods keep ViewDataBinding's rebind cycle working even though executeBindings sets
 * nothing.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public class FragmentCardDetailsHeaderAccessibilityBindingImpl extends FragmentCardDetailsHeaderAccessibilityBinding {
    /**
     * No included layouts are registered, so the bonidollars section reaches slot 2 as a plain
     * view and is bound separately in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with all bits set, so hasPendingBindings is true until the first
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 17 come from this table. Slot 0 is the root LinearLayout and slot 1 is the
        // card layout, which mapBindings places without an entry here; together they give the
        // count 18 passed below.
        sparseIntArray.put(R.id.cardDetails_bonidollars_section, 2);
        sViewsWithIds.put(R.id.cardDetails_title, 3);
        sViewsWithIds.put(R.id.cardDetails_card_number, 4);
        sViewsWithIds.put(R.id.cardDetails_card_locked, 5);
        sViewsWithIds.put(R.id.cardDetails_tips_alert, 6);
        sViewsWithIds.put(R.id.current_balance_label, 7);
        sViewsWithIds.put(R.id.cardDetails_due_credit, 8);
        sViewsWithIds.put(R.id.available_credit_label, 9);
        sViewsWithIds.put(R.id.cardDetails_total_credit, 10);
        sViewsWithIds.put(R.id.cardDetails_label_due_date, 11);
        sViewsWithIds.put(R.id.cardDetails_alert_transfer, 12);
        sViewsWithIds.put(R.id.cardDetails_btn_payment, 13);
        sViewsWithIds.put(R.id.cardDetails_btn_manage, 14);
        sViewsWithIds.put(R.id.cardDetails_transactions_container_view, 15);
        sViewsWithIds.put(R.id.cardDetails_statements_container_view, 16);
        sViewsWithIds.put(R.id.cardDetails_informations_container_view, 17);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as set and ignores the value, so setting a variable never
        // changes the views.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentCardDetailsHeaderAccessibilityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentCardDetailsHeaderAccessibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[9],
                (DsdAlert) bindings[12],
                bindings[2] != null ? FragmentCardDetailsBonidollarsSectionAccessibilityBinding.bind((View) bindings[2]) : null,
                (MaterialButton) bindings[14],
                (MaterialButton) bindings[13],
                (ConstraintLayout) bindings[1],
                (DsdLabel) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (FragmentContainerView) bindings[17],
                (TextView) bindings[11],
                (FragmentContainerView) bindings[16],
                (DsdAlert) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (FragmentContainerView) bindings[15],
                (TextView) bindings[7]);
        // Clears the tags on the card layout and the root that mapBindings read while locating
        // views.
        this.cardDetailsCardLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so it can later be retrieved from that view.
        // invalidateAll then marks the binding dirty and schedules a rebind.
        setRootTag(root);
        invalidateAll();
    }
}
