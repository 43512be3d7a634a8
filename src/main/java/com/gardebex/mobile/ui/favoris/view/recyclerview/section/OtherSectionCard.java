/*
 * Builds a text-only section card the same way as FavoriSectionHeaderCard: it inflates its bound
 * layout into this LinearLayout and forwards setText to the layout's text view.
 */
package com.gardebex.mobile.ui.favoris.view.recyclerview.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gardebex.mobile.databinding.OtherSectionCardLayoutBinding;

public class OtherSectionCard extends LinearLayout {

    private final OtherSectionCardLayoutBinding binding;

    public OtherSectionCard(Context context) {
        this(context, null);
    }

    public OtherSectionCard(Context context, AttributeSet attrs) {
        // Delegates with no attributes and style 0, so inflation happens only in the
        // three-argument constructor.
        this(context, attrs, 0);
    }

    public OtherSectionCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = OtherSectionCardLayoutBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setText(CharSequence text) {
        binding.otherSectionCardText.setText(text);
    }
}
