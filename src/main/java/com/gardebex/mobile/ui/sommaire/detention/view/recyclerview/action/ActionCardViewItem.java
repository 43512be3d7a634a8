/*
 * List item that wraps one Action with its display colors. It reports the ACTION item type and,
 * when bound, hands its stored values to the holder's card.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.action;

import com.gardebex.mobile.fondations.recyclerview.RecyclerViewItem;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action;
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.DetentionViewHolderFactory;

public class ActionCardViewItem extends RecyclerViewItem<ActionCardViewHolder> {

    private final Action mAction;
    private final int mColor;
    private final int mTintColor;
    private final boolean mIsForPopup;

    public ActionCardViewItem(Action action, int color,int tintColor, boolean isForPopup) {
        super();
        mAction = action;
        mColor = color;
        mIsForPopup = isForPopup;
        mTintColor = tintColor;
    }


    @Override
    protected Enum getEntityListItemType() {
        return DetentionViewHolderFactory.SommaireRecyclerViewItemTypeEnum.ACTION;
    }

    @Override
    protected void bind(ActionCardViewHolder holder) {
        // Values reach the card unchanged: color and tintColor must be color resource IDs, and
        // isForPopup true skips all coloring.
        holder.mActionCard.remplirAction(mAction, mColor, mTintColor, mIsForPopup);
    }
}
