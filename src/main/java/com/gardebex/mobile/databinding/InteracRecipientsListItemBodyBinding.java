/*
 * Declares the data-binding contract for one recipient row: an arrow image, a contact text, a name
 * text, and two bindable values, the recipient and a click listener. The static inflate and bind
 * methods pass this layout's id to ViewDataBinding, which creates the concrete subclass
 * implementing both setters. The getters return only the stored fields. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gardebex.mobile.data.local.interac.InteracRecipient;
import com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents.RecipientItemClickListener;

import com.gardebex.mobile.R;

/**
 * Data-binding base for interac_recipients_list_item_body: one recipient row with its name and notification contact.
 */
public abstract class InteracRecipientsListItemBodyBinding extends ViewDataBinding {
  /**
   * Decorative arrow image; the subclass passes it in but binds no data to it.
   */
  @NonNull
  public final AppCompatImageView recipientsListItemArrow;

  /**
   * Receives the contact the recipient is notified at, or null when no recipient is set.
   */
  @NonNull
  public final TextView recipientsListItemContact;

  /**
   * Receives the recipient's relation name, or null when no recipient is set.
   */
  @NonNull
  public final TextView recipientsListItemName;

  /**
   * The recipient shown by the row.
   */
  @Bindable
  protected InteracRecipient mRecipient;

  /**
   * Called with the row's recipient when the row is tapped.
   */
  @Bindable
  protected RecipientItemClickListener.RecipientBodyItemClickListener mClickListener;

  protected InteracRecipientsListItemBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView recipientsListItemArrow,
      TextView recipientsListItemContact,
      TextView recipientsListItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientsListItemArrow = recipientsListItemArrow;
    this.recipientsListItemContact = recipientsListItemContact;
    this.recipientsListItemName = recipientsListItemName;
  }

  /**
   * Implemented by the subclass, which stores the recipient and marks the row's texts for refresh
   * on the next binding pass.
   */
  public abstract void setRecipient(@Nullable InteracRecipient recipient);

  @Nullable
  public InteracRecipient getRecipient() {
    return mRecipient;
  }

  /**
   * Implemented by the subclass, which stores the listener and requests a rebind.
   */
  public abstract void setClickListener(@Nullable RecipientItemClickListener.RecipientBodyItemClickListener clickListener);

  @Nullable
  public RecipientItemClickListener.RecipientBodyItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static InteracRecipientsListItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so ordinary callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracRecipientsListItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<InteracRecipientsListItemBodyBinding>inflateInternal(inflater, R.layout.interac_recipients_list_item_body, root, attachToRoot, component);
  }

  @NonNull
  public static InteracRecipientsListItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InteracRecipientsListItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is created detached and gets no layout parameters from a container.
    return ViewDataBinding.<InteracRecipientsListItemBodyBinding>inflateInternal(inflater, R.layout.interac_recipients_list_item_body, null, false, component);
  }

  /**
   * Wraps an already inflated row view, as a recycled list row would be, instead of inflating a
   * new one.
   */
  public static InteracRecipientsListItemBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteracRecipientsListItemBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for view, and the cast holds only when
    // view came from this layout.
    return (InteracRecipientsListItemBodyBinding)bind(component, view, R.layout.interac_recipients_list_item_body);
  }
}
