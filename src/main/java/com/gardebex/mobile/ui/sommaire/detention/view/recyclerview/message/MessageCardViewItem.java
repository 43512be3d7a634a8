/*
 * Presents one Message as an item in the detention summary list, tagged with the MESSAGE item
 * type. On bind it copies the message text into the holder's MessageCard and uses the message type
 * as its icon. It then gives the item new staggered-grid layout params so that it spans every
 * column.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gardebex.mobile.fondations.recyclerview.RecyclerViewItem;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Message;
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.DetentionViewHolderFactory;

public class MessageCardViewItem extends RecyclerViewItem<MessageCardViewHolder> {

    private final Message mMessage;

    public MessageCardViewItem(Message message) {
        mMessage = message;
    }

    @Override
    protected Enum getEntityListItemType() {
        return DetentionViewHolderFactory.SommaireRecyclerViewItemTypeEnum.MESSAGE;
    }

    @Override
    protected void bind(MessageCardViewHolder holder) {
        // The message type also serves as the card's icon.
        holder.mMessageCard.setMessage(mMessage.getMessage());
        holder.mMessageCard.setIcon(mMessage.getType());

        // Width and height are copied from the view's current params so that only the span setting
        // changes; this requires the item view to already have layout params.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(holder.itemView.getLayoutParams().width, holder.itemView.getLayoutParams().height);
        layoutParams.setFullSpan(true); //Permet d'avoir une colonne de view...

        holder.itemView.setLayoutParams(layoutParams);
    }
}
