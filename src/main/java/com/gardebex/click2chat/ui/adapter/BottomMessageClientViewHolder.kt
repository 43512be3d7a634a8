/*
 * Binds the last client bubble of a group. It wires retry-on-touch onto the text only while the
 * message's send has failed, and it announces success or failure for accessibility on each bind.
 */
package com.gardebex.click2chat.ui.adapter

import com.gardebex.click2chat.R
import com.gardebex.click2chat.data.Message
import com.gardebex.click2chat.databinding.ItemBottomMessageClientBinding
import com.gardebex.click2chat.ui.DisplayMessage
import com.gardebex.click2chat.ui.MessageBackgroundType
import com.gardebex.click2chat.utils.extensions.setVisibility

class BottomMessageClientViewHolder(
        private val binding: ItemBottomMessageClientBinding,
        private val retryListener: (Message, Boolean) -> Unit
) : AbstractMessageViewHolder(binding.root) {

    override fun bind(displayMessage: DisplayMessage) {
        binding.messageTv.text = displayMessage.text
        if(displayMessage.message.sendingFailed){
            binding.messageTv.setOnTouchListener(
                getOnTouchListener(
                    displayMessage,
                    MessageBackgroundType.BOTTOM,
                    binding.messageTv,
                    binding.messageNotSend,
                    retryListener
                )
            )
            talkbackMessage(R.string.click2chat_personal_send_message_accessibility_failed)
        }else{
            // Removes a listener left by an earlier failed message, because holders are recycled
            // across positions.
            binding.messageTv.setOnTouchListener(null)
            talkbackMessage(R.string.click2chat_personal_send_message_accessibility_success)
        }
        // Indicator visibility follows sendingFailed on every bind, so a recycled holder never
        // keeps a stale state.
        binding.messageNotSend.setVisibility(displayMessage.message.sendingFailed)
        // The not-sent indicator gets the retry listener whatever the send state, passing the same
        // BOTTOM type so both views switch drawables together.
        binding.messageNotSend.setOnTouchListener(
            getOnTouchListener(
                displayMessage,
                MessageBackgroundType.BOTTOM,
                binding.messageTv,
                binding.messageNotSend,
                retryListener
            )
        )
    }
}
