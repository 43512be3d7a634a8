/*
 * Wraps a section card view as a RecyclerView row holder and keeps a typed reference to it.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.section;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SectionCardViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    protected final SectionCard mSectionCard;

    public SectionCardViewHolder(@NonNull View itemView) {
        super(itemView);
        // The cast throws ClassCastException if itemView is not a SectionCard; the final field
        // keeps that one card for the holder's life.
        mSectionCard = (SectionCard)itemView;
    }

}
