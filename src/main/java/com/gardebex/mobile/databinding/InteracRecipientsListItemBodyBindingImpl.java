/*
 * Implements the recipient row binding with one dirty bit per variable: 0x1 for the recipient, 0x2
 * for the click listener and 0x4 for a full rebind. The setters store the value, set their bit,
 * notify the property and request a rebind. executeBindings takes the flags under the lock,
 * rewrites the name and contact texts when the recipient or full bit is set, and installs the
 * row's click handler only on a full rebind. The handler reads both fields when tapped, so a later
 * change to either one needs no new handler.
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
 * Fills a recipient row from recipient and sends taps on the row to clickListener with that recipient.
 */
public class InteracRecipientsListItemBodyBindingImpl extends InteracRecipientsListItemBodyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The arrow has no binding tag, so mapBindings finds it by this id and puts it in slot 3.
    sViewsWithIds.put(R.id.recipientsListItemArrow, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InteracRecipientsListItemBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 slots are 0 for the root ConstraintLayout, 1 for the name, 2 for the contact and 3 for
    // the arrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InteracRecipientsListItemBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tagged views are cleared; the arrow, which was found by id, has no tag to clear.
    this.recipientsListItemContact.setTag(null);
    this.recipientsListItemName.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first binding pass both fills the texts and installs the
    // handler.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4 because that bit alone passes both the 0x5 and the 0x4 tests in
      // executeBindings.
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
    // 18 and 4 are the property ids that setRecipient and setClickListener notify with; any other
    // id returns false.
    if (18 == variableId) {
      setRecipient((com.gardebex.mobile.data.local.interac.InteracRecipient) variable);
    }
    else if (4 == variableId) {
      setClickListener((com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents.RecipientItemClickListener.RecipientBodyItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecipient(@Nullable com.gardebex.mobile.data.local.interac.InteracRecipient recipient) {
    this.mRecipient = recipient;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents.RecipientItemClickListener.RecipientBodyItemClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // Bit 0x2 matches neither test in executeBindings, so a pass caused only by a listener
      // change updates no view.
      mDirtyFlags |= 0x2L;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under the lock so that a setter racing with this pass
      // re-marks its bit for the next pass.
      mDirtyFlags = 0;
    }
    com.gardebex.mobile.data.local.interac.InteracRecipient recipient = mRecipient;
    java.lang.String name = null;
    java.lang.String contact = null;
    // 0x5 is the recipient bit plus the full bit. For example, after setRecipient alone dirtyFlags
    // is 0x1, and 0x1 & 0x5 is nonzero, so both texts are rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      if (recipient != null) {
        // When recipient is null this lookup is skipped and both texts are set to null, which
        // clears a reused row.
        name = recipient.getRelationName();
        com.gardebex.mobile.data.local.interac.InteracRecipientPreferencesNotifications notifications = recipient.getPreferencesNotifications();
        // The contact the recipient is notified at: the email when chosen, else the mobile number.
        contact = notifications.getEmailPreference() ? notifications.getEmail() : notifications.getMobile();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientsListItemName, name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientsListItemContact, contact);
    }
    // The handler is installed only on a full rebind, since it reads the current fields at tap
    // time.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(v -> {
        com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents.RecipientItemClickListener.RecipientBodyItemClickListener listener = mClickListener;
        // The recipient is read at tap time too, so a reused row reports the recipient it
        // currently shows, and a tap while either field is null does nothing.
        com.gardebex.mobile.data.local.interac.InteracRecipient tapped = mRecipient;
        if (listener != null && tapped != null) {
          listener.onClick(tapped);
        }
      });
    }
  }

  // dirty flags: one bit per variable, the highest for a full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
