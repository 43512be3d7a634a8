/*
 * Forwards clicks on a span of text to a listener given at construction, so callers can attach
 * click behavior without subclassing ClickableSpan.
 */
package com.gardebex.mobile.ui.views;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Custom ClickableSpan.
 */
public class CustomClickableSpan extends ClickableSpan {

    // listener pour contenir le on click.
    private final OnClickListener mListener;

    public CustomClickableSpan(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The listener must be non-null, and it receives the widget that holds the clicked text.
        mListener.onClick(widget);
    }

    public interface OnClickListener {
        void onClick(View view);
    }
}
