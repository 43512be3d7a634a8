/*
 * Connects a direct-deposit detail layout to a DirectDepositViewModel and an isAccessible flag.
 * Each setter stores its value, sets a bit in mDirtyFlags and calls requestRebind. executeBindings
 * later takes and clears those bits under the lock, then updates only the views whose inputs
 * changed. Each of four view-model strings goes to a pair of text views that receive opposite
 * isAccessible flags, and the void-cheque view gets a listener that forwards clicks to the view
 * model. The constructor ends with invalidateAll so that the first pass writes every bound view.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

/**
 * Concrete binding. Flag bits are 0x1 for isAccessible, 0x2 for viewModel and 0x4 for
 * invalidate-all, and executeBindings combines them into the masks 0x5 and 0x6.
 */
public class FragmentEopAccountDirectDepositDetailBindingImpl extends FragmentEopAccountDirectDepositDetailBinding   {

    /**
     * Null because mapBindings is given no included layouts to resolve for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 10–27 of the bindings array, so mapBindings can find these views
     * by id; the array holds 28 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.direct_deposit_fragment_title, 10);
        sViewsWithIds.put(R.id.direct_deposit_request_instructions, 11);
        sViewsWithIds.put(R.id.funds_on_hold_amount, 12);
        sViewsWithIds.put(R.id.direct_deposit_request_account_information, 13);
        sViewsWithIds.put(R.id.direct_deposit_request_account_information_title, 14);
        sViewsWithIds.put(R.id.direct_deposit_institution_number_block, 15);
        sViewsWithIds.put(R.id.direct_deposit_request_institution_number_title, 16);
        sViewsWithIds.put(R.id.direct_deposit_institution_number_separator, 17);
        sViewsWithIds.put(R.id.direct_deposit_caisse_transit_number_block, 18);
        sViewsWithIds.put(R.id.direct_deposit_request_caisse_transit_number_title, 19);
        sViewsWithIds.put(R.id.direct_deposit_request_caisse_transit_number_separator, 20);
        sViewsWithIds.put(R.id.direct_deposit_account_number_block, 21);
        sViewsWithIds.put(R.id.direct_deposit_request_account_number_title, 22);
        sViewsWithIds.put(R.id.direct_deposit_request_account_number_separator, 23);
        sViewsWithIds.put(R.id.direct_deposit_check_digit_block, 24);
        sViewsWithIds.put(R.id.direct_deposit_request_check_digit_title, 25);
        sViewsWithIds.put(R.id.direct_deposit_request_check_digit_separator, 26);
        sViewsWithIds.put(R.id.direct_deposit_void_cheque_hyperlink_icon, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnVoidChequeClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 isAccessible, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and returns a 28-slot array, which the private constructor
     * unpacks.
     */
    public FragmentEopAccountDirectDepositDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are watched. The slot casts
     * must follow the order of the base constructor's parameters.
     */
    private FragmentEopAccountDirectDepositDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag on each view that executeBindings writes to, and on the root, before
        // setRootTag records this binding on the root.
        this.directDepositRequestAccountNumber.setTag(null);
        this.directDepositRequestAccountNumberAcessibility.setTag(null);
        this.directDepositRequestCaisseTransitNumber.setTag(null);
        this.directDepositRequestCaisseTransitNumberAccessibility.setTag(null);
        this.directDepositRequestCheckDigit.setTag(null);
        this.directDepositRequestCheckDigitAccessibility.setTag(null);
        this.directDepositRequestInstitutionNumber.setTag(null);
        this.directDepositRequestInstitutionNumberAccessibility.setTag(null);
        this.directDepositVoidChequeHyperlink.setTag(null);
        // Slot 0 is the root NestedScrollView. The base class is not given it, so this class keeps
        // its own reference.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call, no pass would be pending: invalidateAll sets 0x4, which matches both
        // masks, so the first pass fills every text, the listener and every visibility.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, because 0x4 alone already makes every branch of
     * executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass would still change views. The flags are read under the same lock
     * the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 goes to setIsAccessible and id 25 to setViewModel, the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setIsAccessible((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.detailscompte.directdeposit.DirectDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1 so that the next pass reads the new value. A null
     * flag is unboxed to false in executeBindings.
     */
    @Override
    public void setIsAccessible(@Nullable java.lang.Boolean IsAccessible) {
        this.mIsAccessible = IsAccessible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2. A null view model is allowed and clears the texts and the
     * listener on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscompte.directdeposit.DirectDepositViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields are registered. View-model getters are
     * read again only after setViewModel or invalidateAll sets a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter called during this pass marks the
     * next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAccessible = mIsAccessible;
        com.gardebex.mobile.ui.detailscompte.directdeposit.DirectDepositViewModel viewModel = mViewModel;
        java.lang.String viewModelDirectDepositAccountNumber = null;
        boolean isAccessibleNot = false;
        com.gardebex.mobile.databinding.FragmentEopAccountDirectDepositDetailBindingImpl.OnClickListenerImpl viewModelOnVoidChequeClickAndroidViewViewOnClickListener = null;
        boolean isAccessible1 = false;
        java.lang.String viewModelDirectDepositCheckDigit = null;
        java.lang.String viewModelDirectDepositCaisseTransitNumber = null;
        java.lang.String viewModelDirectDepositInstitutionNumber = null;

        // Mask 0x5 is the isAccessible bit or invalidate-all. For example, after
        // setIsAccessible(true) the flags are 0x1: 0x1 & 0x5 = 1, so the visibilities are
        // recomputed, while 0x1 & 0x6 = 0, so the texts and the listener are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(isAccessible)
                isAccessible1 = androidx.databinding.ViewDataBinding.safeUnbox(isAccessible);

                // read isAccessible.not()
                isAccessibleNot = !isAccessible1;
        }
        // Mask 0x6 is the viewModel bit or invalidate-all. With a null viewModel, the four strings
        // and the listener stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.directDepositAccountNumber
                    viewModelDirectDepositAccountNumber = viewModel.getDirectDepositAccountNumber();

                    // read viewModel::onVoidChequeClick
                    OnClickListenerImpl androidViewViewOnClickListener = mViewModelOnVoidChequeClickAndroidViewViewOnClickListener;
                    // One listener instance is created lazily and reused on every pass; only the
                    // view model it holds changes.
                    if (androidViewViewOnClickListener == null) {
                        androidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewModelOnVoidChequeClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
                    }
                    // Here viewModel is non-null, so setValue returns the cached listener itself.
                    viewModelOnVoidChequeClickAndroidViewViewOnClickListener = androidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.directDepositCheckDigit
                    viewModelDirectDepositCheckDigit = viewModel.getDirectDepositCheckDigit();
                    // read viewModel.directDepositCaisseTransitNumber
                    viewModelDirectDepositCaisseTransitNumber = viewModel.getDirectDepositCaisseTransitNumber();
                    // read viewModel.directDepositInstitutionNumber
                    viewModelDirectDepositInstitutionNumber = viewModel.getDirectDepositInstitutionNumber();
                }
        }
        // Each string is written to both views of its pair, so whichever view is showing displays
        // the same value.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directDepositRequestAccountNumber, viewModelDirectDepositAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directDepositRequestAccountNumberAcessibility, viewModelDirectDepositAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directDepositRequestCaisseTransitNumber, viewModelDirectDepositCaisseTransitNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directDepositRequestCaisseTransitNumberAccessibility, viewModelDirectDepositCaisseTransitNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directDepositRequestCheckDigit, viewModelDirectDepositCheckDigit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directDepositRequestCheckDigitAccessibility, viewModelDirectDepositCheckDigit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directDepositRequestInstitutionNumber, viewModelDirectDepositInstitutionNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directDepositRequestInstitutionNumberAccessibility, viewModelDirectDepositInstitutionNumber);
            // A null listener here removes click handling from the void-cheque view.
            this.directDepositVoidChequeHyperlink.setOnClickListener(viewModelOnVoidChequeClickAndroidViewViewOnClickListener);
        }
        // In every pair, the plain view gets isAccessibleNot and the accessibility view gets
        // isAccessible1, so the two views in a pair always receive opposite flags.
        if ((dirtyFlags & 0x5L) != 0) {

            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.directDepositRequestAccountNumber, isAccessibleNot);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.directDepositRequestAccountNumberAcessibility, isAccessible1);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.directDepositRequestCaisseTransitNumber, isAccessibleNot);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.directDepositRequestCaisseTransitNumberAccessibility, isAccessible1);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.directDepositRequestCheckDigit, isAccessibleNot);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.directDepositRequestCheckDigitAccessibility, isAccessible1);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.directDepositRequestInstitutionNumber, isAccessibleNot);
            com.gardebex.mobile.ui.util.bindingadapter.ViewBindingAdapterKt.visibility(this.directDepositRequestInstitutionNumberAccessibility, isAccessible1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.directdeposit.DirectDepositViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener rather than one with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.gardebex.mobile.ui.detailscompte.directdeposit.DirectDepositViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVoidChequeClick(arg0);

        }
    }
}
