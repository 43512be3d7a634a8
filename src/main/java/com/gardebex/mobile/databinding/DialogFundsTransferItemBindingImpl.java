/*
 * Drives one funds-transfer row. On each rebind it copies the FundsTransferItemModel's description
 * into fundsOnHoldAmount and its icon drawable into the icon view, and it makes the whole row
 * clickable. setModel marks bit 0x1 in mDirtyFlags and invalidateAll marks bit 0x2.
 * executeBindings swaps the mask to zero under the lock and applies text and icon for either bit,
 * but sets the row's click listener only for 0x2. A tap runs the model's onClick through
 * _internalCallbackOnClick, which reads the model at click time, so a row rebound to a new model
 * calls the new handler.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogFundsTransferItemBindingImpl extends DialogFundsTransferItemBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by ID; the three slots passed to mapBindings (root 0, icon 1,
        // amount 2) are filled without an ID table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x2, so the first
     * pass sets the listener and, once a model has been set, the text and icon.
     */
    private long mDirtyFlags = -1L;

    public DialogFundsTransferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFundsTransferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.fundsOnHoldAmount.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 is not lost in effect, since 0x2 also
                // passes the 0x3 test that refreshes text and icon.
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
        // 13 is the generated id of the model variable
        if (13 == variableId) {
            setModel((com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferItemModel) variable);
        }
        else {
            // Other IDs return false and change nothing; a value for ID 13 that is not a
            // FundsTransferItemModel throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Reading and clearing the flags in one synchronized step means a setModel racing with
            // this pass re-marks 0x1 and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferItemModel model = mModel;
        java.lang.CharSequence modelDescription = null;
        android.graphics.drawable.Drawable modelIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read model != null
                boolean modelJavaLangObjectNull = false;
                // With a null model, description and icon stay null and are still applied, so the
                // amount text is set to null and the icon gets a null drawable.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fundsOnHoldAmount, modelDescription);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, modelIcon);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener sits on the root ConstraintLayout, so the whole row is the touch
            // target; it is set once, and the model is read only when a click happens.
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.gardebex.mobile.ui.detailscompte.fundstransfer.FundsTransferItemModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // A null model or a null onClick makes the tap a no-op; sourceId is ignored because
        // mCallback5, created with ID 1, is the only callback.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            Function0<Unit> modelOnClick = model.getOnClick();
            if (modelOnClick != null) {
                modelOnClick.invoke();
            }
        }
    }
}
