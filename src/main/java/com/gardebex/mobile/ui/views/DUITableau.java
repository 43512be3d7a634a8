/*
 * Vertical LinearLayout that draws a separator drawable between its children, but not before the
 * first child or after the last. Both constructors apply this setup, and DUICarrousel inherits it.
 */
package com.gardebex.mobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.gardebex.mobile.R;

/**
 * Tableau
 */
public class DUITableau extends LinearLayout {

    public DUITableau(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DUITableau(final Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dui_tableau_separateur));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }
}
