package com.gardebex.click2chat.ui.adapter

import com.gardebex.click2chat.databinding.ItemBottomMessageAgentBinding
import com.gardebex.click2chat.ui.DisplayMessage

/**
 * Agent bubble with the BOTTOM background shape; a message carrying a string resource shows that string.
 */
internal class BottomMessageAgentViewHolder(
    private val binding: ItemBottomMessageAgentBinding
) : AbstractMessageViewHolder(binding.root) {

    override fun bind(displayMessage: DisplayMessage) {
        binding.messageTv.text = getDisplayMessageText(displayMessage)
    }
}
