package com.gardebex.dsd.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.gardebex.dsd.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Card of the rich radio buttons. It carries an error state in its drawable state, so that the
 * card's stroke colour selector shows it.
 */
public class ExtendedMaterialCardView extends MaterialCardView {

    private static final int[] ERROR_STATE_SET = {R.attr.dsdShowError};

    private boolean showError;

    public ExtendedMaterialCardView(Context context) {
        super(context);
    }

    public ExtendedMaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedMaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowError(boolean showError) {
        this.showError = showError;
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (showError) {
            mergeDrawableStates(drawableState, ERROR_STATE_SET);
        }
        return drawableState;
    }
}
