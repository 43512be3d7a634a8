package com.gardebex.click2chat.ui.adapter

import com.gardebex.click2chat.databinding.ItemLoadingMessageBinding
import com.gardebex.click2chat.ui.DisplayMessage

/**
 * The agent's typing indicator: the row has no text of its own to bind.
 */
internal class LoadingMessageViewHolder(
    binding: ItemLoadingMessageBinding
) : AbstractMessageViewHolder(binding.root) {

    override fun bind(displayMessage: DisplayMessage) {
    }
}
