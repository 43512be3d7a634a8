/*
 * Describes the search suggestion row as an abstract data-binding class with six typed view
 * fields. Instances are never built directly: the static inflate and bind methods pass the layout
 * ID to ViewDataBinding, which resolves the binding for that layout. The overloads without a
 * component argument fill in DataBindingUtil's default component, and the deprecated overloads
 * take a caller-chosen one.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemTransactionsSearchBinding extends ViewDataBinding {
  @NonNull
  public final View suggestionDivider;

  @NonNull
  public final AppCompatImageView suggestionIcon;

  @NonNull
  public final MaterialCardView suggestionIconCard;

  @NonNull
  public final AppCompatImageView suggestionRightArrow;

  @NonNull
  public final TextView suggestionSubtitle;

  @NonNull
  public final TextView suggestionTitle;

  /**
   * Protected because the class is abstract. The first three arguments go straight to
   * ViewDataBinding, and the view arguments are stored as given, with no null checks here.
   */
  protected ItemTransactionsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View suggestionDivider, AppCompatImageView suggestionIcon,
      MaterialCardView suggestionIconCard, AppCompatImageView suggestionRightArrow,
      TextView suggestionSubtitle, TextView suggestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionDivider = suggestionDivider;
    this.suggestionIcon = suggestionIcon;
    this.suggestionIconCard = suggestionIconCard;
    this.suggestionRightArrow = suggestionRightArrow;
    this.suggestionSubtitle = suggestionSubtitle;
    this.suggestionTitle = suggestionTitle;
  }

  @NonNull
  public static ItemTransactionsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default DataBindingComponent at call time, so a later change to the default
    // affects only bindings made after it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_transactions_search and returns its binding,
    // honouring attachToRoot as passed, unlike the plain view bindings, which inflate detached and
    // add the view by hand.
    return ViewDataBinding.<ItemTransactionsSearchBinding>inflateInternal(inflater, R.layout.item_transactions_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the result is
    // detached.
    return ViewDataBinding.<ItemTransactionsSearchBinding>inflateInternal(inflater, R.layout.item_transactions_search, null, false, component);
  }

  public static ItemTransactionsSearchBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's ID and casts the result to this type.
    return (ItemTransactionsSearchBinding)bind(component, view, R.layout.item_transactions_search);
  }
}
