/*
 * Binds an account-details secondary-info layout to two variables, an EopAccountData and a
 * SecondaryInfoViewModel, plus two MutableLiveData objects that it reads from the view model.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads each input whose bit is dirty, and
 * pushes the values into views through static binding adapters. The constructor resolves all 87
 * view slots from the inflated root, hands most of them to the parent class, and forces a full
 * first pass with invalidateAll. Clicks go through small reusable listener objects, each
 * forwarding one view's click to one view-model method.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

/**
 * Every mask tested in executeBindings contains bit 0x10, so a pass started by invalidateAll runs
 * every block. Each other bit reruns only the blocks fed by its own input.
 */
public class FragmentEopDetailsSecondaryInfoBindingImpl extends FragmentEopDetailsSecondaryInfoBinding  {

    /**
     * Null because no layout is pulled in through an include, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 0 to 38 are filled by mapBindings from the binding tags of views that do
     * carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads. The id slots run from 39 to 86 with no gaps, which is
        // 48 entries; with the 39 tagged slots that makes exactly the 87 the public constructor
        // asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        // A slot number here must match the index the private constructor reads for the same view.
        // Changing one without the other hands the parent the wrong view, or fails with a
        // ClassCastException on the cast.
        sViewsWithIds.put(R.id.barrier, 39);
        sViewsWithIds.put(R.id.eop_info_balance_calculation_card, 40);
        sViewsWithIds.put(R.id.eop_info_balance_calculation_title, 41);
        sViewsWithIds.put(R.id.eop_info_balance_description, 42);
        sViewsWithIds.put(R.id.view1, 43);
        sViewsWithIds.put(R.id.eop_info_funds_on_hold_description, 44);
        sViewsWithIds.put(R.id.eop_info_funds_on_hold_amount, 45);
        sViewsWithIds.put(R.id.ic_chevron_right2, 46);
        sViewsWithIds.put(R.id.view3, 47);
        sViewsWithIds.put(R.id.eop_info_block_available_overdraft_error_card, 48);
        sViewsWithIds.put(R.id.eop_info_block_available_overdraft_error_alert, 49);
        sViewsWithIds.put(R.id.eop_info_block_available_overdraft_info, 50);
        sViewsWithIds.put(R.id.eop_info_available_overdraft_description, 51);
        sViewsWithIds.put(R.id.eop_info_available_overdraft_amount, 52);
        sViewsWithIds.put(R.id.ic_chevron_right1, 53);
        sViewsWithIds.put(R.id.view2, 54);
        sViewsWithIds.put(R.id.eop_info_available_balance_description, 55);
        sViewsWithIds.put(R.id.view_available_balance, 56);
        sViewsWithIds.put(R.id.eop_information_account_details, 57);
        sViewsWithIds.put(R.id.eop_detail_info_block, 58);
        sViewsWithIds.put(R.id.eop_information_account_details_title, 59);
        sViewsWithIds.put(R.id.eop_info_separator_first, 60);
        sViewsWithIds.put(R.id.eop_info_separator_second, 61);
        sViewsWithIds.put(R.id.eop_info_void_cheque_title, 62);
        sViewsWithIds.put(R.id.eop_info_void_cheque_arrow, 63);
        sViewsWithIds.put(R.id.eop_info_separator_third, 64);
        sViewsWithIds.put(R.id.eop_information_monthly_fee, 65);
        sViewsWithIds.put(R.id.eop_information_monthly_fee_title, 66);
        sViewsWithIds.put(R.id.eop_information_plan_block, 67);
        sViewsWithIds.put(R.id.eop_information_account_plan_title, 68);
        sViewsWithIds.put(R.id.eop_information_account_plan_arrow, 69);
        sViewsWithIds.put(R.id.eop_information_account_plan_transaction, 70);
        sViewsWithIds.put(R.id.eop_account_plan_seperator, 71);
        sViewsWithIds.put(R.id.account_plan_error_block, 72);
        sViewsWithIds.put(R.id.account_plan_error_title, 73);
        sViewsWithIds.put(R.id.account_plan_error_alert, 74);
        sViewsWithIds.put(R.id.eop_daily_limit_title, 75);
        sViewsWithIds.put(R.id.eop_atm_daily_limit_label, 76);
        sViewsWithIds.put(R.id.eop_atm_daily_limit_seperator, 77);
        sViewsWithIds.put(R.id.eop_direct_daily_limit_label, 78);
        sViewsWithIds.put(R.id.eop_direct_daily_limit_seperator, 79);
        sViewsWithIds.put(R.id.eop_info_direct_deposit_title, 80);
        sViewsWithIds.put(R.id.eop_info_direct_deposit_arc_redirection, 81);
        sViewsWithIds.put(R.id.eop_info_direct_deposit_arc_seperator, 82);
        sViewsWithIds.put(R.id.eop_info_direct_deposit_rq_redirection, 83);
        sViewsWithIds.put(R.id.eop_info_direct_deposit_rq_seperator, 84);
        sViewsWithIds.put(R.id.eop_info_direct_deposit_request_redirection, 85);
        sViewsWithIds.put(R.id.eop_info_direct_deposit_request_seperator, 86);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slots 1 and 23 are not passed to the parent constructor, so this class keeps them itself.
     * executeBindings needs them: slot 1 for setAccessibility and slot 23 for
     * setDebitCardAvailable.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Container that receives the view model's debitCardAvailable flag through
     * setDebitCardAvailable.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    // listeners
    private OnClickListenerImpl10 mViewModelOnATMDailyLimitBlockClickAndroidViewViewOnClickListener;
    /**
     * Each listener field holds one reusable object. It is created the first time a bind runs with
     * a non-null view model, and later passes only re-point it at the current model through
     * setValue, so a rebind allocates no new listeners.
     */
    private OnClickListenerImpl5 mViewModelOnAccountInfoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnAccountPlanClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnAvailableBalanceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOnAvailableCreditBlockClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnDirectDailyBlockClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelOnDirectDepositARCClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelOnDirectDepositRequestClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelOnDirectDepositRQClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnFundsOnHoldBlockClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnVoidChequeClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 plan error live data, 0x2 plan live data, 0x4 AccountData, 0x8 ViewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Used with an already inflated root. mapBindings walks the view tree once and returns the 87
     * slots that the private constructor unpacks.
     */
    public FragmentEopDetailsSecondaryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds are ready by this point because the static initializer runs
        // when the class loads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array. Views the parent class exposes are cast and passed to super in its
     * parameter order; the rest go into this class's own fields.
     */
    private FragmentEopDetailsSecondaryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields the parent tracks. It matches the two
        // localFieldId cases in onFieldChange and the slots 0 and 1 used with
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[73]
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (android.view.View) bindings[71]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.view.View) bindings[77]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.view.View) bindings[79]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.gardebex.mobile.ui.views.ConstraintLayoutClickable) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.gardebex.mobile.ui.views.ConstraintLayoutClickable) bindings[5]
            , (com.gardebex.dsd.alerts.DsdAlert) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.gardebex.mobile.ui.views.ConstraintLayoutClickable) bindings[28]
            , (com.gardebex.mobile.ui.views.ConstraintLayoutClickable) bindings[33]
            , (com.gardebex.mobile.ui.views.ConstraintLayoutClickable) bindings[37]
            , (com.gardebex.mobile.ui.views.ConstraintLayoutClickable) bindings[35]
            , (com.gardebex.mobile.ui.views.ConstraintLayoutClickable) bindings[4]
            , (com.gardebex.mobile.ui.views.ConstraintLayoutClickable) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[81]
            , (android.view.View) bindings[82]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (android.view.View) bindings[86]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
            , (android.view.View) bindings[84]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (com.gardebex.mobile.ui.views.ConstraintLayoutClickable) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (com.gardebex.dsd.label.DsdLabel) bindings[25]
            , (com.gardebex.dsd.label.DsdLabel) bindings[29]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.gardebex.dsd.label.DsdLabel) bindings[20]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[56]
            );
        // Clears the tags that mapBindings used to locate bound views, so the layout's binding
        // tags do not stay on them. These are the views that executeBindings later feeds, plus the
        // three container slots kept in this class.
        this.accountPlanErrorCard.setTag(null);
        this.eopAtmDailyLimitAmount.setTag(null);
        this.eopAtmDailyLimitRedirection.setTag(null);
        this.eopDailyLimitCard.setTag(null);
        this.eopDirectDailyLimitAmount.setTag(null);
        this.eopDirectDailyLimitRedirection.setTag(null);
        this.eopInfoAccountNo.setTag(null);
        this.eopInfoAccountNoTitle.setTag(null);
        this.eopInfoBalanceAmount.setTag(null);
        this.eopInfoBalanceAvailableBalanceAmount.setTag(null);
        this.eopInfoBlockAccountBalance.setTag(null);
        this.eopInfoBlockAccountNo.setTag(null);
        this.eopInfoBlockAtmDailyLimit.setTag(null);
        this.eopInfoBlockAvailableBalance.setTag(null);
        this.eopInfoBlockAvailableOverdraft.setTag(null);
        this.eopInfoBlockDirectDailyLimit.setTag(null);
        this.eopInfoBlockDirectDepositArc.setTag(null);
        this.eopInfoBlockDirectDepositRequest.setTag(null);
        this.eopInfoBlockDirectDepositRq.setTag(null);
        this.eopInfoBlockFundsOnHold.setTag(null);
        this.eopInfoBlockVoidCheque.setTag(null);
        this.eopInfoDirectDepositArcLabel.setTag(null);
        this.eopInfoDirectDepositCard.setTag(null);
        this.eopInfoDirectDepositRequestLabel.setTag(null);
        this.eopInfoDirectDepositRqLabel.setTag(null);
        this.eopInfoNomCompte.setTag(null);
        this.eopInformationAccountPlan.setTag(null);
        this.eopInformationAccountPlanBlock.setTag(null);
        this.eopInformationAccountPlanDescription.setTag(null);
        this.eopInformationMonthlyFeeCard.setTag(null);
        this.eopTemporaryAtmLimitEnabled.setTag(null);
        this.eopTemporaryDirectLimitEnabled.setTag(null);
        this.icTooltip.setTag(null);
        this.icTooltipAccountInfo.setTag(null);
        // Slot 0 is the root NestedScrollView. No binding pass writes to it, but its tag is
        // cleared like the others.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.monthlyFeeDescription.setTag(null);
        this.transactionWarningLabel.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Replaces the -1 start value of mDirtyFlags with the full-rebind bit and schedules the
        // first executeBindings pass, which fills every bound view.
        invalidateAll();
    }

    /**
     * Marks everything stale by overwriting the flags with 0x10, not OR-ing into them. That single
     * bit is enough because every mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of mDirtyFlags in this class, so a bit set
        // while executeBindings is taking its snapshot is not lost.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Called outside the lock. It only schedules a pass, and that pass reads the flags under
        // the lock itself.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the -1 start value before the constructor calls
     * invalidateAll. executeBindings zeroes the flags at its start, so this turns false once a
     * pass begins and no new change arrives.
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
     * Routes a variable by its numeric id: 2 goes to setAccountData and 25 to setViewModel. The
     * casts throw ClassCastException for an object of the wrong type; a null variable passes
     * through as null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the two setters pass to notifyPropertyChanged.
        if (2 == variableId) {
            setAccountData((com.gardebex.mobile.data.local.detailscompte.model.EopAccountData) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel) variable);
        }
        else {
            // Any other id is ignored and reported with false, so a caller setting variables by id
            // can tell that this layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the data, then sets bit 0x4. The next pass reruns only the blocks whose mask includes
     * that bit, which is the 0x14 block for the daily-limit and temporary-limit flags.
     */
    @Override
    public void setAccountData(@Nullable com.gardebex.mobile.data.local.detailscompte.model.EopAccountData AccountData) {
        this.mAccountData = AccountData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers of this binding that variable 2 changed, the id setVariable
        // routes to this setter.
        notifyPropertyChanged(2);
        // Schedules a pass rather than binding now, so several setter calls in a row collapse into
        // one executeBindings run.
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. Worked example: flags 0x8 pass the masks 0x1b, 0x18, 0x19 and 0x1a but fail
     * 0x14 and 0x10. So every view-model setter reruns and both LiveData registrations are
     * refreshed against the new model, while the account-data and fixed-description blocks are
     * skipped.
     */
    @Override
    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Id 25 matches the id setVariable routes to this setter.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes. localFieldId
     * is the slot used at registration: 0 for the plan error LiveData, 1 for the plan LiveData.
     * Returning true makes the parent schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEopAccountPlanErrorVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEopAccountPlanLiveData((androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan>) object, fieldId);
        }
        // An unknown slot dirties nothing and schedules no rebind.
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the id used when the whole observed value changes. The next
     * pass then reruns the 0x19 block and calls setAccountPlanAlert again.
     */
    private boolean onChangeViewModelEopAccountPlanErrorVisible(androidx.lifecycle.MutableLiveData ViewModelEopAccountPlanErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the error handler, but for bit 0x2. That reruns the 0x1a block, and with it the
     * transaction plan and the limit label.
     */
    private boolean onChangeViewModelEopAccountPlanLiveData(androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan> ViewModelEopAccountPlanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It copies and clears the dirty bits, reads each input only when a
     * mask covering its bit is set, then calls the view setters under the matching masks. So a
     * pass caused by one input touches only the views that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing the flags under one lock means a change arriving
        // mid-pass sets a fresh bit for the next pass, instead of being erased by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the rest of the pass never rereads the
        // fields.
        com.gardebex.mobile.data.local.detailscompte.model.EopAccountData accountData = mAccountData;
        com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel viewModel = mViewModel;
        // Every local starts at null or false. When the view model or account data is null, these
        // defaults reach the setters; for example every click listener is then set to null and the
        // blocks stop forwarding clicks.
        OnClickListenerImpl viewModelOnAvailableBalanceClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelAvailableBalanceAmount = null;
        OnClickListenerImpl1 viewModelOnDirectDailyBlockClickAndroidViewViewOnClickListener = null;
        com.gardebex.mobile.data.local.detailscompte.model.CodeDevise viewModelCurrencyCode = null;
        OnClickListenerImpl2 viewModelOnVoidChequeClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData viewModelEopAccountPlanErrorVisible = null;
        com.gardebex.mobile.fondations.network.model.Outcome viewModelEopAccountPlanErrorVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan> viewModelEopAccountPlanLiveData = null;
        com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan viewModelEopAccountPlanLiveDataGetValue = null;
        java.lang.String viewModelAccountAccountNumber = null;
        boolean dailyLimitEnabled = false;
        java.lang.String viewModelCreditLineAvailableAmount = null;
        java.lang.String viewModelAccountDescription = null;
        java.lang.String viewModelAccountMonthlyFeeImpact = null;
        java.lang.String viewModelAccountBalanceAmount = null;
        boolean accountTemporaryAtmWithdrayalLimitEnabled = false;
        boolean accountTemporaryDirectPaymentLimitEnabled = false;
        java.lang.String viewModelAccountFundsOnHoldAmount = null;
        boolean viewModelAccountInfoIcVisibility = false;
        boolean viewModelAccessibilityOn = false;
        boolean viewModelDebitCardAvailable = false;
        OnClickListenerImpl7 viewModelOnDirectDepositRQClickAndroidViewViewOnClickListener = null;
        boolean viewModelAccountHasFundsOnHold = false;
        OnClickListenerImpl6 viewModelOnAvailableCreditBlockClickAndroidViewViewOnClickListener = null;
        boolean viewModelMonthlyFeeCardVisibility = false;
        com.gardebex.mobile.data.local.detailscompte.model.FinancementDisponible viewModelFinancementDisponible = null;
        java.lang.String viewModelAtmDailyLimitAmount = null;
        boolean viewModelCreditCardAvailable = false;
        boolean viewModelAccessibilityOnBlock = false;
        OnClickListenerImpl5 viewModelOnAccountInfoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnAccountPlanClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnFundsOnHoldBlockClickAndroidViewViewOnClickListener = null;
        boolean viewModelOverdraftCreditCardClickable = false;
        java.lang.String viewModelDirectDailyLimitAmount = null;
        OnClickListenerImpl10 viewModelOnATMDailyLimitBlockClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewModelOnDirectDepositARCClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 viewModelOnDirectDepositRequestClickAndroidViewViewOnClickListener = null;

        // Runs on a full rebind or new account data. With accountData null the three flags stay
        // false, so the redirection icons and temporary-limit views receive false and the
        // daily-limit blocks are made non-clickable.
        if ((dirtyFlags & 0x14L) != 0) {

                if (accountData != null) {
                    // read AccountData.isTemporaryDirectPaymentLimitEnabled()
                    accountTemporaryDirectPaymentLimitEnabled = accountData.isTemporaryDirectPaymentLimitEnabled();
                    // read AccountData.isDailyLimitEnabled()
                    dailyLimitEnabled = accountData.isDailyLimitEnabled();
                    // read AccountData.isTemporaryAtmWithdrayalLimitEnabled()
                    accountTemporaryAtmWithdrayalLimitEnabled = accountData.isTemporaryAtmWithdrayalLimitEnabled();
                }
        }
        // Outer gate for every view-model read. 0x1b combines 0x10, 0x8, 0x2 and 0x1, so it passes
        // whenever any of the three inner masks could.
        if ((dirtyFlags & 0x1bL) != 0) {

                // The plain getters and listener setup rerun only on a full rebind or a new view
                // model. The binding holds no observer on these values, so later changes inside
                // the model reach the views only when one of those two happens.
                if ((dirtyFlags & 0x18L) != 0) {

                    // Each listener field is created on first use, and setValue re-points it at
                    // the current model. Because viewModel is non-null here, setValue returns the
                    // listener itself. isAccessibilityOn is read twice: once for the label widths
                    // and once for the outer container.
                    if (viewModel != null) {
                    // read ViewModel.atmDailyLimitAmount
                    viewModelAtmDailyLimitAmount = viewModel.getAtmDailyLimitAmount();
                    // read ViewModel.availableBalanceAmount
                    viewModelAvailableBalanceAmount = viewModel.getAvailableBalanceAmount();
                    // read ViewModel::onAvailableBalanceClick
                    viewModelOnAvailableBalanceClickAndroidViewViewOnClickListener = (((mViewModelOnAvailableBalanceClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAvailableBalanceClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAvailableBalanceClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel.accountNumber
                    viewModelAccountAccountNumber = viewModel.getAccountNumber();
                    // read ViewModel.hasFundsOnHold
                    viewModelAccountHasFundsOnHold = viewModel.getHasFundsOnHold();
                    // read ViewModel.accountDescription
                    viewModelAccountDescription = viewModel.getAccountDescription();
                    // read ViewModel.monthlyFee
                    viewModelAccountMonthlyFeeImpact = viewModel.getMonthlyFee();
                    // read ViewModel::isAccessibilityOn
                    viewModelAccessibilityOn = viewModel.isAccessibilityOn();
                    // read ViewModel.creditCardAvailable
                    viewModelCreditCardAvailable = viewModel.getCreditCardAvailable();
                    // read ViewModel::isOverdraftCreditCardClickable
                    viewModelOverdraftCreditCardClickable = viewModel.isOverdraftCreditCardClickable();
                    // read ViewModel.fundsOnHoldAmount
                    viewModelAccountFundsOnHoldAmount = viewModel.getFundsOnHoldAmount();
                    // read ViewModel::onDirectDailyBlockClick
                    viewModelOnDirectDailyBlockClickAndroidViewViewOnClickListener = (((mViewModelOnDirectDailyBlockClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDirectDailyBlockClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnDirectDailyBlockClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onVoidChequeClick
                    viewModelOnVoidChequeClickAndroidViewViewOnClickListener = (((mViewModelOnVoidChequeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnVoidChequeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnVoidChequeClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel.directDailyLimitAmount
                    viewModelDirectDailyLimitAmount = viewModel.getDirectDailyLimitAmount();
                    // read ViewModel.accountInfoIcVisibility
                    viewModelAccountInfoIcVisibility = viewModel.getAccountInfoIcVisibility();
                    // read ViewModel::onFundsOnHoldBlockClick
                    viewModelOnFundsOnHoldBlockClickAndroidViewViewOnClickListener = (((mViewModelOnFundsOnHoldBlockClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFundsOnHoldBlockClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnFundsOnHoldBlockClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel.debitCardAvailable
                    viewModelDebitCardAvailable = viewModel.getDebitCardAvailable();
                    // read ViewModel::onAccountPlanClick
                    viewModelOnAccountPlanClickAndroidViewViewOnClickListener = (((mViewModelOnAccountPlanClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAccountPlanClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnAccountPlanClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::isAccessibilityOn
                    viewModelAccessibilityOnBlock = viewModel.isAccessibilityOn();
                    // read ViewModel.financementDisponible
                    viewModelFinancementDisponible = viewModel.getFinancementDisponible();
                    // read ViewModel::onAccountInfoClick
                    viewModelOnAccountInfoClickAndroidViewViewOnClickListener = (((mViewModelOnAccountInfoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAccountInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnAccountInfoClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel.creditLineAvailableAmount
                    viewModelCreditLineAvailableAmount = viewModel.getCreditLineAvailableAmount();
                    // read ViewModel::onAvailableCreditBlockClick
                    viewModelOnAvailableCreditBlockClickAndroidViewViewOnClickListener = (((mViewModelOnAvailableCreditBlockClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAvailableCreditBlockClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnAvailableCreditBlockClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onDirectDepositRQClick
                    viewModelOnDirectDepositRQClickAndroidViewViewOnClickListener = (((mViewModelOnDirectDepositRQClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDirectDepositRQClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelOnDirectDepositRQClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onDirectDepositARCClick
                    viewModelOnDirectDepositARCClickAndroidViewViewOnClickListener = (((mViewModelOnDirectDepositARCClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDirectDepositARCClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelOnDirectDepositARCClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel.monthlyFeeCardVisibility
                    viewModelMonthlyFeeCardVisibility = viewModel.getMonthlyFeeCardVisibility();
                    // read ViewModel.balanceAmount
                    viewModelAccountBalanceAmount = viewModel.getBalanceAmount();
                    // read ViewModel::onDirectDepositRequestClick
                    viewModelOnDirectDepositRequestClickAndroidViewViewOnClickListener = (((mViewModelOnDirectDepositRequestClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDirectDepositRequestClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelOnDirectDepositRequestClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onATMDailyLimitBlockClick
                    viewModelOnATMDailyLimitBlockClickAndroidViewViewOnClickListener = (((mViewModelOnATMDailyLimitBlockClickAndroidViewViewOnClickListener == null) ? (mViewModelOnATMDailyLimitBlockClickAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelOnATMDailyLimitBlockClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
            // Reruns on a full rebind, a new view model, or a change in the plan error LiveData
            // (bit 0x1).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.eopAccountPlanErrorVisible
                        viewModelEopAccountPlanErrorVisible = viewModel.getEopAccountPlanErrorVisible();
                    }
                // Registers the LiveData read above in observer slot 0, which onFieldChange maps
                // to bit 0x1. The call runs even when the view model is null, so the slot follows
                // whatever the current model supplies.
                updateLiveDataRegistration(0, viewModelEopAccountPlanErrorVisible);


                // getValue is untyped on this MutableLiveData, so the value is cast to Outcome. A
                // LiveData with no value yet gives null, and setAccountPlanAlert then receives
                // that null.
                if (viewModelEopAccountPlanErrorVisible != null) {
                    // read ViewModel.eopAccountPlanErrorVisible.getValue()
                    viewModelEopAccountPlanErrorVisibleGetValue = (com.gardebex.mobile.fondations.network.model.Outcome) viewModelEopAccountPlanErrorVisible.getValue();
                }
            }
            // Reruns on a full rebind, a new view model, or a change in the plan LiveData (bit
            // 0x2). currencyCode is read here, yet the 0x18 setters still get it: both bits of
            // 0x18 lie inside 0x1a, so whenever 0x18 passes, this block has run too.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.eopAccountPlanLiveData
                        viewModelEopAccountPlanLiveData = viewModel.getEopAccountPlanLiveData();
                        // read ViewModel.currencyCode
                        viewModelCurrencyCode = viewModel.getCurrencyCode();
                    }
                // Observer slot 1 maps to bit 0x2 in onFieldChange. As with slot 0, the call is
                // made even when the view model is null.
                updateLiveDataRegistration(1, viewModelEopAccountPlanLiveData);


                // Stays null when the LiveData holds no value yet. Both setTransactionPlan and
                // setTransactionLimitLabel then receive null.
                if (viewModelEopAccountPlanLiveData != null) {
                    // read ViewModel.eopAccountPlanLiveData.getValue()
                    viewModelEopAccountPlanLiveDataGetValue = viewModelEopAccountPlanLiveData.getValue();
                }
            }
        }
        // Worked example: flags of only 0x1, from the error LiveData, reach this write block and
        // the 0x1b and 0x19 reads before it. 0x1 shares no bit with 0x18, 0x14, 0x10 or 0x1a, so
        // nothing else is touched.
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets the card and the alert inside it together with the Outcome value, which may be
            // null.
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setAccountPlanAlert(this.accountPlanErrorCard, this.accountPlanErrorAlert, viewModelEopAccountPlanErrorVisibleGetValue);
        }
        // Writes every plain view-model value and every view-model listener. With a null view
        // model, each receives its null or false default.
        if ((dirtyFlags & 0x18L) != 0) {

            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setDailyLimitAmount(this.eopAtmDailyLimitAmount, viewModelAtmDailyLimitAmount);
            // Uses the currencyCode read in the 0x1a block, which always runs when this block
            // does. setCanadianOnlyVisibility receives the same value again for the direct-deposit
            // card.
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setCanadianOnlyVisibility(this.eopDailyLimitCard, viewModelCurrencyCode);
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setDailyLimitAmount(this.eopDirectDailyLimitAmount, viewModelDirectDailyLimitAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eopInfoAccountNo, viewModelAccountAccountNumber);
            // This accessibility value sets the max width on several labels in this block. The
            // second read of it goes only to the slot 1 container.
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setConstraintMaxWidth(this.eopInfoAccountNoTitle, viewModelAccessibilityOn);
            // The balance and available-balance amounts go through setAmount from the base details
            // binding adapters, not through plain setText like the account number and description.
            com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseBindingKt.setAmount(this.eopInfoBalanceAmount, viewModelAccountBalanceAmount);
            com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseBindingKt.setAmount(this.eopInfoBalanceAvailableBalanceAmount, viewModelAvailableBalanceAmount);
            this.eopInfoBlockAtmDailyLimit.setOnClickListener(viewModelOnATMDailyLimitBlockClickAndroidViewViewOnClickListener);
            this.eopInfoBlockAvailableOverdraft.setOnClickListener(viewModelOnAvailableCreditBlockClickAndroidViewViewOnClickListener);
            // The overdraft block gets four inputs in one call: the financing object, the
            // credit-line amount string and the two credit-card flags. Its click listener is
            // attached just above, on the same view.
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setFinanceSection(this.eopInfoBlockAvailableOverdraft, viewModelFinancementDisponible, viewModelCreditLineAvailableAmount, viewModelCreditCardAvailable, viewModelOverdraftCreditCardClickable);
            this.eopInfoBlockDirectDailyLimit.setOnClickListener(viewModelOnDirectDailyBlockClickAndroidViewViewOnClickListener);
            this.eopInfoBlockDirectDepositArc.setOnClickListener(viewModelOnDirectDepositARCClickAndroidViewViewOnClickListener);
            this.eopInfoBlockDirectDepositRequest.setOnClickListener(viewModelOnDirectDepositRequestClickAndroidViewViewOnClickListener);
            this.eopInfoBlockDirectDepositRq.setOnClickListener(viewModelOnDirectDepositRQClickAndroidViewViewOnClickListener);
            this.eopInfoBlockFundsOnHold.setOnClickListener(viewModelOnFundsOnHoldBlockClickAndroidViewViewOnClickListener);
            // The funds-on-hold block gets both the flag and the amount string. Its listener is
            // set on the same view just above.
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setFundsOnHold(this.eopInfoBlockFundsOnHold, viewModelAccountHasFundsOnHold, viewModelAccountFundsOnHoldAmount);
            this.eopInfoBlockVoidCheque.setOnClickListener(viewModelOnVoidChequeClickAndroidViewViewOnClickListener);
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setConstraintMaxWidth(this.eopInfoDirectDepositArcLabel, viewModelAccessibilityOn);
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setCanadianOnlyVisibility(this.eopInfoDirectDepositCard, viewModelCurrencyCode);
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setConstraintMaxWidth(this.eopInfoDirectDepositRequestLabel, viewModelAccessibilityOn);
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setConstraintMaxWidth(this.eopInfoDirectDepositRqLabel, viewModelAccessibilityOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eopInfoNomCompte, viewModelAccountDescription);
            this.eopInformationAccountPlanBlock.setOnClickListener(viewModelOnAccountPlanClickAndroidViewViewOnClickListener);
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setConstraintMaxWidth(this.eopInformationAccountPlanDescription, viewModelAccessibilityOn);
            // A boolean from the view model drives the monthly fee card through its own adapter.
            // The description text below comes from the separate monthlyFee string.
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setMonthlyFeeCardVisible(this.eopInformationMonthlyFeeCard, viewModelMonthlyFeeCardVisibility);
            this.icTooltip.setOnClickListener(viewModelOnAvailableBalanceClickAndroidViewViewOnClickListener);
            this.icTooltipAccountInfo.setOnClickListener(viewModelOnAccountInfoClickAndroidViewViewOnClickListener);
            // Reuses the boolean setVisibility adapter from the payment bindings, the same one the
            // account-data block uses for the limit views.
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.icTooltipAccountInfo, viewModelAccountInfoIcVisibility);
            // Gets the second isAccessibilityOn read, applied to the container at slot 1.
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setAccessibility(this.mboundView1, viewModelAccessibilityOnBlock);
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setDebitCardAvailable(this.mboundView23, viewModelDebitCardAvailable);
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setMonthlyFeeDescription(this.monthlyFeeDescription, viewModelAccountMonthlyFeeImpact);
        }
        // Writes the values read in the 0x14 block. Flags of only 0x4, from setAccountData, run
        // only this block, since 0x4 shares no bit with 0x1b or 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.eopAtmDailyLimitRedirection, dailyLimitEnabled);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.eopDirectDailyLimitRedirection, dailyLimitEnabled);
            // The one dailyLimitEnabled value both shows the two redirection icons and sets the
            // two daily-limit blocks' clickability, so icon and click target always get the same
            // input.
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setContainerClickable(this.eopInfoBlockAtmDailyLimit, dailyLimitEnabled);
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setContainerClickable(this.eopInfoBlockDirectDailyLimit, dailyLimitEnabled);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.eopTemporaryAtmLimitEnabled, accountTemporaryAtmWithdrayalLimitEnabled);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.eopTemporaryDirectLimitEnabled, accountTemporaryDirectPaymentLimitEnabled);
        }
        // These three description setters take a fixed null, so no variable feeds them; only the
        // 0x10 bit from invalidateAll reruns them.
        if ((dirtyFlags & 0x10L) != 0) {

            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setInfoBlockAccountBalanceDescription(this.eopInfoBlockAccountBalance, null);
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setInfoBlockAccountNumberDescription(this.eopInfoBlockAccountNo, null);
            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setAvailableBalanceDescription(this.eopInfoBlockAvailableBalance, null);
        }
        // Both writes use the plan value from the 0x1a block. The limit label also takes
        // currencyCode, so a new view model with another currency reruns it through bit 0x8.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoBindingsKt.setTransactionPlan(this.eopInformationAccountPlan, viewModelEopAccountPlanLiveDataGetValue);
            com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseBindingKt.setTransactionLimitLabel(this.transactionWarningLabel, viewModelEopAccountPlanLiveDataGetValue, viewModelCurrencyCode);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each pass through setValue.
         */
        private com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value;
        /**
         * Stores the model and returns this listener, or null when the model is null. In that case
         * the caller ends up attaching no listener to the view.
         */
        public OnClickListenerImpl setValue(com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the clicked view to the model from the last setValue call;
            // executeBindings only makes that call with a non-null model. Attached to icTooltip.
            this.value.onAvailableBalanceClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onDirectDailyBlockClick. Attached to
     * eopInfoBlockDirectDailyLimit, whose clickability the account-data block also sets.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDirectDailyBlockClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onVoidChequeClick. Attached to eopInfoBlockVoidCheque.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value;
        public OnClickListenerImpl2 setValue(com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVoidChequeClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onFundsOnHoldBlockClick. Attached to eopInfoBlockFundsOnHold,
     * which setFundsOnHold also configures.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value;
        public OnClickListenerImpl3 setValue(com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFundsOnHoldBlockClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onAccountPlanClick. Attached to eopInformationAccountPlanBlock.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value;
        public OnClickListenerImpl4 setValue(com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAccountPlanClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onAccountInfoClick. Attached to icTooltipAccountInfo, whose
     * visibility comes from accountInfoIcVisibility.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value;
        public OnClickListenerImpl5 setValue(com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAccountInfoClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onAvailableCreditBlockClick. Attached to
     * eopInfoBlockAvailableOverdraft, which setFinanceSection also configures.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value;
        public OnClickListenerImpl6 setValue(com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvailableCreditBlockClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onDirectDepositRQClick. Attached to eopInfoBlockDirectDepositRq.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value;
        public OnClickListenerImpl7 setValue(com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDirectDepositRQClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onDirectDepositARCClick. Attached to
     * eopInfoBlockDirectDepositArc.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value;
        public OnClickListenerImpl8 setValue(com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDirectDepositARCClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onDirectDepositRequestClick. Attached to
     * eopInfoBlockDirectDepositRequest.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value;
        public OnClickListenerImpl9 setValue(com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDirectDepositRequestClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onATMDailyLimitBlockClick. Attached to
     * eopInfoBlockAtmDailyLimit, whose clickability setContainerClickable sets from
     * dailyLimitEnabled.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value;
        public OnClickListenerImpl10 setValue(com.gardebex.mobile.ui.detailscompte.secondaryInfo.SecondaryInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onATMDailyLimitBlockClick(arg0); 
        }
    }
}
