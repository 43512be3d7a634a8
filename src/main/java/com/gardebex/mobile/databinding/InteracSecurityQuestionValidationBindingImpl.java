/*
 * Fills the security question layout: the question text follows the current InteracOrder, while
 * the view model is only stored. Each setter records its bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears the bits, and rewrites the question only when the order bit or
 * the full-rebind bit is set. The button, answer field and title are only looked up here.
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
 * Shows the received transfer's security question; the answer and the button are handled by the fragment.
 */
public class InteracSecurityQuestionValidationBindingImpl extends InteracSecurityQuestionValidationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The question view, in slot 1, has no id in this table and is found by its binding tag
    // instead. Every slot number must match its cast in the private constructor.
    sViewsWithIds.put(R.id.securityQuestionValidationButton, 2);
    sViewsWithIds.put(R.id.securityQuestionValidationResponseInput, 3);
    sViewsWithIds.put(R.id.securityQuestionValidationTitle, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public InteracSecurityQuestionValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots: the root and four child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private InteracSecurityQuestionValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both tagged views drop their tags once mapped, so the tags only serve the lookup.
    this.securityQuestionValidationQuestion.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit. It falls inside executeBindings' mask 0x6, so a full pass
      // always rewrites the question.
      mDirtyFlags = 0x4L;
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
    // Ids 26 and 6 route to the two setters. Any other id returns false.
    if (26 == variableId) {
      setViewmodel((com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel) variable);
    }
    else if (6 == variableId) {
      setInteracOrder((com.gardebex.mobile.data.local.interac.InteracOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.reception.InteracReceptionViewModel viewmodel) {
    this.mViewmodel = viewmodel;
    synchronized(this) {
      // The view-model bit lies outside the mask: 0x1 & 0x6 = 0. Setting only the view model
      // therefore rebinds no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setInteracOrder(@Nullable com.gardebex.mobile.data.local.interac.InteracOrder interacOrder) {
    this.mInteracOrder = interacOrder;
    synchronized(this) {
      // The order bit lies inside the mask: 0x2 & 0x6 = 2. The next pass therefore rewrites the
      // question.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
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
      mDirtyFlags = 0;
    }
    com.gardebex.mobile.data.local.interac.InteracOrder interacOrder = mInteracOrder;
    java.lang.String question = null;
    if ((dirtyFlags & 0x6L) != 0) {
      // A null order or null transfer details leaves question null, so setText clears the old
      // question instead of keeping it. getTransferDetails is called again after its null check,
      // not read once.
      if (interacOrder != null && interacOrder.getTransferDetails() != null) {
        question = interacOrder.getTransferDetails().getSecurityQuestion();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityQuestionValidationQuestion, question);
    }
  }

  // dirty flags: one bit per variable, the highest for a full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
