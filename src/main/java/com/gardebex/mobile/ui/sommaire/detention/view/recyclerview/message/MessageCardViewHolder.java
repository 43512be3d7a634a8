/*
 * Keeps the item view cast to MessageCard so binding code can set its content; construction throws
 * ClassCastException for any other view.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MessageCardViewHolder extends RecyclerView.ViewHolder {
    protected final MessageCard mMessageCard;

    public MessageCardViewHolder(View v) {
        super(v);

        mMessageCard = (MessageCard) v;
    }
}
