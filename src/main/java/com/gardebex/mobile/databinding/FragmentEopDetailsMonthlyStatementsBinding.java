/*
 * Holds typed references to the views of the monthly statements layout, plus the bindable
 * EopMonthlyStatementViewModel. Static inflate and bind factories all pass
 * R.layout.fragment_eop_details_monthly_statements to the data binding library. The overloads
 * without a component delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and the count
 * of observed fields.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.detailscompte.statement.EopMonthlyStatementViewModel;

public abstract class FragmentEopDetailsMonthlyStatementsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, from the array the subclass
     * builds out of the inflated layout.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton downloadAllZipButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView downloadAllZipCard;
    @androidx.annotation.NonNull
    public final android.widget.TextView downloadAllZipSubtitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView downloadAllZipTitle;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView eopMonthlyStatementsLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView eopStatementList;
    @Bindable
    protected EopMonthlyStatementViewModel mViewModel;

    protected FragmentEopDetailsMonthlyStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton downloadAllZipButton,
        com.google.android.material.card.MaterialCardView downloadAllZipCard,
        android.widget.TextView downloadAllZipSubtitle,
        android.widget.TextView downloadAllZipTitle,
        androidx.core.widget.NestedScrollView eopMonthlyStatementsLayout,
        androidx.recyclerview.widget.RecyclerView eopStatementList) {
        // _localFieldCount sizes the library's table of observed fields; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadAllZipButton = downloadAllZipButton;
        this.downloadAllZipCard = downloadAllZipCard;
        this.downloadAllZipSubtitle = downloadAllZipSubtitle;
        this.downloadAllZipTitle = downloadAllZipTitle;
        this.eopMonthlyStatementsLayout = eopMonthlyStatementsLayout;
        this.eopStatementList = eopStatementList;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind; null is permitted.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable EopMonthlyStatementViewModel viewModel);

    @androidx.annotation.Nullable
    public EopMonthlyStatementViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEopDetailsMonthlyStatementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEopDetailsMonthlyStatementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<FragmentEopDetailsMonthlyStatementsBinding>inflateInternal(inflater, R.layout.fragment_eop_details_monthly_statements, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEopDetailsMonthlyStatementsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEopDetailsMonthlyStatementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentEopDetailsMonthlyStatementsBinding>inflateInternal(inflater, R.layout.fragment_eop_details_monthly_statements, null, false, component);
    }
    public static FragmentEopDetailsMonthlyStatementsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEopDetailsMonthlyStatementsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout; the cast assumes the
        // view came from this layout.
        return (FragmentEopDetailsMonthlyStatementsBinding)bind(component, view, R.layout.fragment_eop_details_monthly_statements);
    }
}
