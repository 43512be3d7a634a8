/*
 * Maps each ID'd view of the secondary info layout into a 33-slot array and passes the slots to
 * the parent's fields by position. mapBindings walks the inflated tree: slot 0 holds the root
 * scroll view and slots 1 to 32 come from the static ID table. The layout declares no variables or
 * expressions, so the rebind cycle only manages a dirty flag: the constructor calls invalidateAll,
 * which sets the flag and schedules executeBindings, which clears it, after which
 * hasPendingBindings reports false. Every read and write of mDirtyFlags runs under the instance
 * lock.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class FragmentCardDetailsSecondaryInfoBindingImpl extends FragmentCardDetailsSecondaryInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Each value is a slot index in the array mapBindings returns, and it must match the
        // bindings[...] position the private constructor reads; for example
        // accord_limit_right_arrow maps to 26, and bindings[26] becomes accordLimitRightArrow.
        // Slot 0 has no entry here because it is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDetailsLayout, 1);
        sViewsWithIds.put(R.id.info_block_credit, 2);
        sViewsWithIds.put(R.id.info_block_limit_available_credit, 3);
        sViewsWithIds.put(R.id.info_detail_title_available_credit, 4);
        sViewsWithIds.put(R.id.info_detail_amount_available_credit, 5);
        sViewsWithIds.put(R.id.info_separator_first, 6);
        sViewsWithIds.put(R.id.info_block_limit_authorized_credit, 7);
        sViewsWithIds.put(R.id.info_detail_title_limit_authorized_credit, 8);
        sViewsWithIds.put(R.id.info_detail_amount_limit_authorized_credit, 9);
        sViewsWithIds.put(R.id.info_separator_second, 10);
        sViewsWithIds.put(R.id.info_block_annual_interest_rate, 11);
        sViewsWithIds.put(R.id.info_detail_title_annual_interest_rate, 12);
        sViewsWithIds.put(R.id.info_detail_amount_annual_interest_rate, 13);
        sViewsWithIds.put(R.id.info_separator_third, 14);
        sViewsWithIds.put(R.id.info_block_annual_interest_rate_cash_advance, 15);
        sViewsWithIds.put(R.id.info_detail_title_annual_interest_rate_cash_advance, 16);
        sViewsWithIds.put(R.id.info_detail_amount_annual_interest_rate_cash_advance, 17);
        sViewsWithIds.put(R.id.info_separator_annual_interest_cash_advance, 18);
        sViewsWithIds.put(R.id.info_block_balance_at_last_statement, 19);
        sViewsWithIds.put(R.id.info_detail_title_balance_at_last_statement, 20);
        sViewsWithIds.put(R.id.info_detail_amount_balance_at_last_statement, 21);
        sViewsWithIds.put(R.id.info_separator_fourth, 22);
        sViewsWithIds.put(R.id.info_block_limit_authorized_accord, 23);
        sViewsWithIds.put(R.id.info_detail_title_limit_authorized_accord, 24);
        sViewsWithIds.put(R.id.info_detail_amount_limit_authorized_accord, 25);
        sViewsWithIds.put(R.id.accord_limit_right_arrow, 26);
        sViewsWithIds.put(R.id.secondary_info_block_odyssee, 27);
        sViewsWithIds.put(R.id.odyssey_lounge_txt, 28);
        sViewsWithIds.put(R.id.odyssey_lounge_amount, 29);
        sViewsWithIds.put(R.id.secondary_info_block_card, 30);
        sViewsWithIds.put(R.id.odyssey_card, 31);
        sViewsWithIds.put(R.id.odyssey_card_right_arrow, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentCardDetailsSecondaryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots are slot 0 for the root plus the 32 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailsSecondaryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable local fields to track, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[27]
            );
        // A root of any type other than NestedScrollView makes this cast throw ClassCastException.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // root view, so DataBindingUtil.getBinding(root) can find it later.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so a binding is pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use; requestRebind then posts a pass rather than
                // running executeBindings at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
