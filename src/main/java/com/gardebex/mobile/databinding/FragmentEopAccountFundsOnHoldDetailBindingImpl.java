/*
 * Fills a scrollable funds-on-hold detail layout from a FundsOnHoldViewModel and routes its clicks
 * back to that view model. Construction maps 37 views out of the root, hands them to the
 * superclass, clears the marker tags of the 14 bound views and schedules a first pass.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, reads the view model's getters and pushes the
 * values into views through the static helpers of FundsOnHoldBindingsKt and four reused
 * click-listener wrappers. No field is observed, so views change only on these rebinds.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

/**
 * Concrete binding for the layout. The superclass constructor assigns the view fields it writes to
 * from the bindings array; this class adds the dirty-flag word, the listener caches and the
 * binding logic.
 */
public class FragmentEopAccountFundsOnHoldDetailBindingImpl extends FragmentEopAccountFundsOnHoldDetailBinding  {

    /**
     * Null because the layout maps no included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression. Each of these views is passed to the superclass, but executeBindings touches
     * none of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 36 follow slots 0 to 13, which hold the root and the views that
        // executeBindings writes. A new entry needs a free slot and a matching rise in the count
        // 37 passed to mapBindings.
        sViewsWithIds.put(R.id.funds_on_hold_fragment_title, 14);
        sViewsWithIds.put(R.id.funds_on_hold_amount_card, 15);
        sViewsWithIds.put(R.id.funds_available_amount_card, 16);
        sViewsWithIds.put(R.id.funds_available_amount_card_title, 17);
        sViewsWithIds.put(R.id.funds_on_hold_calculation_card, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(R.id.funds_on_hold_calculation_title, 20);
        sViewsWithIds.put(R.id.funds_deposited_explication, 21);
        sViewsWithIds.put(R.id.funds_deposited_label, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.authorized_transit_label, 24);
        sViewsWithIds.put(R.id.divider1, 25);
        sViewsWithIds.put(R.id.funds_on_hold_calculation_total_label, 26);
        sViewsWithIds.put(R.id.arrow_right_funds_on_hold, 27);
        sViewsWithIds.put(R.id.section_prevent_funds_on_hold, 28);
        sViewsWithIds.put(R.id.funds_on_hold_prevent_title, 29);
        sViewsWithIds.put(R.id.funds_on_hold_prevent_section_interac_title, 30);
        sViewsWithIds.put(R.id.funds_on_hold_prevent_section_interac_desc, 31);
        sViewsWithIds.put(R.id.interac_learn_more_button, 32);
        sViewsWithIds.put(R.id.funds_on_hold_prevent_section_direct_deposit_title, 33);
        sViewsWithIds.put(R.id.funds_on_hold_prevent_section_direct_deposit_desc, 34);
        sViewsWithIds.put(R.id.direct_deposit_learn_more_button, 35);
        sViewsWithIds.put(R.id.interac_licence, 36);
    }
    /**
     * One lazily created wrapper per click handler. executeBindings builds each wrapper on its
     * first pass with a non-null view model and afterwards only retargets it through setValue, so
     * repeated rebinds allocate no new listeners.
     */
    @Nullable
    private com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBindingImpl.OnClickListenerImpl mViewModelOnInteracLearnMoreAndroidViewViewOnClickListener;
    @Nullable
    private com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBindingImpl.OnClickListenerImpl1 mViewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener;
    @Nullable
    private com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBindingImpl.OnClickListenerImpl2 mViewModelOnDepotDirectMoreAndroidViewViewOnClickListener;
    @Nullable
    private com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBindingImpl.OnClickListenerImpl3 mViewModelOnLearnMoreClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a view-model change and bit 0x2 a full refresh. Starting at -1L sets every bit
     * until the constructor's invalidateAll narrows it to 0x2; every later read or write happens
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentEopAccountFundsOnHoldDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 37 slots. Slots 0 to 13 are
        // filled from the layout's tags and the rest from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentEopAccountFundsOnHoldDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which matches onFieldChange returning
        // false. Each slot is cast to the view type passed in that position, so a layout change
        // that alters a view's class makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            );
        // Clears the tags that mapBindings used to locate the bound views, so these views keep no
        // leftover tag.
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
        this.fundsOnHoldNestedscrollView.setTag(null);
        this.icTooltipAccountInfo.setTag(null);
        this.interacLearnMoreLink.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding on that root returns
        // this instance.
        setRootTag(root);
        // Schedules the first pass even before any view model is set. That pass sees a null view
        // model, so every helper receives null values and every clickable view gets a null
        // listener.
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
        // A null view model is allowed and makes the next pass clear every value and listener. The
        // reference is stored before the bit is set, so the pass that the bit triggers reads the
        // new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 25 changed, then requests the pass that
        // applies the new view model.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setViewModel arriving during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFundsDeposited = null;
        java.lang.String viewModelFundsOnHoldAmount = null;
        java.util.List<com.gardebex.mobile.data.local.detailscompte.model.ListeDisponibiliteFonds> viewModelFundsOnHoldList = null;
        // Reads mViewModel once so the whole pass uses one instance, even if setViewModel replaces
        // it meanwhile.
        com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel viewModel = mViewModel;
        java.lang.String viewModelAuthorizedTransit = null;
        com.gardebex.mobile.data.local.detailscompte.model.CodeDevise viewModelCodeDevise = null;
        com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBindingImpl.OnClickListenerImpl viewModelOnInteracLearnMoreAndroidViewViewOnClickListener = null;
        com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBindingImpl.OnClickListenerImpl1 viewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener = null;
        com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBindingImpl.OnClickListenerImpl2 viewModelOnDepotDirectMoreAndroidViewViewOnClickListener = null;
        com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBindingImpl.OnClickListenerImpl3 viewModelOnLearnMoreClickAndroidViewViewOnClickListener = null;

