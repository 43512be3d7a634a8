/*
 * Declares the data binding for the help_contact_items layout: a ConstraintLayout, an icon and a
 * label, each set once in the constructor. It declares no bindable variables, so it only gives
 * typed access to those views. Every inflate and bind path first settles on a binding component,
 * the default one unless a caller passes one, and then defers to ViewDataBinding.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardebex.mobile.R;

public abstract class HelpContactItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout helpContactId;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  protected HelpContactItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout helpContactId, ImageView icon, TextView label) {
    // The base class receives the binding component, the root and the local field count. The three
    // views are stored after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.helpContactId = helpContactId;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static HelpContactItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one. The work happens
    // in the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpContactItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates help_contact_items into root and binds the result. With a null root
    // and attachToRoot false, the tree stays detached.
    return ViewDataBinding.<HelpContactItemsBinding>inflateInternal(inflater, R.layout.help_contact_items, root, attachToRoot, component);
  }

  @NonNull
  public static HelpContactItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpContactItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<HelpContactItemsBinding>inflateInternal(inflater, R.layout.help_contact_items, null, false, component);
  }

  public static HelpContactItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpContactItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for view under this layout ID, and the cast narrows it to
    // this type.
    return (HelpContactItemsBinding)bind(component, view, R.layout.help_contact_items);
  }
}
