/*
 * Maps the page's root ConstraintLayout and its RecyclerView, and holds a view model that no view
 * expression reads. Setting the view model marks a dirty bit and asks for a rebind. The rebind
 * pass then clears every bit without touching any view.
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
 * Holds the recipients view model; the list rows are bound by the fragment's adapter.
 */
public class InteracRecipientsListPageBindingImpl extends InteracRecipientsListPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the list has an id. The root in slot 0 is found by its layout tag. Slot 1 must match
    // the RecyclerView cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recipientsList, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InteracRecipientsListPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots: 0 for the root and 1 for the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private InteracRecipientsListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag only serves to find it while mapping, so it is cleared before setRootTag
    // runs.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This sets bit 0x2 alone, which also clears the view-model bit 0x1, so the pending pass
      // counts as a full one.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 26 is the one this binding routes to setViewmodel. Any other id returns false and leaves
    // the variable unset.
    if (26 == variableId) {
      setViewmodel((com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel viewmodel) {
    this.mViewmodel = viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the same lock the setters use. A setter that runs
      // during this pass sets its bit again for the next pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No view reads the view model directly: the rows come from the fragment's adapter.
  }

  // dirty flags: one bit per variable, the highest for a full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
