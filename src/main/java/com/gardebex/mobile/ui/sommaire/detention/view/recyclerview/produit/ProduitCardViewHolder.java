/*
 * Wraps a product card view as a RecyclerView row holder.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.produit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ProduitCardViewHolder extends RecyclerView.ViewHolder {

    protected ProduitView mProduitCard;

    public ProduitCardViewHolder(View itemView) {
        super(itemView);
        // The cast throws ClassCastException unless itemView is a ProduitView.
        mProduitCard = (ProduitView) itemView;
    }

}
