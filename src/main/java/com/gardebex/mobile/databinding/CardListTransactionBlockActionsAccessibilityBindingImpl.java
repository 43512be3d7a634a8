/*
 * Holds the views of an inflated action row so callers get its filter, search and view buttons as
 * typed fields, with no data bound to them. The public constructor scans the view tree once
 * through mapBindings into a four-slot array, and the private one casts each slot and hands the
 * buttons to the parent binding. A single dirty-flag word, guarded by the binding's own monitor,
 * links invalidateAll, hasPendingBindings and executeBindings: invalidation sets it and schedules
 * a pass, and a pass clears it.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

/**
 * Binds the accessibility variant of the transaction block actions.
 */
public class CardListTransactionBlockActionsAccessibilityBindingImpl extends CardListTransactionBlockActionsAccessibilityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root is found by its layout tag in slot 0; every other view by its id.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indexes the private constructor casts: filter_button lands in
    // bindings[1], transaction_search_button in [2], view_button in [3].
    sViewsWithIds.put(R.id.filter_button, 1);
    sViewsWithIds.put(R.id.transaction_search_button, 2);
    sViewsWithIds.put(R.id.view_button, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CardListTransactionBlockActionsAccessibilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 sizes the array as the root plus three mapped ids; a slot whose id is absent
    // from the tree stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CardListTransactionBlockActionsAccessibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable fields tracked, so onFieldChange has nothing to watch; a
    // view of another type under one of these ids fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag mapBindings matched on, now that slot 0 already holds the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Runs after the field initializer, so it replaces the all-ones start value with 0x1 and
    // schedules the first, empty pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock, so scheduling never happens while the monitor is held.
    requestRebind();
  }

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
   * The layout declares no variables, so every id is unknown here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No view carries a binding expression: a pass only clears the flags.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the word makes hasPendingBindings report false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * Read and written only inside synchronized blocks, since a plain long write is not guaranteed
   * atomic across threads.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