        // Runs for either bit. After setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is
        // nonzero; after invalidateAll it is 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local above stays null, so the helpers below
                // receive nulls and the four setOnClickListener calls remove click handling.
                if (viewModel != null) {
                    // read viewModel::onInteracLearnMore
                    viewModelOnInteracLearnMoreAndroidViewViewOnClickListener = (((mViewModelOnInteracLearnMoreAndroidViewViewOnClickListener == null) ? (mViewModelOnInteracLearnMoreAndroidViewViewOnClickListener = new com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBindingImpl.OnClickListenerImpl()) : mViewModelOnInteracLearnMoreAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.codeDevise
                    viewModelCodeDevise = viewModel.getCodeDevise();
                    // read viewModel.fundsOnHoldList
                    viewModelFundsOnHoldList = viewModel.getFundsOnHoldList();
                    // read viewModel::onAuthorizedTransitClicked
                    viewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener = (((mViewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener = new com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBindingImpl.OnClickListenerImpl1()) : mViewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.fundsDeposited
                    viewModelFundsDeposited = viewModel.getFundsDeposited();
                    // read viewModel::onDepotDirectMore
                    viewModelOnDepotDirectMoreAndroidViewViewOnClickListener = (((mViewModelOnDepotDirectMoreAndroidViewViewOnClickListener == null) ? (mViewModelOnDepotDirectMoreAndroidViewViewOnClickListener = new com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBindingImpl.OnClickListenerImpl2()) : mViewModelOnDepotDirectMoreAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onLearnMoreClick
                    viewModelOnLearnMoreClickAndroidViewViewOnClickListener = (((mViewModelOnLearnMoreClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLearnMoreClickAndroidViewViewOnClickListener = new com.gardebex.mobile.databinding.FragmentEopAccountFundsOnHoldDetailBindingImpl.OnClickListenerImpl3()) : mViewModelOnLearnMoreClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.authorizedTransit
                    viewModelAuthorizedTransit = viewModel.getAuthorizedTransit();
                    // read viewModel.fundsOnHoldAmount
                    viewModelFundsOnHoldAmount = viewModel.getFundsOnHoldAmount();
                }

                // The helpers receive the raw getter values. The currency code goes only to the
                // top on-hold amount, and fundsOnHoldList feeds both the available-funds list and
                // the card description.
                com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setAuthorizedTransitAmount(this.authorizedTransitAmount, viewModelAuthorizedTransit);
                com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setAvailableOnHoldFundsList(this.availableFundsList, viewModelFundsOnHoldList);
                // Each clickable view gets the wrapper for one view-model method. The
                // direct-deposit link calls onDepotDirectMore, the learn-more view calls
                // onLearnMoreClick, the tooltip icon calls onAuthorizedTransitClicked, and the
                // remaining link goes through OnClickListenerImpl.
                this.directDepositLearnMoreLink.setOnClickListener(viewModelOnDepotDirectMoreAndroidViewViewOnClickListener);
                com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setFundsOnHoldDescription(this.fundsAvailableAmountCardDescription, viewModelFundsOnHoldList);
                com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setOnHoldFundsAmount(this.fundsDepositedAmount, viewModelFundsDeposited);
                com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setOnTotalFundsOnHoldAmount(this.fundsOnHoldAmount, viewModelFundsOnHoldAmount, viewModelCodeDevise);
                // The calculation total gets both deposited funds and authorized transit rather
                // than fundsOnHoldAmount, which goes only to the amount view at the top.
                com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setTotalOnHoldFundsAmount(this.fundsOnHoldCalculationTotalAmount, viewModelFundsDeposited, viewModelAuthorizedTransit);
                this.fundsOnHoldLearnMore.setOnClickListener(viewModelOnLearnMoreClickAndroidViewViewOnClickListener);
                this.icTooltipAccountInfo.setOnClickListener(viewModelOnAuthorizedTransitClickedAndroidViewViewOnClickListener);
                this.interacLearnMoreLink.setOnClickListener(viewModelOnInteracLearnMoreAndroidViewViewOnClickListener);
            }
        // Runs only on a full refresh, meaning the first pass or any invalidateAll, and passes
        // null to the three row content-description helpers. A setViewModel alone never reaches
        // these rows.
        if ((dirtyFlags & 0x2L) != 0) {

                com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setAuthorizedTransitLabelAmountDescription(this.authorizedTransitRow, (java.lang.String) null);
                com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setFundsDepositedContentDescription(this.fundsDepositedRow, (java.lang.String) null);
                com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldBindingsKt.setFundsOnHoldCalculationLabelAmountDescription(this.fundsOnHoldCalculationRow, (java.lang.String) null);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel value;
        /**
         * Stores the target and returns this wrapper. For a null target it returns null, so the
         * view ends up with no listener at all.
         */
        public OnClickListenerImpl setValue(com.gardebex.mobile.ui.detailscompte.funds_on_hold.FundsOnHoldViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInteracLearnMore(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onAuthorizedTransitClicked; it serves as
     * the tooltip icon's listener.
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
     * Same pattern, forwarding to onDepotDirectMore for the direct-deposit link.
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
     * Same pattern, forwarding to onLearnMoreClick for the funds-on-hold learn-more view.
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
