/*
 * Implements the add-recipient button binding by tracking a dirty-flag word and applying the click
 * handler during a binding pass. setClickListener stores the listener, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets the full-rebind bit 0x2. executeBindings takes and clears the
 * flags under the object's lock, then installs the handler when either bit is set. Because the
 * constructor ends with invalidateAll, the first pass installs the handler even if no listener was
 * ever given.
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
 * Sends taps on the add-recipient button to the bound clickListener.
 */
public class InteracRecipientsListItemAddRecipientButtonBindingImpl extends InteracRecipientsListItemAddRecipientButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Left empty: no view in this layout is located by id, so mapBindings finds the root and the
    // button only through their binding tags.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public InteracRecipientsListItemAddRecipientButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 2 slots, with index 0 holding the root LinearLayout and index
    // 1 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private InteracRecipientsListItemAddRecipientButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find these views, now that the views are
    // held in fields.
    this.mboundView0.setTag(null);
    this.recipientsListItemAddRecipientButton.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first binding pass installs the click handler.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing because the full-rebind bit alone already satisfies the 0x3 test
      // in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the full-rebind bit, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4 is the same property id that setClickListener notifies with; any other id leaves the
    // binding unchanged and returns false.
    if (4 == variableId) {
      setClickListener((com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents.RecipientItemClickListener.RecipientAddRecipientItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents.RecipientItemClickListener.RecipientAddRecipientItemClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // Bit 0x1 records that the listener changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock so that a setter running at the same time sets
    // its bit again for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers the listener bit and the full-rebind bit. For example, after setClickListener
    // alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the handler is set again.
    if ((dirtyFlags & 0x3L) != 0) {
      // The listener is read at tap time, so a later setClickListener takes effect at once.
      this.recipientsListItemAddRecipientButton.setOnClickListener(v -> {
        com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents.RecipientItemClickListener.RecipientAddRecipientItemClickListener listener = mClickListener;
        if (listener != null) {
          listener.onClick();
        }
      });
    }
  }

  // dirty flags: one bit per variable, the highest for a full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
