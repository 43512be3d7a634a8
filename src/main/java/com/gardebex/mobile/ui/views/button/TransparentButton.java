/*
 * A compound view that adds its own layout as children of itself and then sets its label from
 * styled attributes. Every constructor funnels into init, which has to create the binding before
 * any attribute is read.
 */
package com.gardebex.mobile.ui.views.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gardebex.mobile.R;
import com.gardebex.mobile.databinding.ViewTransparentButtonBinding;

public class TransparentButton extends LinearLayout {
    /**
     * Theme attribute passed as the default style; if the theme does not set it,
     * R.style.Button_Transparent supplies the fallback values.
     */
    private static final int DEF_STYLE = R.attr.transparentButtonStyle;
    private ViewTransparentButtonBinding binding;

    public TransparentButton(final Context context) {
        // With no XML attributes, the label can only come from the theme style or the fallback
        // style.
        this(context, null, DEF_STYLE);
    }

    public TransparentButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, DEF_STYLE);
    }

    public TransparentButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void parseAttributes(final Context context, final AttributeSet attrs, final int defStyle) {
        final TypedArray itemStyledAttrs = context.obtainStyledAttributes(attrs,
                R.styleable.TransparentButton, defStyle, R.style.Button_Transparent);
        try {
            // Index 0 of the TransparentButton styleable holds the button text
            binding.viewTransparentButtonText.setText(itemStyledAttrs.getString(0));
        } finally {
            // Recycling in finally returns the TypedArray to the shared pool even when setting the
            // text throws.
            itemStyledAttrs.recycle();
        }
    }

    private void init(final Context context, final AttributeSet attrs, final int defStyle) {
        // The binding must exist before parseAttributes runs, because that method writes into its
        // text view; passing this attaches the inflated views under this layout.
        binding = ViewTransparentButtonBinding.inflate(LayoutInflater.from(context), this);
        parseAttributes(context, attrs, defStyle);
    }
}
