/*
 * Implements the base_card_details_layout binding. Two static tables tell mapBindings where each
 * view goes in a five-slot array. Slot 0 is the root ConstraintLayout and slot 1 is the
 * ViewFlipper, which holds the included credit_card_base_layout in slot 3. Slots 2 and 4 are found
 * by id. The constructor passes the slots to the superclass, links the included binding and marks
 * everything dirty. The layout declares no variables, so executeBindings only clears the dirty
 * flags and runs the included binding.
 */
package com.gardebex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gardebex.mobile.R;

public class BaseCardDetailsLayoutBindingImpl extends BaseCardDetailsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 5 is the number of slots mapBindings fills, indices 0 through 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Index 1 names the ViewFlipper that contains the include; its binding is stored in slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"credit_card_base_layout"},
        new int[] {3},
        new int[] {R.layout.credit_card_base_layout});
    sViewsWithIds = new SparseIntArray();
    // Views located by id rather than by binding tag; secondary_view goes to slot 2 and
    // card_detail_toolbar to slot 4.
    sViewsWithIds.put(R.id.secondary_view, 2);
    sViewsWithIds.put(R.id.card_detail_toolbar, 4);
  }

  public BaseCardDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root once, using sIncludes and sViewsWithIds to fill the
    // five-element array passed to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BaseCardDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the local field count: the included binding is observed as local field 0.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      , (com.gardebex.mobile.databinding.CreditCardBaseLayoutBinding) bindings[3]
      , (android.widget.ViewFlipper) bindings[1]
      , bindings[2] != null ? com.gardebex.mobile.databinding.ActivitySecondLevelActionBinding.bind((android.view.View) bindings[2]) : null
      );
    // Clears the tag mapBindings used to place this view, which is no longer needed once the view
    // is stored.
    this.baseCardDetailsConstraintLayout.setTag(null);
    // Registers the included binding as a child, so it reports changes through onFieldChange with
    // local field 0.
    setContainedBinding(this.creditCardIncludedBaseLayout);
    this.creditCardViewFlip.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings so the included layout is bound before it is drawn.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 in the mapping at the end of the class; it marks a full rebind with no
        // variable behind it.
        mDirtyFlags = 0x2L;
    }
    creditCardIncludedBaseLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Unexecuted work in the included binding counts as pending here as well.
    if (creditCardIncludedBaseLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any id is accepted and the value is ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included binding observes the same lifecycle.
    creditCardIncludedBaseLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding, the only observed field, so other ids return
        // false.
        return onChangeCreditCardIncludedBaseLayout((com.gardebex.mobile.databinding.CreditCardBaseLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCreditCardIncludedBaseLayout(
      com.gardebex.mobile.databinding.CreditCardBaseLayoutBinding CreditCardIncludedBaseLayout,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Only fieldId 0 sets flag 0x1 and reports a change; any other fieldId returns false
            // without marking anything.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before work starts, so a change that arrives during
        // execution marks the binding dirty again.
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings; this layout has no expressions of its own.
    executeBindingsOn(creditCardIncludedBaseLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): creditCardIncludedBaseLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
