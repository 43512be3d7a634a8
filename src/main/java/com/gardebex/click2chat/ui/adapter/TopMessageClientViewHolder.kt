/*
 * Shows one client message in the TOP bubble shape and reflects its send state. Bind keys
 * everything off message.sendingFailed: a failed message gets a touch listener on its text, built
 * by getOnTouchListener from the TOP shape, both views and retryListener, and talkbackMessage
 * receives the failure accessibility string; a sent message gets the success string.
 */
package com.gardebex.click2chat.ui.adapter

import com.gardebex.click2chat.R
import com.gardebex.click2chat.data.Message
import com.gardebex.click2chat.databinding.ItemTopMessageClientBinding
import com.gardebex.click2chat.ui.DisplayMessage
import com.gardebex.click2chat.ui.MessageBackgroundType
import com.gardebex.click2chat.utils.extensions.setVisibility

/**
 * Client bubble with the TOP background shape. retryListener is passed into the touch listeners
 * that getOnTouchListener builds.
 */
internal class TopMessageClientViewHolder(
    private val binding: ItemTopMessageClientBinding,
    private val retryListener: (message: Message, silent: Boolean) -> Unit,
) : AbstractMessageViewHolder(binding.root) {

    override fun bind(displayMessage: DisplayMessage) {
        binding.messageTv.text = displayMessage.text
        if (displayMessage.message.sendingFailed) {
            binding.messageTv.setOnTouchListener(
                getOnTouchListener(
                    displayMessage,
                    MessageBackgroundType.TOP,
                    binding.messageTv,
                    binding.messageNotSend,
                    retryListener,
                )
            )
            talkbackMessage(R.string.click2chat_personal_send_message_accessibility_failed)
        } else {
            // Clearing matters because bind can run again on these same views for a message that
            // did send, which would otherwise keep an earlier retry listener.
            binding.messageTv.setOnTouchListener(null)
            talkbackMessage(R.string.click2chat_personal_send_message_accessibility_success)
        }

        // The not-sent indicator is shown only for the failed flag, yet it receives its listener
        // in either branch.
        binding.messageNotSend.setVisibility(displayMessage.message.sendingFailed)
        binding.messageNotSend.setOnTouchListener(
            getOnTouchListener(
                displayMessage,
                MessageBackgroundType.TOP,
                binding.messageTv,
                binding.messageNotSend,
                retryListener
            )
        )
    }
}
