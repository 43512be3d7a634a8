/*
 * Declares the data-binding contract for the add-recipient button row: one MaterialButton and a
 * bindable click listener. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete subclass that implements setClickListener. The
 * getter only reads the stored field. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents.RecipientItemClickListener;
import com.google.android.material.button.MaterialButton;

import com.gardebex.mobile.R;

/**
 * Data-binding base for interac_recipients_list_item_add_recipient_button: the button row that opens the new-recipient form.
 */
public abstract class InteracRecipientsListItemAddRecipientButtonBinding extends ViewDataBinding {
  /**
   * The button view handed in by the subclass constructor; the subclass attaches the tap handler
   * to it.
   */
  @NonNull
  public final MaterialButton recipientsListItemAddRecipientButton;

  /**
   * Called when the button is tapped; a null listener makes taps do nothing.
   */
  @Bindable
  protected RecipientItemClickListener.RecipientAddRecipientItemClickListener mClickListener;

  protected InteracRecipientsListItemAddRecipientButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton recipientsListItemAddRecipientButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientsListItemAddRecipientButton = recipientsListItemAddRecipientButton;
  }

  /**
   * Implemented by the subclass, which stores the listener and marks the binding dirty so the next
   * binding pass refreshes the button.
   */
  public abstract void setClickListener(@Nullable RecipientItemClickListener.RecipientAddRecipientItemClickListener clickListener);

  @Nullable
  public RecipientItemClickListener.RecipientAddRecipientItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static InteracRecipientsListItemAddRecipientButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so ordinary callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracRecipientsListItemAddRecipientButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; root and
    // attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<InteracRecipientsListItemAddRecipientButtonBinding>inflateInternal(inflater, R.layout.interac_recipients_list_item_add_recipient_button, root, attachToRoot, component);
  }

  @NonNull
  public static InteracRecipientsListItemAddRecipientButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracRecipientsListItemAddRecipientButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and without layout parameters from a
    // container.
    return ViewDataBinding.<InteracRecipientsListItemAddRecipientButtonBinding>inflateInternal(inflater, R.layout.interac_recipients_list_item_add_recipient_button, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static InteracRecipientsListItemAddRecipientButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracRecipientsListItemAddRecipientButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast holds only
    // when view came from this layout.
    return (InteracRecipientsListItemAddRecipientButtonBinding)bind(component, view, R.layout.interac_recipients_list_item_add_recipient_button);
  }
}
