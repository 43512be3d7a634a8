/*
 * Binds a FundsOnHoldViewModel to a funds-on-hold detail layout. It locates 38 views in one pass,
 * then on each rebind reads amounts, the currency code and the held-funds list from the view
 * model, hands them to FundsOnHoldBindingsKt adapters, and attaches four click listeners that
 * forward to view-model methods. A long of dirty bits, read and written only while synchronized on
 * this, is shared by setViewModel, invalidateAll and executeBindings. The setters mark bits and
 * request a rebind. executeBindings takes and clears the bits and updates only the views those
 * bits cover.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

/**
 * The superclass receives every found view through its constructor, and this class fills those
 * views and runs the rebind logic.
 */
public class FragmentEopAccountFundsOnHoldDetailAccessibilityBindingImpl extends FragmentEopAccountFundsOnHoldDetailAccessibilityBinding {

    /**
     * Stays null because mapBindings is given no included layouts to create bindings for.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 37 of the bindings array. These views are found by id and
        // receive no bound values here. Slots 0 to 13 hold the views that do receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.funds_on_hold_fragment_title, 14);
        sViewsWithIds.put(R.id.funds_on_hold_amount_card, 15);
        sViewsWithIds.put(R.id.total_funds_on_hold_label, 16);
        sViewsWithIds.put(R.id.funds_available_amount_card, 17);
        sViewsWithIds.put(R.id.funds_available_amount_card_title, 18);
        sViewsWithIds.put(R.id.funds_on_hold_calculation_card, 19);
        sViewsWithIds.put(R.id.barrier, 20);
        sViewsWithIds.put(R.id.funds_on_hold_calculation_title, 21);
        sViewsWithIds.put(R.id.funds_deposited_explication, 22);
        sViewsWithIds.put(R.id.funds_deposited_label, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.authorized_transit_label, 25);
        sViewsWithIds.put(R.id.divider1, 26);
        sViewsWithIds.put(R.id.funds_on_hold_calculation_total_label, 27);
        sViewsWithIds.put(R.id.arrow_right_funds_on_hold, 28);
        sViewsWithIds.put(R.id.section_prevent_funds_on_hold, 29);
        sViewsWithIds.put(R.id.funds_on_hold_prevent_title, 30);
        sViewsWithIds.put(R.id.funds_on_hold_prevent_section_interac_title, 31);
        sViewsWithIds.put(R.id.funds_on_hold_prevent_section_interac_desc, 32);
        sViewsWithIds.put(R.id.interac_learn_more_button, 33);
        sViewsWithIds.put(R.id.funds_on_hold_prevent_section_direct_deposit_title, 34);
        sViewsWithIds.put(R.id.funds_on_hold_prevent_section_direct_deposit_desc, 35);
        sViewsWithIds.put(R.id.direct_deposit_learn_more_button, 36);
        sViewsWithIds.put(R.id.interac_licence, 37);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnInteracLearnMoreAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first rebind that has a view model. After that it is
     * reused, and setValue only repoints it at the current view model.
     */
    private OnClickListenerImpl1 mViewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnDepotDirectMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnLearnMoreClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentEopAccountFundsOnHoldDetailAccessibilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns a 38-entry array. Its slot indices are
        // the ones used in sViewsWithIds and in the private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentEopAccountFundsOnHoldDetailAccessibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the order the superclass constructor takes them. The
        // 0 is the count of observable fields, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags on the root (slot 0) and on the 13 views in slots 1 to 13 that receive
        // bound values. setRootTag then ties the root view to this binding.
        this.authorizedTransitAmount.setTag(null);
        this.authorizedTransitRow.setTag(null);
        this.availableFundsList.setTag(null);
        this.directDepositLearnMoreLink.setTag(null);
        this.fundsAvailableAmountCardDescription.setTag(null);
        this.fundsDepositedAmount.setTag(null);
        this.fundsDepositedRow.setTag(null);
        this.fundsOnHoldAmount.setTag(null);
        this.fundsOnHoldCalculationRow.setTag(null);
        this.fundsOnHoldCalculationTotalAmount.setTag(null);
        this.fundsOnHoldLearnMore.setTag(null);
        this.icTooltipAuthorizedTransit.setTag(null);
        this.interacLearnMoreLink.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty and schedules the first executeBindings. The views therefore
        // get null-driven values and the null-argument content descriptions even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 instead of ORing, which replaces the field's
                // initial -1. executeBindings tests 0x3 for the view-model block and 0x2 for the
                // content descriptions, so this bit alone triggers every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is set. No child bindings exist to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only variable id accepted here, the same id setViewModel notifies with. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads the new view model. A null view model is accepted and makes the next rebind remove
        // every listener and pass null to every adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 25, then schedules a rebind through the superclass.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered. Changes made inside the view
        // model do not rebind, and new values reach the views only after setViewModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step matters. A setViewModel that arrives
        // while views are being updated sets a fresh bit and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. With a null view model, each adapter then receives null and
        // each click listener is removed.
        String viewModelAuthorizedTransit = null;
        com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel viewModel = mViewModel;
        com.gardebex.mobile.data.local.detailscompte.model.CodeDevise viewModelCodeDevise = null;
        android.view.View.OnClickListener viewModelOnInteracLearnMoreAndroidViewViewOnClickListener = null;
        String viewModelFundsDeposited = null;
        java.util.List<com.gardebex.mobile.data.local.detailscompte.model.ListeDisponibiliteFonds> viewModelFundsOnHoldList = null;
        android.view.View.OnClickListener viewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDepotDirectMoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnLearnMoreClickAndroidViewViewOnClickListener = null;
        String viewModelFundsOnHoldAmount = null;

