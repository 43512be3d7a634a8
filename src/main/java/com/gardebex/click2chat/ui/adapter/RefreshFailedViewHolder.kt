/*
 * Binds the refresh-failure row of the chat list by setting one fixed string resource on its error
 * text view.
 */
package com.gardebex.click2chat.ui.adapter

import com.gardebex.click2chat.R
import com.gardebex.click2chat.databinding.ItemErrorMessageBinding
import com.gardebex.click2chat.ui.DisplayMessage

/**
 * The banner shown after repeated failed refreshes of the conversation.
 */
internal class RefreshFailedViewHolder(
    private val binding: ItemErrorMessageBinding
) : AbstractMessageViewHolder(binding.root) {

    override fun bind(displayMessage: DisplayMessage) {
        // The message passed in is never read, so every row of this type shows the same text.
        binding.errorMessage.setText(R.string.click2chat_refresh_failed_message)
    }
}
