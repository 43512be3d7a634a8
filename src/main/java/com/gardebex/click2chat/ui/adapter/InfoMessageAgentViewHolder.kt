/*
 * Renders centred informational rows. Participant join and leave messages put the display text
 * into a format string, other types show the text as is, and every bind applies the message's text
 * size.
 */
package com.gardebex.click2chat.ui.adapter

import com.gardebex.click2chat.R
import com.gardebex.click2chat.data.MessageType
import com.gardebex.click2chat.databinding.ItemInfoMessageBinding
import com.gardebex.click2chat.ui.DisplayMessage

class InfoMessageAgentViewHolder(
    private val binding: ItemInfoMessageBinding
) : AbstractMessageViewHolder(binding.root) {

    override fun bind(displayMessage: DisplayMessage) {

        val context = binding.root.context

        // For join and leave, the display text is the format argument of the matching string
        // resource; every other type falls to the plain text, with null shown as an empty string.
        when (displayMessage.message.type) {
            MessageType.PARTICIPANT_JOINED -> setText(
                context.getString(R.string.click2chat_participant_joined, displayMessage.text),
                textSize = displayMessage.textSize
            )
            MessageType.PARTICIPANT_LEFT -> setText(
                context.getString(R.string.click2chat_participant_left, displayMessage.text),
                textSize = displayMessage.textSize
            )
            else -> setText(text = displayMessage.text.orEmpty(), textSize = displayMessage.textSize)
        }
    }

    fun setText(text: String, textSize: Float) {
        binding.apply {
            messageTv.text = text
            // TextView's textSize setter takes scaled-pixel units; setting it on each bind keeps a
            // recycled holder from showing an earlier size.
            messageTv.textSize = textSize
        }
    }
}
