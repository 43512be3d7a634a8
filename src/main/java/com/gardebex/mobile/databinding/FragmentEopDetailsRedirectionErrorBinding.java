/*
 * Holds typed references to the views of the redirection error layout, together with the bindable
 * RedirectionErrorViewModel. The views are an alert, a divider, a contact block's title and
 * message texts, a hyperlink text and its icon button. Static inflate and bind factories all pass
 * R.layout.fragment_eop_details_redirection_error to the data binding library, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * setViewModel and the count of observed fields.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.RedirectionErrorViewModel;

public abstract class FragmentEopDetailsRedirectionErrorBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor, from references the subclass
     * resolves in the inflated layout.
     */
    @androidx.annotation.NonNull
    public final com.gardebex.dsd.alerts.DsdAlert eopRedirectionErrorAlert;
    @androidx.annotation.NonNull
    public final android.view.View eopRedirectionErrorContactBlockDivider;
    @androidx.annotation.NonNull
    public final android.widget.TextView eopRedirectionErrorContactBlockMessage;
    @androidx.annotation.NonNull
    public final android.widget.TextView eopRedirectionErrorContactBlockTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView eopRedirectionErrorHyperlink;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton eopRedirectionErrorHyperlinkIcon;
    /**
     * Set through the subclass's setViewModel and returned by getViewModel; it is null until a
     * view model is supplied.
     */
    @Bindable
    protected RedirectionErrorViewModel mViewModel;

    protected FragmentEopDetailsRedirectionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.gardebex.dsd.alerts.DsdAlert eopRedirectionErrorAlert,
        android.view.View eopRedirectionErrorContactBlockDivider,
        android.widget.TextView eopRedirectionErrorContactBlockMessage,
        android.widget.TextView eopRedirectionErrorContactBlockTitle,
        android.widget.TextView eopRedirectionErrorHyperlink,
        android.widget.ImageButton eopRedirectionErrorHyperlinkIcon) {
        // _localFieldCount tells the library how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.eopRedirectionErrorAlert = eopRedirectionErrorAlert;
        this.eopRedirectionErrorContactBlockDivider = eopRedirectionErrorContactBlockDivider;
        this.eopRedirectionErrorContactBlockMessage = eopRedirectionErrorContactBlockMessage;
        this.eopRedirectionErrorContactBlockTitle = eopRedirectionErrorContactBlockTitle;
        this.eopRedirectionErrorHyperlink = eopRedirectionErrorHyperlink;
        this.eopRedirectionErrorHyperlinkIcon = eopRedirectionErrorHyperlinkIcon;
    }

    /**
     * Implemented by the concrete subclass; the annotation permits null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable RedirectionErrorViewModel viewModel);

    @androidx.annotation.Nullable
    public RedirectionErrorViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEopDetailsRedirectionErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overload without a component; with attachToRoot false the parent only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEopDetailsRedirectionErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<FragmentEopDetailsRedirectionErrorBinding>inflateInternal(inflater, R.layout.fragment_eop_details_redirection_error, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEopDetailsRedirectionErrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no parent layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEopDetailsRedirectionErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentEopDetailsRedirectionErrorBinding>inflateInternal(inflater, R.layout.fragment_eop_details_redirection_error, null, false, component);
    }
    public static FragmentEopDetailsRedirectionErrorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEopDetailsRedirectionErrorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast expects the binding registered
        // for this layout id.
        return (FragmentEopDetailsRedirectionErrorBinding)bind(component, view, R.layout.fragment_eop_details_redirection_error);
    }
}
