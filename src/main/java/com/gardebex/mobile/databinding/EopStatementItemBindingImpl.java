/*
 * Implements the eop_statement_item binding. A model change marks a dirty bit and requests a
 * rebind. executeBindings then hands the model to the EopStatementBindingsKt adapters for margins,
 * background, visibility and title, and sets the description text. Clicks on the description
 * section go through one listener, which reads the current model at click time and calls its
 * onClick function. mDirtyFlags is shared across threads and changed only inside synchronized
 * blocks.
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class EopStatementItemBindingImpl extends EopStatementItemBinding implements com.gardebex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the statement arrow is located by id, in slot 6. Slots 0 to 5 are views the layout
        // marks for binding, and the constructor clears their marker tags.
        sViewsWithIds.put(R.id.statement_arrow, 6);
    }
    /**
     * The root ConstraintLayout in slot 0 is kept privately because the background and top-margin
     * adapters act on it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback18;

    public EopStatementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EopStatementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.descriptionSection.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mergedStatementDescription.setTag(null);
        this.statementDescription.setTag(null);
        this.statementTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.gardebex.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to only the invalidate-all bit. Since executeBindings tests 0x3
                // and 0x2, this reruns every binding, including attaching the click listener.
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
        // Id 13 is the only variable accepted, and it matches the id announced in setModel. Other
        // ids return false.
        if (13 == variableId) {
            setModel((com.gardebex.mobile.ui.detailscompte.statement.EopStatementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.gardebex.mobile.ui.detailscompte.statement.EopStatementModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the model-driven views but does not
            // reattach the click listener.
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
            // Takes a snapshot and clears the flags under the lock. A model set during this pass
            // raises a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardebex.mobile.ui.detailscompte.statement.EopStatementModel model = mModel;
        java.lang.String modelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the description stays null, and the adapters below also
                // receive null.
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after a
        // full invalidation. It needs no rebinding on a model change because it reads mModel when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.descriptionSection.setOnClickListener(mCallback18);
        }
        // Example: after setModel, dirtyFlags is 0x1, so this block runs and the listener block is
        // skipped. After invalidateAll it is 0x2, and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setStatementDividerMargin(this.divider, model);
            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setStatementDividerVisibility(this.divider, model);
            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setStatementBackground(this.mboundView0, model);
            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setStatementTopMargin(this.mboundView0, model);
            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setMergedStatementVisibility(this.mergedStatementDescription, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statementDescription, modelDescription);
            com.gardebex.mobile.ui.detailscompte.statement.EopStatementBindingsKt.setStatementsTitle(this.statementTitle, model);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model.getOnClick()
        kotlin.jvm.functions.Function1<com.gardebex.mobile.ui.detailscompte.statement.EopStatementModel, kotlin.Unit> onClick = null;
        // model
        com.gardebex.mobile.ui.detailscompte.statement.EopStatementModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model and its onClick are read at click time, so a click with no model or no onClick
        // does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // model.getOnClick() != null
            boolean modelGetOnClickJavaLangObjectNull = false;


            onClick = model.getOnClick();

            modelGetOnClickJavaLangObjectNull = (onClick) != (null);
            if (modelGetOnClickJavaLangObjectNull) {




                // The function receives the model current at the moment of the click, not the one
                // present at the last rebind.
                onClick.invoke(model);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
