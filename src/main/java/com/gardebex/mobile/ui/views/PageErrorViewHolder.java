/*
 * Error page backed by the FragmentPageErreurBinding layout; it implements PageErrorInterface by
 * forwarding each call to the bound views. init must run before any other method, since until then
 * the binding is null and every setter would fail.
 */
package com.gardebex.mobile.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.gardebex.mobile.databinding.FragmentPageErreurBinding;

@Deprecated
public class PageErrorViewHolder implements PageErrorInterface {
    private FragmentPageErreurBinding binding;

    public void init(Context context) {
        // The layout is inflated without a parent, so the caller must add getView() to its own
        // hierarchy.
        binding = FragmentPageErreurBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void setMessage(String messagePageErreur) {
        this.binding.messagePageErreur.setText(messagePageErreur);
    }

    /**
     * Wraps the code in a leading space and parentheses, so E42 is shown as " (E42)".
     */
    public void setCodeErreur(String codeErreur) {
        this.binding.messageCodeErreur.setText(" (".concat(codeErreur).concat(")"));
    }

    @Override
    public void setRetryListener(View.OnClickListener listener) {
        this.binding.btnReessayer.setOnClickListener(listener);
    }

    @Override
    public void setHomeListener(View.OnClickListener listener) {
        this.binding.btnHome.setOnClickListener(listener);
    }

    @Override
    public void setRetryLabel(String text) {
        this.binding.btnReessayer.setText(text);
    }

    @Override
    public void setHomeVisibility(boolean visible) {
        // Hiding uses GONE, so the home button also frees its space in the layout.
        this.binding.btnHome.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getView() {
        return this.binding.getRoot();
    }
}
