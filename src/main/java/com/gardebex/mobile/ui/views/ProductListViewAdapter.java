/*
 * BaseAdapter that shows each Produit of a list as a ProduitView, reusing recycled views and
 * applying one pair of chevron flags to every row.
 */
package com.gardebex.mobile.ui.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gardebex.mobile.commun.model.produit.Produit;
import com.gardebex.mobile.ui.sommaire.builder.ProduitViewBuilder;
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.produit.ProduitView;
import com.gardebex.mobile.ui.util.application.AccessibilityUtil;

import java.util.List;

public class ProductListViewAdapter extends BaseAdapter {

    /**
     * The list is kept as passed in, so changes to the caller's list appear once the list view
     * asks for rows again.
     */
    private List<Produit> mProducts;

    private boolean mShowLeftChevron;
    private boolean mShowRightChevron;

    public ProductListViewAdapter(List<Produit> products) {
        mProducts = products;
    }

    /**
     * The list view is not notified, so rows already shown keep their chevrons until getView runs
     * for them again.
     */
    public void setChevronVisibility(boolean showLeftChevron, boolean showRightChevron) {
        mShowLeftChevron = showLeftChevron;
        mShowRightChevron = showRightChevron;
    }

    @Override
    public int getCount() {
        return mProducts.size();
    }

    @Override
    public Object getItem(int position) {
        return mProducts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Produit product = (Produit) getItem(position);
        ProduitView produitView;
        // The accessibility layout is chosen only when a view is built; a recycled convertView
        // keeps the layout it was built with.
        if (convertView == null) {
            produitView = new ProduitViewBuilder()
                    .setAccessibilityActive(AccessibilityUtil.INSTANCE.showAccessibleLayout(parent.getResources()))
                    .build(parent.getContext());
        } else {
            // Recycled views are cast to ProduitView, which holds because this adapter builds
            // every row it returns.
            produitView = (ProduitView) convertView;
        }

        produitView.setProduct(product);
        produitView.setChevronVisibility(mShowLeftChevron, mShowRightChevron);

        return produitView;
    }
}
