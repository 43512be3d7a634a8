/*
 * Abstract data-binding holder for the cancel-transfer message layout, exposing its text area,
 * continue button and spacer. Its static inflate and bind factories pass
 * R.layout.interac_cancel_transfer_message to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the binding instance for that layout. The factories without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.dsd.textarea.DsdTextArea;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public abstract class InteracCancelTransferMessageBinding extends ViewDataBinding {
  @NonNull
  public final DsdTextArea cancelTransferInputMessage;

  @NonNull
  public final MaterialButton cancelTransferMessageContinueButton;

  @NonNull
  public final Space space;

  /**
   * Used by the implementing binding, which finds the three views and passes them in together with
   * its local observable count.
   */
  protected InteracCancelTransferMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DsdTextArea cancelTransferInputMessage,
      MaterialButton cancelTransferMessageContinueButton, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTransferInputMessage = cancelTransferInputMessage;
    this.cancelTransferMessageContinueButton = cancelTransferMessageContinueButton;
    this.space = space;
  }

  @NonNull
  public static InteracCancelTransferMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteracCancelTransferMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is the parent the inflated layout is attached to.
    return ViewDataBinding.<InteracCancelTransferMessageBinding>inflateInternal(inflater, R.layout.interac_cancel_transfer_message, root, attachToRoot, component);
  }

  @NonNull
  public static InteracCancelTransferMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteracCancelTransferMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InteracCancelTransferMessageBinding>inflateInternal(inflater, R.layout.interac_cancel_transfer_message, null, false, component);
  }

  @NonNull
  public static InteracCancelTransferMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteracCancelTransferMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind creates the binding registered for this layout id.
    return (InteracCancelTransferMessageBinding)bind(component, view, R.layout.interac_cancel_transfer_message);
  }
}
