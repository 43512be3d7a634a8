/*
 * Concrete binding for the transfers list that only caches views: it keeps the root
 * ConstraintLayout and the three id views, observes no fields and binds no expressions.
 * setViewmodel stores the view model without touching the dirty flags, so setting it never
 * triggers a rebind, and executeBindings only clears the flags.
 */
package com.gardebex.mobile.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class InteracTransfersListBindingImpl extends InteracTransfersListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root; slots 1 to 3 hold the list, spacer and button, in the order the
    // constructor casts them.
    sViewsWithIds.put(R.id.transfers_list, 1);
    sViewsWithIds.put(R.id.space, 2);
    sViewsWithIds.put(R.id.transfersListMakeETransferButton, 3);
  }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public InteracTransfersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InteracTransfersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Space) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit ever set here; it marks the binding pending until executeBindings
      // clears it.
      mDirtyFlags = 0x2L;
    }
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (26 == variableId) {
      setViewmodel((com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel Viewmodel) {
    // No dirty bit, notifyPropertyChanged or rebind request follows, so the layout does not react
    // to a new view model.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0 in the constructor), so no change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
