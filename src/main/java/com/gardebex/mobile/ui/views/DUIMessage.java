/*
 * Horizontal row with an icon and a text, inflated from a layout. When built in code, the icon and
 * text come from the constructor; when built from XML, only the layout supplies them.
 */
package com.gardebex.mobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.gardebex.mobile.R;

/**
 * Composant global d'info
 */
public class DUIMessage extends LinearLayout {

    private TextView mTextView;
    private ImageView mImageView;

    public DUIMessage(final Context context, @DrawableRes final int iconeResId, final CharSequence message) {
        super(context);
        // init must run first, because it finds the text and image views that the next two lines
        // set.
        init();

        mTextView.setText(message);
        mImageView.setImageResource(iconeResId);

    }

    public DUIMessage(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.dui_message, this);
        mTextView = findViewById(R.id.dui_message_texte);
        mImageView = findViewById(R.id.dui_message_icone);

    }
}
