/*
 * Builds a section header view by inflating its bound layout into this LinearLayout, and exposes
 * one setter that forwards text to the layout's text view.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gardebex.mobile.databinding.FavoriSectionCardLayoutBinding;

public class FavoriSectionHeaderCard extends LinearLayout {

    private FavoriSectionCardLayoutBinding binding;

    public FavoriSectionHeaderCard(Context context) {
        this(context, null);
    }

    public FavoriSectionHeaderCard(Context context, AttributeSet attrs) {
        // Both shorter constructors funnel into the three-argument one with null attributes and
        // style 0, so the layout is inflated in one place whichever constructor is used.
        this(context, attrs, 0);
    }

    public FavoriSectionHeaderCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = FavoriSectionCardLayoutBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setText(CharSequence text) {
        binding.favoriSectionCardText.setText(text);
    }
}
