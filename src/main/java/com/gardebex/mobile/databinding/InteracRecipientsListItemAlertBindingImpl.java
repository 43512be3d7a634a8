/*
 * Implements the alert binding: setIsVisible stores the Boolean, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets the full-rebind bit 0x2. executeBindings takes and clears the
 * flags under the lock and, when either bit is set, turns the stored value into a visibility on
 * the alert. The constructor ends with invalidateAll, so the first pass runs with a null value and
 * hides the alert until setIsVisible(true) is called.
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
 * Shows or hides the alert row from isVisible.
 */
public class InteracRecipientsListItemAlertBindingImpl extends InteracRecipientsListItemAlertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public InteracRecipientsListItemAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 2 slots: index 0 for the root FrameLayout and index 1 for the alert; no
    // view is looked up by id here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private InteracRecipientsListItemAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.gardebex.dsd.alerts.DsdAlert) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags that mapBindings used to locate the views.
    this.recipientsListItemAlert.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first binding pass applies a visibility even before
    // setIsVisible is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing because bit 0x2 alone already passes the 0x3 test in
      // executeBindings.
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
    // 11 is the property id that setIsVisible also notifies with; any other id returns false and
    // changes nothing.
    if (11 == variableId) {
      setIsVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsVisible(@Nullable java.lang.Boolean isVisible) {
    this.mIsVisible = isVisible;
    synchronized(this) {
      // Bit 0x1 records that isVisible changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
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
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under the lock so that a setter racing with this pass sets
      // its bit again for the next pass.
      mDirtyFlags = 0;
    }
    // Read once so that both the test and the visibility computation use the same value.
    java.lang.Boolean isVisible = mIsVisible;
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox maps null to false. For example, null or FALSE gives GONE, which removes the
      // alert from the layout entirely, while TRUE gives VISIBLE.
      int visibility = androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
      this.recipientsListItemAlert.setVisibility(visibility);
    }
  }

  // dirty flags: one bit per variable, the highest for a full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
