/*
 * Holds typed references to the five views of the fragment_eop_account_search_transactions layout
 * and to the bindable search view model, and offers static factories that inflate or bind that
 * layout. The public overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one, and those hand the layout id to ViewDataBinding's
 * inflateInternal or bind. A concrete subclass supplies setViewModel, and getViewModel reads back
 * the field that setter writes.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.dsd.textfield.DsdTextInputField;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.transaction.search.EopSearchTransactionViewModel;
import com.google.android.material.card.MaterialCardView;

    public abstract class FragmentEopAccountSearchTransactionsBinding extends ViewDataBinding {
      /**
       * The two cards arrive in the order no-result card, then result card, so a subclass must
       * pass its views in exactly the constructor's parameter order.
       */
      @NonNull

      public  final MaterialCardView eopAccountSearchNoResultBloc;
      @NonNull

      public  final MaterialCardView eopAccountSearchResultBloc;
      @NonNull

      public  final RecyclerView eopAccountSuggestionList;
      @NonNull

      public  final DsdTextInputField eopAccountTransactionSearchView;
      @NonNull

      public  final LinearLayout suggestionSection;
      /**
       * Stays null until a subclass's setViewModel assigns it, so getViewModel can return null.
       */
      @Bindable

      protected  EopSearchTransactionViewModel mViewModel;

      /**
       * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
       * register. The five views are stored as given, and none of them is checked for null here.
       */
      protected FragmentEopAccountSearchTransactionsBinding(Object _bindingComponent,View _root,int _localFieldCount
            ,MaterialCardView eopAccountSearchNoResultBloc,MaterialCardView eopAccountSearchResultBloc,RecyclerView eopAccountSuggestionList,DsdTextInputField eopAccountTransactionSearchView,LinearLayout suggestionSection){
         super(_bindingComponent, _root, _localFieldCount);
         this.eopAccountSearchNoResultBloc = eopAccountSearchNoResultBloc;
         this.eopAccountSearchResultBloc = eopAccountSearchResultBloc;
         this.eopAccountSuggestionList = eopAccountSuggestionList;
         this.eopAccountTransactionSearchView = eopAccountTransactionSearchView;
         this.suggestionSection = suggestionSection;
         }

      /**
       * Abstract so that the implementation can mark the binding dirty and schedule a rebind when
       * it stores the model.
       */
      public abstract void setViewModel(@Nullable EopSearchTransactionViewModel viewModel);

      @Nullable

      public EopSearchTransactionViewModel getViewModel(){
          return mViewModel;
      }
    @NonNull

      public static FragmentEopAccountSearchTransactionsBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    @Deprecated

      public static FragmentEopAccountSearchTransactionsBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable Object component){
        // Inflates the layout id through ViewDataBinding, which builds the binding class matching
        // that layout for the new views.
        return ViewDataBinding.<FragmentEopAccountSearchTransactionsBinding>inflateInternal(inflater, R.layout.fragment_eop_account_search_transactions, root, attachToRoot, component);
        }
    @NonNull

      public static FragmentEopAccountSearchTransactionsBinding inflate(@NonNull LayoutInflater inflater){
        // Inflates without a parent, so the result is detached and must be added to a container by
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    @Deprecated

      public static FragmentEopAccountSearchTransactionsBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component){
        // A null root with attachToRoot false means the top-level layout parameters are not
        // resolved against any parent.
        return ViewDataBinding.<FragmentEopAccountSearchTransactionsBinding>inflateInternal(inflater, R.layout.fragment_eop_account_search_transactions, null, false, component);
        }
    @NonNull

      public static FragmentEopAccountSearchTransactionsBinding bind(@NonNull View view){
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    @Deprecated

      public static FragmentEopAccountSearchTransactionsBinding bind(@NonNull View view,@Nullable Object component){
        // The cast assumes the view was inflated from this same layout.
        return (FragmentEopAccountSearchTransactionsBinding)bind(component, view, R.layout.fragment_eop_account_search_transactions);
        }

          }
