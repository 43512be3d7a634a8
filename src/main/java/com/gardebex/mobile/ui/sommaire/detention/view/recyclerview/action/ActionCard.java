/*
 * Compound row view that shows one Action. It inflates its own child layout at construction, keeps
 * a view binding to it, and later fills the title and colors from an Action. Every constructor
 * funnels into init, so the binding exists before remplirAction can run.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.action;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.gardebex.mobile.R;
import com.gardebex.mobile.databinding.WidgetActionSelectorItemBinding;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action;

public class ActionCard extends LinearLayout {
    private static final int LAYOUT = R.layout.widget_action_selector_item;
    private WidgetActionSelectorItemBinding binding;

    public ActionCard(Context context) {
        super(context);
        init();
    }

    public ActionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ActionCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ActionCard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // With this card as root, inflate attaches the layout's views to it and returns the card,
        // so bind looks the views up among its children.
        final View view = inflate(getContext(), LAYOUT, this);
        binding = WidgetActionSelectorItemBinding.bind(view);
        // The default size is full width and content height; a parent that adds the card with its
        // own params replaces these.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }


    /**
     * The title is always set. color and tintColor are color resource IDs, resolved through
     * ContextCompat for the text and icon tint and for the background. With isForPopup true, text
     * color, icon tint, icon visibility and background are left as they were, so a reused card
     * keeps the values from an earlier call.
     */
    public void remplirAction(final Action action, int color, int tintColor, boolean isForPopup) {
        binding.widgetActionSelectorItemTxtview.setText(action.getTitle().getText(getContext()));
        if (!isForPopup) {
            binding.widgetActionSelectorItemTxtview.setTextColor(ContextCompat.getColor(getContext(), color));
            binding.widgetActionSelectorItemIcon.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_IN);
            binding.widgetActionSelectorItemIcon.setVisibility(VISIBLE);
            binding.widgetActionSelectorItemLayout.setBackgroundColor(ContextCompat.getColor(getContext(), tintColor));
        }

    }

}
