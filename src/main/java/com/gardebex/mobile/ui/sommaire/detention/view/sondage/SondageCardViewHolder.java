/*
 * Holds a row view and keeps it cast to SondageCard, so binding code can reach the card's setters
 * directly; any other view type makes the constructor throw ClassCastException.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.sondage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.ViewHolder} pour le {@link com.gardebex.mobile.fondations.recyclerview.RecyclerViewItem}
 */

public class SondageCardViewHolder extends RecyclerView.ViewHolder {

    protected final SondageCard mSondageCard;

    public SondageCardViewHolder(View v) {
        super(v);
        mSondageCard = (SondageCard) v;
    }
}
