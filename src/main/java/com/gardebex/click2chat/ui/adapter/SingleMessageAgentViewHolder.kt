package com.gardebex.click2chat.ui.adapter

import com.gardebex.click2chat.databinding.ItemSingleMessageAgentBinding
import com.gardebex.click2chat.ui.DisplayMessage

/**
 * Agent bubble with the SINGLE background shape; a message carrying a string resource shows that string.
 */
internal class SingleMessageAgentViewHolder(
    private val binding: ItemSingleMessageAgentBinding
) : AbstractMessageViewHolder(binding.root) {

    override fun bind(displayMessage: DisplayMessage) {
        binding.messageTv.text = getDisplayMessageText(displayMessage)
    }
}
