/*
 * Adapts one Sondage to a RecyclerView row. It reports the SONDAGE item type from
 * DetentionViewHolderFactory. On bind, it copies the Sondage text into the card's description and
 * hands the card the listener given to the constructor; title, labels and image are not set here.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.sondage;

import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gardebex.mobile.fondations.recyclerview.RecyclerViewItem;
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base2OptionItem;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Sondage;
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.DetentionViewHolderFactory;

/**
 * Implementation du {@link com.gardebex.mobile.fondations.recyclerview.RecyclerViewItem} pour la {@link Sondage}.
 */

public class SondageCardViewItem extends RecyclerViewItem<SondageCardViewHolder> {

    private final Sondage mSondage;
    private final Base2OptionItem.Base2OptionItemListener mListener;

    /**
     * Constructeur du <code>RecyclerViewItem</code>.
     */
    public SondageCardViewItem(Base2OptionItem.Base2OptionItemListener listener, Sondage sondage) {
        mSondage = sondage;
        mListener = listener;
    }

    @Override
    protected Enum getEntityListItemType() {
        return DetentionViewHolderFactory.SommaireRecyclerViewItemTypeEnum.SONDAGE;
    }

    @Override
    protected void bind(SondageCardViewHolder holder) {
        holder.mSondageCard.setDescription(mSondage.getTexte());
        holder.mSondageCard.setItemListener(mListener);
        // Full span makes the card take the whole width of a StaggeredGridLayoutManager, whatever
        // its span count. New layout params are built and set on every bind.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setFullSpan(true);
        holder.itemView.setLayoutParams(layoutParams);
    }
}
