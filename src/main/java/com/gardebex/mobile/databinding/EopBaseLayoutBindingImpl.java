/*
 * Implements the eop_base_layout binding. It locates the views once, then feeds them the view
 * model's accessibility flag. setViewModel or invalidateAll records a dirty bit and requests a
 * rebind. executeBindings later takes the bits, reads isAccessibilityOn once, and passes it or its
 * negation to PaymentViewBindingKt.setVisibility for four views. mDirtyFlags is shared between
 * threads and is only touched inside synchronized blocks.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class EopBaseLayoutBindingImpl extends EopBaseLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 are found by view id through this map. Slots 0 to 4 are views the layout
        // marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.eop_info_fragment, 7);
        sViewsWithIds.put(R.id.eopDetails_dropdown, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    /**
     * The text input layout in slot 2 has no public field, but its visibility is still bound.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;

    public EopBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EopBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gardebex.mobile.ui.detailscompte.utils.EopAppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the marker tags on the bound views, then tags the root so it can later be mapped
        // back to this binding.
        this.eopCoordinatorLayout.setTag(null);
        this.eopDetailsAccessibleContainerView.setTag(null);
        this.eopDetailsViewpager.setTag(null);
        this.eopTabs.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Because executeBindings masks
                // with 0x3, this bit alone reruns every binding, and it also overrides the
                // all-ones starting value before the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the only variable accepted, and it is the same id announced in setViewModel.
        // Any other id returns false, so the caller knows nothing was set.
        if (25 == variableId) {
            setViewModel((com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Takes a snapshot and clears the flags under the lock. A setter call during this pass
            // then raises a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel viewModel = mViewModel;
        boolean viewModelIsAccessibilityOnNotViewModelIsAccessibilityO = false;
        boolean viewModelIsAccessibilityOn = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the flag stays false. The view pager and tabs are then
                // given true, and the other two views are given false.
                if (viewModel != null) {
                    // read viewModel.isAccessibilityOn
                    viewModelIsAccessibilityOn = viewModel.isAccessibilityOn();
                }


                // read !viewModel.isAccessibilityOn
                viewModelIsAccessibilityOnNotViewModelIsAccessibilityO = !viewModelIsAccessibilityOn;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isAccessibilityOn true gives true to the accessible container and the text
            // input layout, and false to the view pager and tabs. The two pairs always get
            // opposite values.
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.eopDetailsAccessibleContainerView, viewModelIsAccessibilityOn);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.eopDetailsViewpager, viewModelIsAccessibilityOnNotViewModelIsAccessibilityO);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.eopTabs, viewModelIsAccessibilityOnNotViewModelIsAccessibilityO);
            com.gardebex.mobile.ui.detailscarte.payment.PaymentViewBindingKt.setVisibility(this.mboundView2, viewModelIsAccessibilityOn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
