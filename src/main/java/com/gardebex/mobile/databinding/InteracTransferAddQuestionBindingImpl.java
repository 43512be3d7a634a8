/*
 * Concrete binding for the add-question layout: it finds the views, tracks what changed in a bit
 * mask, and on rebind copies four LiveData strings from the view model into the two text input
 * fields. setViewmodel and the LiveData callbacks reached through onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later swaps the mask to zero under the lock
 * and updates only the views whose bits are set. Flags 0–3 stand for the four LiveData values,
 * flag 4 for the view model itself and flag 5 for a full refresh, as the flag mapping block at the
 * end lists. Every access to mDirtyFlags happens inside synchronized(this).
 */
package com.gardebex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardebex.mobile.R;

public class InteracTransferAddQuestionBindingImpl extends InteracTransferAddQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3–9 of the bindings array that mapBindings fills; slots 0–2 (root
        // and the two inputs) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.securityQuestionText, 3);
        sViewsWithIds.put(R.id.securityQuestionText2, 4);
        sViewsWithIds.put(R.id.securityQuestionTooltip, 5);
        sViewsWithIds.put(R.id.security_answer_tooltip, 6);
        sViewsWithIds.put(R.id.security_question_validation_recommandation, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.security_question_validate_button, 9);
    }
    /**
     * The layout's root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Dirty flags
    private  long mDirtyFlags = -1;

    public InteracTransferAddQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, matching indexes 0–9 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InteracTransferAddQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of LiveData slots later used by updateLiveDataRegistration (ids 0–3);
        // bindings[2] is the answer input and bindings[1] the question input.
        super(bindingComponent, root, 4
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (com.gardebex.dsd.textfield.DsdTextInputField) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Space) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the three views that are not in sViewsWithIds; setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        this.securityAnswerInput.setTag(null);
        this.securityQuestionInput.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so every view gets its value without waiting for a variable to
        // be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask tested in executeBindings (0x31, 0x32, 0x34,
                // 0x38) includes it, so all four LiveData are re-read and re-registered and all
                // four view updates run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts at -1 (all bits set), so a fresh
            // binding already reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26: binding id of the viewmodel variable
        if (26 == variableId) {
            setViewmodel((com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller can tell that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 4 (0x10) is part of all four masks in executeBindings, so a new view model
            // makes every property be read again and its LiveData re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 26 changed before the rebind is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // question, 1 answer error, 2 answer, 3 question error; true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTransferSecurityQuestion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTransferSecurityAnswerErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTransferSecurityAnswer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTransferSecurityQuestionErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property changed
    private boolean onChangeViewmodelTransferSecurityQuestion(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTransferSecurityQuestion, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1); any other id returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTransferSecurityAnswerErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTransferSecurityAnswerErrorMessage, int fieldId) {
        // Sets flag 1 (0x2), which selects the answer error block in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTransferSecurityAnswer(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTransferSecurityAnswer, int fieldId) {
        // Sets flag 2 (0x4), which selects the answer text block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTransferSecurityQuestionErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTransferSecurityQuestionErrorMessage, int fieldId) {
        // Sets flag 3 (0x8), which selects the question error block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the mask in one locked step means a change that arrives while views
        // are updated sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelValue = null;
        java.lang.String viewmodelTransferSecurityQuestionErrorMessageValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTransferSecurityQuestion = null;
        com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTransferSecurityAnswerValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTransferSecurityQuestionErrorMessage = null;
        java.lang.String viewmodelTransferSecurityAnswerErrorMessageValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTransferSecurityAnswerErrorMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTransferSecurityAnswer = null;

        // 0x3f covers all six flags. Each block below reads only what its mask names; for example,
        // an answer change sets 0x4, so only the 0x34 block runs and the other values stay null
        // and unused.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.transferSecurityQuestion
                        viewmodelTransferSecurityQuestion = viewmodel.getTransferSecurityQuestion();
                    }
                    // Runs even when the LiveData is null; re-registering slot 0 with the current
                    // object stops observing a previous view model's LiveData, so an old source no
                    // longer sets flag 0.
                    updateLiveDataRegistration(0, viewmodelTransferSecurityQuestion);


                    // A null view model or LiveData leaves viewmodelValue null, and that null is
                    // handed to the input as it is.
                    if (viewmodelTransferSecurityQuestion != null) {
                        // read viewmodel.transferSecurityQuestion.getValue()
                        viewmodelValue = viewmodelTransferSecurityQuestion.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.transferSecurityAnswerErrorMessage
                        viewmodelTransferSecurityAnswerErrorMessage = viewmodel.getTransferSecurityAnswerErrorMessage();
                    }
                    // Slot 1 ties the answer error LiveData to flag 1 through onFieldChange case
                    // 1.
                    updateLiveDataRegistration(1, viewmodelTransferSecurityAnswerErrorMessage);


                    if (viewmodelTransferSecurityAnswerErrorMessage != null) {
                        // read viewmodel.transferSecurityAnswerErrorMessage.getValue()
                        viewmodelTransferSecurityAnswerErrorMessageValue = viewmodelTransferSecurityAnswerErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.transferSecurityAnswer
                        viewmodelTransferSecurityAnswer = viewmodel.getTransferSecurityAnswer();
                    }
                    // Slot 2 ties the answer LiveData to flag 2.
                    updateLiveDataRegistration(2, viewmodelTransferSecurityAnswer);


                    if (viewmodelTransferSecurityAnswer != null) {
                        // read viewmodel.transferSecurityAnswer.getValue()
                        viewmodelTransferSecurityAnswerValue = viewmodelTransferSecurityAnswer.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.transferSecurityQuestionErrorMessage
                        viewmodelTransferSecurityQuestionErrorMessage = viewmodel.getTransferSecurityQuestionErrorMessage();
                    }
                    // Slot 3 ties the question error LiveData to flag 3.
                    updateLiveDataRegistration(3, viewmodelTransferSecurityQuestionErrorMessage);


                    if (viewmodelTransferSecurityQuestionErrorMessage != null) {
                        // read viewmodel.transferSecurityQuestionErrorMessage.getValue()
                        viewmodelTransferSecurityQuestionErrorMessageValue = viewmodelTransferSecurityQuestionErrorMessage.getValue();
                    }
            }
        }
        // View writes use the same masks as the reads, so a view is only touched when its value
        // was read again in this pass; otherwise it would receive the null default.
        if ((dirtyFlags & 0x34L) != 0) {

            // The answer text goes through
            // AutoDepositCoordinateBindingAdapters.setCoordinateValue, the same adapter used for
            // the question below.
            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.securityAnswerInput, viewmodelTransferSecurityAnswerValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The error message is passed straight to setErrorMessage, null included.
            this.securityAnswerInput.setErrorMessage(viewmodelTransferSecurityAnswerErrorMessageValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.gardebex.mobile.ui.interac.autodeposit.coordinateview.AutoDepositCoordinateBindingAdapters.setCoordinateValue(this.securityQuestionInput, viewmodelValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.securityQuestionInput.setErrorMessage(viewmodelTransferSecurityQuestionErrorMessageValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.transferSecurityQuestion
        flag 1 (0x2L): viewmodel.transferSecurityAnswerErrorMessage
        flag 2 (0x4L): viewmodel.transferSecurityAnswer
        flag 3 (0x8L): viewmodel.transferSecurityQuestionErrorMessage
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
