/*
 * An edit text that adds one custom attribute to its drawable state while its error flag is on and
 * another while its filled flag is on. A background selector keyed on those attributes can then
 * change its look. Each setter stores its flag and calls refreshDrawableState, which makes the
 * framework call onCreateDrawableState again, and that method merges in the flags that are on.
 */
package com.gardebex.dsd.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.gardebex.dsd.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Edit text of the design system's fields. It carries an error state and a filled state in its
 * drawable state, so that the field's background selector shows them.
 */
public class ExtendedEditText extends TextInputEditText {

    /**
     * Single-attribute sets merged into the drawable state; the background selector matches on
     * these attribute ids.
     */
    private static final int[] ERROR_STATE_SET = {R.attr.dsdTextInputFieldErrorEnabled};
    private static final int[] FILLED_STATE_SET = {R.attr.dsdTextInputFieldFilled};

    private boolean showErrorTextInputField;
    private boolean showFilledTextInputField;

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getShowErrorTextInputField() {
        return showErrorTextInputField;
    }

    public void setShowErrorTextInputField(boolean showErrorTextInputField) {
        this.showErrorTextInputField = showErrorTextInputField;
        // Without this call the background keeps its old state until something else refreshes it.
        refreshDrawableState();
    }

    public boolean getShowFilledTextInputField() {
        return showFilledTextInputField;
    }

    public void setShowFilledTextInputField(boolean showFilledTextInputField) {
        this.showFilledTextInputField = showFilledTextInputField;
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Two extra slots are reserved, one for each custom state, because mergeDrawableStates
        // writes into this array in place and needs room for both states when both flags are on.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (showErrorTextInputField) {
            mergeDrawableStates(drawableState, ERROR_STATE_SET);
        }
        if (showFilledTextInputField) {
            mergeDrawableStates(drawableState, FILLED_STATE_SET);
        }
        return drawableState;
    }
}
