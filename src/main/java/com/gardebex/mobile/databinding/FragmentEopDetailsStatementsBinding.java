/*
 * Declares the data-binding type for the statements layout. Public fields expose ten views, and
 * two bindable variables, a status and a view model, are stored here with getters. The setters are
 * left to a subclass, which decides how each change reaches the views. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with the statements layout resource, using the
 * default binding component unless one is passed.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.dsd.banners.DsdBanner;
import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.statement.EOPStatementViewStatus;
import com.gardebex.mobile.ui.detailscompte.statement.EopStatementViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentEopDetailsStatementsBinding extends ViewDataBinding {
  @NonNull
  public final CardView eopInformationAccountDetails;

  @NonNull
  public final TextView eopInformationAccountDetailsTitle;

  @NonNull
  public final RecyclerView eopStatementList;

  @NonNull
  public final DsdAlert eopStatementsUnavailableAlert;

  @NonNull
  public final MaterialCardView moreStatementCard;

  @NonNull
  public final AppCompatImageView moreStatementsArrow;

  @NonNull
  public final TextView moreStatementsBody;

  @NonNull
  public final TextView moreStatementsTitle;

  @NonNull
  public final ConstraintLayout seeAll;

  @NonNull
  public final DsdBanner tranferScheduleImprovementBanner;

  /**
   * Backing field for the status variable; written by the subclass setter and read by getStatus.
   */
  @Bindable
  protected EOPStatementViewStatus mStatus;

  /**
   * Backing field for the view model; the subclass setter writes it and schedules a rebind, and
   * the subclass's executeBindings reads it.
   */
  @Bindable
  protected EopStatementViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may watch. The
   * views arrive already looked up by the subclass, so the constructor only stores them.
   */
  protected FragmentEopDetailsStatementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView eopInformationAccountDetails,
      TextView eopInformationAccountDetailsTitle, RecyclerView eopStatementList,
      DsdAlert eopStatementsUnavailableAlert, MaterialCardView moreStatementCard,
      AppCompatImageView moreStatementsArrow, TextView moreStatementsBody,
      TextView moreStatementsTitle, ConstraintLayout seeAll,
      DsdBanner tranferScheduleImprovementBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eopInformationAccountDetails = eopInformationAccountDetails;
    this.eopInformationAccountDetailsTitle = eopInformationAccountDetailsTitle;
    this.eopStatementList = eopStatementList;
    this.eopStatementsUnavailableAlert = eopStatementsUnavailableAlert;
    this.moreStatementCard = moreStatementCard;
    this.moreStatementsArrow = moreStatementsArrow;
    this.moreStatementsBody = moreStatementsBody;
    this.moreStatementsTitle = moreStatementsTitle;
    this.seeAll = seeAll;
    this.tranferScheduleImprovementBanner = tranferScheduleImprovementBanner;
  }

  /**
   * Abstract so the subclass decides whether setting the status marks anything dirty or schedules
   * a rebind.
   */
  public abstract void setStatus(@Nullable EOPStatementViewStatus status);

  @Nullable
  public EOPStatementViewStatus getStatus() {
    return mStatus;
  }

  public abstract void setViewModel(@Nullable EopStatementViewModel viewModel);

  @Nullable
  public EopStatementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEopDetailsStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; all four inflate overloads end in inflateInternal
    // with the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopDetailsStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding that matches it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEopDetailsStatementsBinding>inflateInternal(inflater, R.layout.fragment_eop_details_statements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEopDetailsStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopDetailsStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root carries no parent layout params until a caller adds
    // it.
    return ViewDataBinding.<FragmentEopDetailsStatementsBinding>inflateInternal(inflater, R.layout.fragment_eop_details_statements, null, false, component);
  }

  @NonNull
  public static FragmentEopDetailsStatementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEopDetailsStatementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this view and layout; the cast assumes the
    // view was inflated from the statements layout.
    return (FragmentEopDetailsStatementsBinding)bind(component, view, R.layout.fragment_eop_details_statements);
  }
}
