/*
 * Wraps a title card view as a RecyclerView row holder with a typed, final reference.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.titre;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TitreCardViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    protected final TitreCard mTitreCard;

    public TitreCardViewHolder(@NonNull View itemView) {
        super(itemView);
        // The item view must be a TitreCard, or this cast throws ClassCastException.
        mTitreCard = (TitreCard) itemView;
    }

}
