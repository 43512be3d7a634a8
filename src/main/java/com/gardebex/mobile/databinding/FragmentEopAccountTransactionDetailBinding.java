/*
 * Holds the three views of the fragment_eop_account_transaction_detail layout, namely a notes
 * block, an error alert and a simplified info block, together with the bindable detail view model.
 * It offers static factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. Storing the view model is left abstract for the implementing class.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.transaction.TransactionSimplifiedInfoLayout;
import com.gardebex.mobile.ui.detailscompte.transaction.detail.EopTransactionDetailViewModel;
import com.gardebex.mobile.ui.detailscompte.transaction.note.TransactionNotesLayout;

    public abstract class FragmentEopAccountTransactionDetailBinding extends ViewDataBinding {
      @NonNull

      public  final TransactionNotesLayout interacDetailAdditionalNotesBlock;
      @NonNull

      public  final DsdAlert transactionDetailErrorAlert;
      @NonNull

      public  final TransactionSimplifiedInfoLayout transactionDetailSimplifiedBlock;
      /**
       * Stays null until the subclass's setViewModel assigns it, so getViewModel may return null.
       */
      @Bindable

      protected  EopTransactionDetailViewModel mViewModel;

      /**
       * Views must be passed in parameter order: notes block, error alert, simplified info block.
       * _localFieldCount sizes the set of observed fields the subclass registers.
       */
      protected FragmentEopAccountTransactionDetailBinding(Object _bindingComponent,View _root,int _localFieldCount
            ,TransactionNotesLayout interacDetailAdditionalNotesBlock,DsdAlert transactionDetailErrorAlert,TransactionSimplifiedInfoLayout transactionDetailSimplifiedBlock){
         super(_bindingComponent, _root, _localFieldCount);
         this.interacDetailAdditionalNotesBlock = interacDetailAdditionalNotesBlock;
         this.transactionDetailErrorAlert = transactionDetailErrorAlert;
         this.transactionDetailSimplifiedBlock = transactionDetailSimplifiedBlock;
         }

      /**
       * Abstract so the implementation can flag the binding dirty and request a rebind whenever
       * the model is stored.
       */
      public abstract void setViewModel(@Nullable EopTransactionDetailViewModel viewModel);

      @Nullable

      public EopTransactionDetailViewModel getViewModel(){
          return mViewModel;
      }
    @NonNull

      public static FragmentEopAccountTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot){
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        // Otherwise root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    @Deprecated

      public static FragmentEopAccountTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable Object component){
        // Inflation runs through ViewDataBinding so that the binding class matching this layout id
        // is built for the new views.
        return ViewDataBinding.<FragmentEopAccountTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_eop_account_transaction_detail, root, attachToRoot, component);
        }
    @NonNull

      public static FragmentEopAccountTransactionDetailBinding inflate(@NonNull LayoutInflater inflater){
        // Returns a binding whose root has no parent, so the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    @Deprecated

      public static FragmentEopAccountTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component){
        // A null root with false leaves the top-level layout parameters unresolved against a
        // parent.
        return ViewDataBinding.<FragmentEopAccountTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_eop_account_transaction_detail, null, false, component);
        }
    @NonNull

      public static FragmentEopAccountTransactionDetailBinding bind(@NonNull View view){
        // Wraps a view that is already inflated instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    @Deprecated

      public static FragmentEopAccountTransactionDetailBinding bind(@NonNull View view,@Nullable Object component){
        // The cast assumes the view was inflated from this detail layout.
        return (FragmentEopAccountTransactionDetailBinding)bind(component, view, R.layout.fragment_eop_account_transaction_detail);
        }

          }
