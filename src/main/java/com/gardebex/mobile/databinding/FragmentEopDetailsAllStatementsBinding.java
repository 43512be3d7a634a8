/*
 * Holds typed references to the seven views of the fragment_eop_details_all_statements layout: an
 * error alert, a download-all card with its title, subtitle and button, a scroll container and a
 * statement list. It also holds two bindable variables, a view status and an
 * EopAllStatementViewModel. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. Both setters are abstract, and the getters only return the fields those setters
 * write.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus;
import com.gardebex.mobile.ui.detailscompte.statement.EopAllStatementViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

    public abstract class FragmentEopDetailsAllStatementsBinding extends ViewDataBinding {
      /**
       * The constructor assigns the views strictly in parameter order, so a subclass must pass
       * them in that same sequence.
       */
      @NonNull

      public  final DsdAlert allStatementsError;
      @NonNull

      public  final MaterialButton downloadAllZipButton;
      @NonNull

      public  final MaterialCardView downloadAllZipCard;
      @NonNull

      public  final TextView downloadAllZipSubtitle;
      @NonNull

      public  final TextView downloadAllZipTitle;
      @NonNull

      public  final NestedScrollView eopAllStatementsLayout;
      @NonNull

      public  final RecyclerView eopStatementList;
      /**
       * A second bindable variable next to the view model. It is null until setStatus assigns it.
       */
      @Bindable

      protected  EOPStatementViewStatus mStatus;
      /**
       * Null until setViewModel assigns it, so getViewModel can return null.
       */
      @Bindable

      protected  EopAllStatementViewModel mViewModel;

      /**
       * _localFieldCount tells ViewDataBinding how many observed fields the subclass registers.
       * The seven views are stored without null checks.
       */
      protected FragmentEopDetailsAllStatementsBinding(Object _bindingComponent,View _root,int _localFieldCount
            ,DsdAlert allStatementsError,MaterialButton downloadAllZipButton,MaterialCardView downloadAllZipCard,TextView downloadAllZipSubtitle,TextView downloadAllZipTitle,NestedScrollView eopAllStatementsLayout,RecyclerView eopStatementList){
         super(_bindingComponent, _root, _localFieldCount);
         this.allStatementsError = allStatementsError;
         this.downloadAllZipButton = downloadAllZipButton;
         this.downloadAllZipCard = downloadAllZipCard;
         this.downloadAllZipSubtitle = downloadAllZipSubtitle;
         this.downloadAllZipTitle = downloadAllZipTitle;
         this.eopAllStatementsLayout = eopAllStatementsLayout;
         this.eopStatementList = eopStatementList;
         }

      /**
       * Abstract so the implementing class can flag the binding dirty and request a rebind when
       * the status changes.
       */
      public abstract void setStatus(@Nullable EOPStatementViewStatus status);

      @Nullable

      public EOPStatementViewStatus getStatus(){
          return mStatus;
      }

      /**
       * Abstract for the same reason as setStatus. The two variables are set independently of each
       * other.
       */
      public abstract void setViewModel(@Nullable EopAllStatementViewModel viewModel);

      @Nullable

      public EopAllStatementViewModel getViewModel(){
          return mViewModel;
      }
    @NonNull

      public static FragmentEopDetailsAllStatementsBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot){
        // With a non-null root and attachToRoot true, the layout is added to root. Otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    @Deprecated

      public static FragmentEopDetailsAllStatementsBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable Object component){
        // Inflates the statements layout id through ViewDataBinding, which creates the binding
        // class matching that layout.
        return ViewDataBinding.<FragmentEopDetailsAllStatementsBinding>inflateInternal(inflater, R.layout.fragment_eop_details_all_statements, root, attachToRoot, component);
        }
    @NonNull

      public static FragmentEopDetailsAllStatementsBinding inflate(@NonNull LayoutInflater inflater){
        // Returns a detached binding that the caller must add to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    @Deprecated

      public static FragmentEopDetailsAllStatementsBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component){
        // A null root with false means the top-level layout parameters are not resolved against
        // any parent.
        return ViewDataBinding.<FragmentEopDetailsAllStatementsBinding>inflateInternal(inflater, R.layout.fragment_eop_details_all_statements, null, false, component);
        }
    @NonNull

      public static FragmentEopDetailsAllStatementsBinding bind(@NonNull View view){
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    @Deprecated

      public static FragmentEopDetailsAllStatementsBinding bind(@NonNull View view,@Nullable Object component){
        // The cast assumes the view was inflated from the statements layout.
        return (FragmentEopDetailsAllStatementsBinding)bind(component, view, R.layout.fragment_eop_details_all_statements);
        }

          }
