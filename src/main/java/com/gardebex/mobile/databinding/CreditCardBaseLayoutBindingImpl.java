/*
 * Concrete data binding for credit_card_base_layout. The public constructor maps the layout's
 * views into an eight-slot array, passes the slots to the parent's fields, then schedules a first
 * binding pass. No variables are stored and no fields are observed, so each pass only clears the
 * dirty flags.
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
 * The Credit Card base layout binding implementation.
 */
public class CreditCardBaseLayoutBindingImpl extends CreditCardBaseLayoutBinding {

  @SuppressWarnings("unused")
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slot indexes in the array built by mapBindings. Slot 0 is
    // left for the root, which becomes cardCreditCoordinatorLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.collapsing_toolbar, 2);
    sViewsWithIds.put(R.id.card_credit_info_fragment, 3);
    sViewsWithIds.put(R.id.card_credit_tabs, 4);
    sViewsWithIds.put(R.id.cardDetails_dropdown, 5);
    sViewsWithIds.put(R.id.cardDetails_dropdown_menu_close, 6);
    sViewsWithIds.put(R.id.card_credit_details_viewpager, 7);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * it to one bit.
   */
  private long mDirtyFlags = -1L;

  /**
   * Instantiates a new Credit card base layout binding impl.
   *
   * @param bindingComponent the binding component
   * @param root             the root
   */
  public CreditCardBaseLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the root in slot 0 plus the seven mapped views in slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CreditCardBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, which matches onFieldChange observing nothing.
    super(bindingComponent, root, 0 
, (com.google.android.material.appbar.AppBarLayout) bindings[1]
, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
, (androidx.viewpager2.widget.ViewPager2) bindings[7]
, (android.widget.FrameLayout) bindings[3]
, (com.google.android.material.tabs.TabLayout) bindings[4]
, (com.google.android.material.textfield.TextInputLayout) bindings[5]
, (android.widget.AutoCompleteTextView) bindings[6]
, (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
);
    // Clears the tag that mapBindings used to locate the root, now that the slot array is built.
    this.cardCreditCoordinatorLayout.setTag(null);
    // Stores this binding on the root view so that it can later be looked up from that view, for
    // example through DataBindingUtil.getBinding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Under the instance lock, the flags are reset to the single bit this layout uses, and
        // requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any variable id and stores nothing.
    return variableSet;
  }
}