        // Either bit 0x1 (view model set) or bit 0x2 (full invalidate) requires rereading the view
        // model. Example: construction leaves 0x2 and setViewModel makes it 0x3, so this block and
        // the content-description block both run. A later setViewModel alone gives 0x1, which
        // reruns this block but skips the 0x2 block.
        if ((dirtyFlags & 0x3L) != 0) {



                // Inside this check setValue always receives a non-null view model and returns the
                // listener itself. With a null view model the whole read is skipped and the
                // listener locals stay null.
                if (viewModel != null) {
                    // read viewModel::onInteracLearnMore
                    viewModelOnInteracLearnMoreAndroidViewViewOnClickListener = (((mViewModelOnInteracLearnMoreAndroidViewViewOnClickListener == null) ? (mViewModelOnInteracLearnMoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnInteracLearnMoreAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.codeDevise
                    viewModelCodeDevise = viewModel.getCodeDevise();
                    // read viewModel.fundsOnHoldList
                    viewModelFundsOnHoldList = viewModel.getFundsOnHoldList();
                    // read viewModel::onAuthorizedTransitClicked
                    viewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener = (((mViewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.fundsDeposited
                    viewModelFundsDeposited = viewModel.getFundsDeposited();
                    // read viewModel::onDepotDirectMore
                    viewModelOnDepotDirectMoreAndroidViewViewOnClickListener = (((mViewModelOnDepotDirectMoreAndroidViewViewOnClickListener == null) ? (mViewModelOnDepotDirectMoreAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnDepotDirectMoreAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onLearnMoreClick
                    viewModelOnLearnMoreClickAndroidViewViewOnClickListener = (((mViewModelOnLearnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLearnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnLearnMoreClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.authorizedTransit
                    viewModelAuthorizedTransit = viewModel.getAuthorizedTransit();
                    // read viewModel.fundsOnHoldAmount
                    viewModelFundsOnHoldAmount = viewModel.getFundsOnHoldAmount();
                }
        }
        // Uses the same mask as the read block, so reads and view updates always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setOnHoldFundsAmount(this.authorizedTransitAmount, viewModelAuthorizedTransit);
            // The same held-funds list drives both the RecyclerView contents and the
            // available-funds card description set two lines below.
            com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setAvailableOnHoldFundsList(this.availableFundsList, viewModelFundsOnHoldList);
            this.directDepositLearnMoreLink.setOnClickListener(viewModelOnDepotDirectMoreAndroidViewViewOnClickListener);
            com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setFundsOnHoldDescription(this.fundsAvailableAmountCardDescription, viewModelFundsOnHoldList);
            com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setOnHoldFundsAmount(this.fundsDepositedAmount, viewModelFundsDeposited);
            // Only the total on hold is passed the currency code. The other amounts receive just
            // their string.
            com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setOnTotalFundsOnHoldAmount(this.fundsOnHoldAmount, viewModelFundsOnHoldAmount, viewModelCodeDevise);
            // The calculation total's adapter gets the deposited amount and the authorized transit
            // amount rather than a total of its own.
            com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setTotalOnHoldFundsAmount(this.fundsOnHoldCalculationTotalAmount, viewModelFundsDeposited, viewModelAuthorizedTransit);
            this.fundsOnHoldLearnMore.setOnClickListener(viewModelOnLearnMoreClickAndroidViewViewOnClickListener);
            this.icTooltipAuthorizedTransit.setOnClickListener(viewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener);
            this.interacLearnMoreLink.setOnClickListener(viewModelOnInteracLearnMoreAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x2. These content descriptions are therefore set with null
        // after construction or a full invalidate, never on setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setAuthorizedTransitLabelAmountDescription(this.authorizedTransitRow, null);
            com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setFundsDepositedContentDescription(this.fundsDepositedRow, null);
            com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setFundsOnHoldCalculationLabelAmountDescription(this.fundsOnHoldCalculationRow, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Non-null whenever this listener is attached to a view, because setValue returns null for
         * a null view model and that null becomes the view's listener.
         */
        private com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel value;
        public OnClickListenerImpl setValue(com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInteracLearnMore(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to onAuthorizedTransitClicked.
     * It is attached to icTooltipAuthorizedTransit.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel value;
        public OnClickListenerImpl1 setValue(com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAuthorizedTransitClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onDepotDirectMore. It is attached to directDepositLearnMoreLink.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel value;
        public OnClickListenerImpl2 setValue(com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDepotDirectMore(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onLearnMoreClick. It is attached to fundsOnHoldLearnMore.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel value;
        public OnClickListenerImpl3 setValue(com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLearnMoreClick(arg0); 
        }
    }
}
