/*
 * Feeds the detail screen from an EopTransactionDetailViewModel. Whenever its transactionDetail
 * StateFlow emits or the view model is replaced, the current EopTransactionDetail value goes to
 * the three EopTransactionDetailBindingKt adapters for the notes block, the error alert and the
 * simplified info block. mDirtyFlags uses 0x1 for a flow emission, 0x2 for a new view model and
 * 0x4 for invalidateAll. All three bits fall inside the single 0x7 mask, so any change reruns all
 * three adapters.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.EopTransactionDetail;
import com.gardebex.mobile.ui.detailscompte.transaction.TransactionSimplifiedInfoLayout;
import com.gardebex.mobile.ui.detailscompte.transaction.detail.EopTransactionDetailBindingKt;
import com.gardebex.mobile.ui.detailscompte.transaction.detail.EopTransactionDetailViewModel;
import com.gardebex.mobile.ui.detailscompte.transaction.note.TransactionNotesLayout;

import kotlinx.coroutines.flow.StateFlow;

      public class FragmentEopAccountTransactionDetailBindingImpl extends FragmentEopAccountTransactionDetailBinding {

      @Nullable

      private static final ViewDataBinding.IncludedLayouts sIncludes = null;@Nullable

      private static final SparseIntArray sViewsWithIds = null;
      // views

      @NonNull
      private final NestedScrollView mboundView0;

      // dirty flag

      private  long mDirtyFlags =-1L;

      public FragmentEopAccountTransactionDetailBindingImpl(@Nullable  DataBindingComponent bindingComponent,@NonNull  View root){
        // mapBindings fills 4 slots: the root scroll view, the alert, the info block and the notes
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
      private FragmentEopAccountTransactionDetailBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // One observed local field, slot 0, which holds the transactionDetail StateFlow.
        super(bindingComponent, root, 1
            , (TransactionNotesLayout) bindings[3]
            , (DsdAlert) bindings[1]
            , (TransactionSimplifiedInfoLayout) bindings[2]
            );
        this.interacDetailAdditionalNotesBlock.setTag(null);
        // The root is not part of the base class's fields, so this class reads it from slot 0
        // itself.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.transactionDetailErrorAlert.setTag(null);
        this.transactionDetailSimplifiedBlock.setTag(null);
        setRootTag(root);
        // Schedules an initial full bind so the three blocks show the starting detail value.
        invalidateAll();
        }

      @Override

      public void invalidateAll(){
        synchronized(this) {
            // Assigns 0x4 instead of ORing it in. Since 0x4 & 0x7 is non-zero, the next pass
            // reruns every adapter.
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
            // Only variable id 25 is accepted. Any other id returns false and leaves the binding
            // unchanged.
            if (25 == variableId) {
              setViewModel((EopTransactionDetailViewModel) variable);
            }
            else {
            variableSet = false;
            }
            return variableSet;
        }

      @Override

      public void setViewModel(@Nullable EopTransactionDetailViewModel ViewModel){
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread transactionDetail from the new model and move the
            // flow registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
        }

      @Override

      protected boolean onFieldChange(int localFieldId,@Nullable  Object object,int fieldId){
        switch (localFieldId) {
              case 0 :
                    // Only local field 0, the detail flow, is observed. All other ids report no
                    // change.
                    return onChangeViewModelTransactionDetail((StateFlow<EopTransactionDetail>) object, fieldId);
              }
            return false;
        }
      private boolean onChangeViewModelTransactionDetail(StateFlow<EopTransactionDetail> ViewModelTransactionDetail, int fieldId) {
        switch (fieldId) {
              // fieldId 0 signals a new flow value. Bit 0x1 rebinds the three blocks from that
              // value.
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
            // Reads and clears the flags atomically, so a change flagged during this pass
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EopTransactionDetailViewModel viewModel = mViewModel;
        StateFlow<EopTransactionDetail> viewModelTransactionDetail = null;
        EopTransactionDetail viewModelTransactionDetailValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read ViewModel.transactionDetail
                viewModelTransactionDetail = viewModel.getTransactionDetail();
            }
            // Moves observation to the current flow on each pass. A null flow, meaning no view
            // model is set, clears the registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTransactionDetail);
            if (viewModelTransactionDetail != null) {
                // read ViewModel.transactionDetail.getValue()
                viewModelTransactionDetailValue = viewModelTransactionDetail.getValue();
            }
        }
        // When no view model is set, all three adapters receive null.
        if((dirtyFlags & 0x7L) != 0) {
                    EopTransactionDetailBindingKt.transactionNote(this.interacDetailAdditionalNotesBlock, viewModelTransactionDetailValue);
                    EopTransactionDetailBindingKt.setErrorAlert(this.transactionDetailErrorAlert, viewModelTransactionDetailValue);
                    EopTransactionDetailBindingKt.transactionBaseInfo(this.transactionDetailSimplifiedBlock, viewModelTransactionDetailValue);
        }
      }
}
