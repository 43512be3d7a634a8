/*
 * Tells DiffUtil how two DisplayMessage lists relate. Rows are matched by message index, and a
 * matched row counts as unchanged only when neither side is a failed send and its participant,
 * text and background type agree.
 */
package com.gardebex.click2chat.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.gardebex.click2chat.ui.DisplayMessage

class MessageDiffCallback(
    private val oldMessageList: List<DisplayMessage>,
    private val newMessageList: List<DisplayMessage>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldMessageList.size

    override fun getNewListSize(): Int = newMessageList.size

    /**
     * Index equality is the row identity, so two entries sharing an index are treated as one row
     * that moved or changed rather than being removed and inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldMessageList[oldItemPosition].message.index ==
                newMessageList[newItemPosition].message.index
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldPos = oldMessageList[oldItemPosition]
        val newPos = newMessageList[newItemPosition]

        // A failed send on either side always reports a change, so that row is rebound and its
        // retry listener and indicator refreshed; for example, a message going from failed to sent
        // with identical text still rebinds. Sender type, message type and textRes are not
        // compared.
        return (
                !oldPos.message.sendingFailed
                        && !newPos.message.sendingFailed
                        && oldPos.message.from.participantId == newPos.message.from.participantId
                        && oldPos.text == newPos.text
                        && oldPos.backgroundType == newPos.backgroundType
                )
    }
}
