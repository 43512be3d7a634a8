package com.gardebex.click2chat.ui.adapter

import com.gardebex.click2chat.databinding.ItemMiddleMessageAgentBinding
import com.gardebex.click2chat.ui.DisplayMessage

/**
 * Agent bubble with the MIDDLE background shape; a message carrying a string resource shows that string.
 */
internal class MiddleMessageAgentViewHolder(
    private val binding: ItemMiddleMessageAgentBinding
) : AbstractMessageViewHolder(binding.root) {

    override fun bind(displayMessage: DisplayMessage) {
        binding.messageTv.text = getDisplayMessageText(displayMessage)
    }
}
