/*
 * Binds one account row: it holds the account, listener and position, and writes them into the
 * row's views. Each setter records a dirty bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only what they cover. The
 * account drives the five text and icon adapters. The card's click listener is attached once, on
 * the first full pass. A click is routed through the numbered callback to
 * _internalCallbackOnClick, which reads the current account, position and listener at that moment.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class InteracAccountListItemBindingImpl extends InteracAccountListItemBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry IDs but take no bound values are mapped to fixed slots in the bindings
        // array: account_layout to 7 and account_container to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_layout, 7);
        sViewsWithIds.put(R.id.account_container, 8);
    }
    /**
     * The LinearLayout in slot 0, the root of the row.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and reused for every rebind. It forwards clicks with source
     * ID 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Bits: 0x1 account, 0x2 click listener, 0x4 position, 0x8 full rebind. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public InteracAccountListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, indices 0 to 8, with the root and the views of this
        // layout, which the private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InteracAccountListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match mapBindings. For example, slot 6 is accountCaisse, slot 1 is the
        // card view, and slots 7 and 8 are the two ID-only layouts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on each bound view once the views have been collected.
        this.accountCaisse.setTag(null);
        this.accountCardview.setTag(null);
        this.accountDescription.setTag(null);
        this.accountIcon.setTag(null);
        this.accountNumber.setTag(null);
        this.accountSolde.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        mCallback26 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass, which sets the texts and attaches the click
        // listener even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in. Any pending bits are replaced, but 0x8
                // already passes both the 0x9 text check and the 0x8 listener check.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any variable change or invalidation is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable IDs 1, 4 and 3 are the same numbers the setters pass to notifyPropertyChanged.
        // Any other ID returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAccount((com.gardebex.mobile.data.local.interac.InteracReceptionAccount) variable);
        }
        else if (4 == variableId) {
            setClickListener((com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountItemClickListener) variable);
        }
        else if (3 == variableId) {
            setAccountPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable com.gardebex.mobile.data.local.interac.InteracReceptionAccount Account) {
        // The field is written before the dirty bit, so the pass triggered by requestRebind sees
        // the new account.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Even if setAccount is called several times before the pass runs, the flags are ORed, so
        // one executeBindings pass reflects the latest value.
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAccountPosition(@Nullable java.lang.Integer AccountPosition) {
        this.mAccountPosition = AccountPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (the local field count is 0), so no change notification
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock. A setter that runs during this pass
        // marks its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountSoldeBalanceValue = null;
        java.lang.String accountGardebexCreditName = null;
        java.lang.String accountAccountNo = null;
        com.gardebex.mobile.data.local.interac.InteracReceptionAccount account = mAccount;
        com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountItemClickListener clickListener = mClickListener;
        java.lang.Integer accountPosition = mAccountPosition;
        java.lang.String accountAccountName = null;
        java.lang.String accountAccountType = null;
        com.gardebex.mobile.data.local.interac.InteracReceptionAccountBalance accountSolde = null;

        // Mask 0x9 is the account bit or a full rebind. After setClickListener alone, the flags
        // are 0x2, and this block and the one below are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null account, every value stays null and the views are bound to nulls.
                if (account != null) {
                    accountGardebexCreditName = account.getCreditName();
                    accountAccountNo = account.getAccountNo();
                    accountAccountName = account.getAccountName();
                    accountAccountType = account.getAccountType();
                    accountSolde = account.getBalance();
                }

                // The balance value stays null if either the account or its balance is null.
                if (accountSolde != null) {
                    accountSoldeBalanceValue = accountSolde.getValue();
                }
        }
        // Uses the same mask as above, so the views are updated exactly when the values were
        // recomputed.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountCaisse, accountGardebexCreditName);
            com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setTextWithVisibility(this.accountDescription, accountAccountName);
            com.gardebex.mobile.ui.util.bindingadapter.ImageViewBindingAdapterKt.setAccountIcon(this.accountIcon, accountAccountType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumber, accountAccountNo);
            com.gardebex.mobile.ui.util.bindingadapter.TextViewBindingAdapterKt.setMoneyAmount(this.accountSolde, accountSoldeBalanceValue);
        }
        // Only a full rebind reattaches the callback. It is set once after construction and not
        // again for variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.accountCardview.setOnClickListener(mCallback26);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        // Fields are copied into locals before the null check, so one click uses a single
        // consistent listener, account and position.
        java.lang.Integer accountPosition = mAccountPosition;
        com.gardebex.mobile.data.local.interac.InteracReceptionAccount account = mAccount;
        com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountItemClickListener clickListener = mClickListener;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // sourceId is ignored. With a null listener the click is dropped, while a null account or
        // position is still passed through.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(account, accountPosition);
        }
    }
}
