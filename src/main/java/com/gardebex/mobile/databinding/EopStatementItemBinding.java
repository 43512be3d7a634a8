/*
 * Declares the abstract data binding for eop_statement_item, with six required views and a
 * nullable EopStatementModel variable named model. The static inflate and bind methods pass the
 * layout id to the data binding library, which creates the concrete subclass. Callers then supply
 * the model through setModel, whose implementation refreshes the views.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.statement.EopStatementModel;

public abstract class EopStatementItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout descriptionSection;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView mergedStatementDescription;

  @NonNull
  public final AppCompatImageView statementArrow;

  @NonNull
  public final AppCompatTextView statementDescription;

  @NonNull
  public final AppCompatTextView statementTitle;

  /**
   * Holds the current statement model. The subclass's setModel writes it and getModel returns it;
   * it is null until a model is supplied.
   */
  @Bindable
  protected EopStatementModel mModel;

  /**
   * Stores views the subclass has already found. The statement arrow is among them, although the
   * subclass binds no data to it.
   */
  protected EopStatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout descriptionSection, View divider,
      AppCompatTextView mergedStatementDescription, AppCompatImageView statementArrow,
      AppCompatTextView statementDescription, AppCompatTextView statementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionSection = descriptionSection;
    this.divider = divider;
    this.mergedStatementDescription = mergedStatementDescription;
    this.statementArrow = statementArrow;
    this.statementDescription = statementDescription;
    this.statementTitle = statementTitle;
  }

  public abstract void setModel(@Nullable EopStatementModel model);

  @Nullable
  public EopStatementModel getModel() {
    return mModel;
  }

  @NonNull
  public static EopStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload, where attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EopStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EopStatementItemBinding>inflateInternal(inflater, R.layout.eop_statement_item, root, attachToRoot, component);
  }

  @NonNull
  public static EopStatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EopStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and gets no layout parameters from a parent.
    return ViewDataBinding.<EopStatementItemBinding>inflateInternal(inflater, R.layout.eop_statement_item, null, false, component);
  }

  public static EopStatementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EopStatementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type, so the view must come from eop_statement_item.
    return (EopStatementItemBinding)bind(component, view, R.layout.eop_statement_item);
  }
}
