package com.gardebex.click2chat.ui.adapter

import com.gardebex.click2chat.databinding.ItemTopMessageAgentBinding
import com.gardebex.click2chat.ui.DisplayMessage

/**
 * Agent bubble with the TOP background shape; a message carrying a string resource shows that string.
 */
internal class TopMessageAgentViewHolder(
    private val binding: ItemTopMessageAgentBinding
) : AbstractMessageViewHolder(binding.root) {

    override fun bind(displayMessage: DisplayMessage) {
        binding.messageTv.text = getDisplayMessageText(displayMessage)
    }
}
