/*
 * Connects an EopSearchTransactionViewModel to the search screen. It reads the view model's
 * adapter, its two callbacks and its UI-state StateFlow, and hands them to the EopSearchBindingKt
 * adapters. mDirtyFlags records what changed: 0x1 when the observed flow emits, 0x2 when the view
 * model is replaced and 0x4 on invalidateAll. Setters and invalidateAll set bits and request a
 * rebind. executeBindings later takes and clears the mask under the same lock and reruns only the
 * binding groups those bits select.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.dsd.textfield.DsdTextInputField;
import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.detailscompte.EopSuggestedTransaction;
import com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchBindingKt;
import com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionUiState;
import com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionViewModel;
import com.gardebex.mobile.ui.detailscompte.transaction.search.EopTransactionSearchAdapter;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

      public class FragmentEopAccountSearchTransactionsBindingImpl extends FragmentEopAccountSearchTransactionsBinding {

      @Nullable

      private static final ViewDataBinding.IncludedLayouts sIncludes = null;@Nullable

      private static final SparseIntArray sViewsWithIds;static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eop_account_search_result_bloc, 3);
        sViewsWithIds.put(R.id.eop_account_search_no_result_bloc, 4);
        }
      // dirty flag

      private  long mDirtyFlags =-1L;

      public FragmentEopAccountSearchTransactionsBindingImpl(@Nullable  DataBindingComponent bindingComponent,@NonNull  View root){
        // mapBindings walks root and fills an array of 5 views, indexed exactly as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
      private FragmentEopAccountSearchTransactionsBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // One observed local field, slot 0, which holds the UI-state StateFlow registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[3]
            , (RecyclerView) bindings[2]
            , (DsdTextInputField) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the binding tags once the views are mapped. setRootTag then links root to this
        // binding so the binding can be found from the view.
        this.eopAccountSuggestionList.setTag(null);
        this.eopAccountTransactionSearchView.setTag(null);
        this.suggestionSection.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so that the views receive the view model's initial values.
        invalidateAll();
        }

      @Override

      public void invalidateAll(){
        synchronized(this) {
            // Assigns instead of ORing. 0x4 alone passes both the 0x6 and 0x7 tests in
            // executeBindings, so every binding group reruns.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        }
      @Override

      public boolean hasPendingBindings(){
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
        }


      @Override

      public boolean setVariable(int variableId,@Nullable  Object variable){
        boolean variableSet=true;
            // 25 is the only variable id this binding accepts. Any other id returns false, which
            // tells the caller the variable was not used.
            if (25 == variableId) {
              setViewModel((EopSearchTransactionViewModel) variable);
            }
            else {
            variableSet = false;
            }
            return variableSet;
        }

      @Override

      public void setViewModel(@Nullable EopSearchTransactionViewModel ViewModel){
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both masks in executeBindings, so the adapter, the callbacks and the
            // state are all reread from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
        }

      @Override

      protected boolean onFieldChange(int localFieldId,@Nullable  Object object,int fieldId){
        switch (localFieldId) {
              case 0 :
                    // Only local field 0, the UI-state flow, is observed. Every other id reports
                    // no change.
                    return onChangeViewModelEopSearchTransactionUiState((StateFlow<EopSearchTransactionUiState>) object, fieldId);
              }
            return false;
        }
      private boolean onChangeViewModelEopSearchTransactionUiState(StateFlow<EopSearchTransactionUiState> ViewModelEopSearchTransactionUiState, int fieldId) {
        switch (fieldId) {
              // fieldId 0 means the flow's value changed. Bit 0x1 then reruns only the
              // state-dependent binding and leaves the callbacks alone.
              case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
        }

      @Override

      protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags under the lock. Bits set by a setter while
            // binding is in progress therefore trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EopSearchTransactionViewModel viewModel = mViewModel;
        EopTransactionSearchAdapter viewModelEopTransactionSearchAdapter = null;
        Function1<String, Unit> viewModelOnSearchTransaction = null;
        StateFlow<EopSearchTransactionUiState> viewModelEopSearchTransactionUiState = null;
        EopSearchTransactionUiState viewModelEopSearchTransactionUiStateValue = null;
        Function2<String, EopSuggestedTransaction, Unit> viewModelOnSuggestedTransactionClickEvent = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read ViewModel.eopTransactionSearchAdapter
                viewModelEopTransactionSearchAdapter = viewModel.getEopTransactionSearchAdapter();
                // read ViewModel.eopSearchTransactionUiState
                viewModelEopSearchTransactionUiState = viewModel.getEopSearchTransactionUiState();
            }
            // Re-registers slot 0 on every pass, so replacing the view model stops observing the
            // old flow. A null flow clears the registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEopSearchTransactionUiState);
            if (viewModelEopSearchTransactionUiState != null) {
                // read ViewModel.eopSearchTransactionUiState.getValue()
                viewModelEopSearchTransactionUiStateValue = viewModelEopSearchTransactionUiState.getValue();
            }
            // The callbacks are reread only for 0x2 or 0x4. On a plain state emission (0x1) they
            // stay null, which is why the next block uses the same 0x6 test.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read ViewModel.onSearchTransaction
                viewModelOnSearchTransaction = viewModel.getOnSearchTransaction();
                // read ViewModel.onSuggestedTransactionClickEvent
                viewModelOnSuggestedTransactionClickEvent = viewModel.getOnSuggestedTransactionClickEvent();
            }
        }
        // Example: dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so the adapter and the search-field
        // callbacks are not reapplied with null values after a state emission.
        if((dirtyFlags & 0x6L) != 0) {
                    EopSearchBindingKt.setEopTransactionSearchAdapter(this.eopAccountSuggestionList, viewModelEopTransactionSearchAdapter);
                    EopSearchBindingKt.actionDone(this.eopAccountTransactionSearchView, viewModelOnSuggestedTransactionClickEvent);
                    EopSearchBindingKt.searchTransaction(this.eopAccountTransactionSearchView, viewModelOnSearchTransaction);
        }
        if((dirtyFlags & 0x7L) != 0) {
                    // Runs for any set bit. When no view model is set, both the state and the
                    // adapter passed here are null.
                    EopSearchBindingKt.setSuggestedTransaction(this.suggestionSection, viewModelEopSearchTransactionUiStateValue, viewModelEopTransactionSearchAdapter);
        }
      }
}
