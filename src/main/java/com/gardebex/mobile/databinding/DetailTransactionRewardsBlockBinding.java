/*
 * Wraps the detail_transaction_rewards_block layout so callers reach its four child views through
 * typed fields instead of repeated lookups. Callers either inflate the layout, which then runs
 * bind, or pass an existing root straight to bind. bind resolves every child before it builds the
 * object, so a finished instance never holds a null view. The root must be a LinearLayout, because
 * bind casts it without checking.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.label.DsdLabel;
import com.gardebex.mobile.R;

public final class DetailTransactionRewardsBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailTransactionRewardsBlockCategory;

  @NonNull
  public final TextView detailTransactionRewardsBlockCategoryName;

  @NonNull
  public final DsdLabel detailTransactionRewardsBlockPercentage;

  /**
   * Looked up by R.id.transactionSeparator, the same ID name the status and user-info blocks use;
   * the search is scoped to this binding's root, so each block resolves its own separator.
   */
  @NonNull
  public final View transactionSeparator;

  private DetailTransactionRewardsBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailTransactionRewardsBlockCategory,
      @NonNull TextView detailTransactionRewardsBlockCategoryName,
      @NonNull DsdLabel detailTransactionRewardsBlockPercentage,
      @NonNull View transactionSeparator) {
    this.rootView = rootView;
    this.detailTransactionRewardsBlockCategory = detailTransactionRewardsBlockCategory;
    this.detailTransactionRewardsBlockCategoryName = detailTransactionRewardsBlockCategoryName;
    this.detailTransactionRewardsBlockPercentage = detailTransactionRewardsBlockPercentage;
    this.transactionSeparator = transactionSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTransactionRewardsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailTransactionRewardsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, so the parent only supplies
    // layout params and the view is added by hand below; if attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.detail_transaction_rewards_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTransactionRewardsBlockBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the error.
    int id;
    // The labeled block is the single exit for every failed lookup: a break skips the constructor
    // call and falls through to the throw, with id still holding the ID that was not found.
    // Lookups run in field order, so when several views are missing only the first, the category
    // view, is reported.
    missingId: {
      id = R.id.detail_transaction_rewards_block_category;
      TextView detailTransactionRewardsBlockCategory = ViewBindings.findChildViewById(rootView, id);
      if (detailTransactionRewardsBlockCategory == null) {
        break missingId;
      }

      id = R.id.detail_transaction_rewards_block_category_name;
      TextView detailTransactionRewardsBlockCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (detailTransactionRewardsBlockCategoryName == null) {
        break missingId;
      }

      id = R.id.detail_transaction_rewards_block_percentage;
      DsdLabel detailTransactionRewardsBlockPercentage = ViewBindings.findChildViewById(rootView, id);
      if (detailTransactionRewardsBlockPercentage == null) {
        break missingId;
      }

      id = R.id.transactionSeparator;
      View transactionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (transactionSeparator == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DetailTransactionRewardsBlockBinding((LinearLayout) rootView,
          detailTransactionRewardsBlockCategory, detailTransactionRewardsBlockCategoryName,
          detailTransactionRewardsBlockPercentage, transactionSeparator);
    }
    // getResourceName turns the numeric ID into its package:type/name form, for example ending in
    // id/transactionSeparator, so the message points at the XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
