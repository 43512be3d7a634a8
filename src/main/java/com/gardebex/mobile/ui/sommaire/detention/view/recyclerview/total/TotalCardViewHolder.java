/*
 * Keeps a row's card view typed as TotalCard, in a package-private field that only code in this
 * package can read.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.total;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView ViewHolder for the {@link TotalCard}.
 */
public class TotalCardViewHolder extends RecyclerView.ViewHolder {

    final TotalCard mTotalCard;

    public TotalCardViewHolder(@NonNull View itemView) {
        super(itemView);
        // A view that is not a TotalCard makes this cast throw ClassCastException.
        mTotalCard = (TotalCard)itemView;
    }

}
