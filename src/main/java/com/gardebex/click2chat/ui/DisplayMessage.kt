/*
 * Wraps a Message with its background type and an optional language, and derives the text and font
 * size to display.
 */
package com.gardebex.click2chat.ui

import androidx.annotation.StringRes
import com.gardebex.click2chat.data.Click2ChatLanguage
import com.gardebex.click2chat.data.Message
import com.gardebex.click2chat.data.MessageSenderType
import com.gardebex.click2chat.data.MessageType

class DisplayMessage(
    val message: Message,
    val backgroundType: MessageBackgroundType,
    val language: Click2ChatLanguage? = null
) {

    private val senderType = message.from.type

    @StringRes
    val textRes = message.textRes

    val text: String? = when (message.type) {
        // Join and leave events show the participant's nickname instead of the message text.
        MessageType.PARTICIPANT_JOINED -> message.from.nickname
        MessageType.PARTICIPANT_LEFT -> message.from.nickname
        else -> message.text
    }

    /**
     * Size 12 applies only to ordinary messages from EXTERNAL senders. All other senders, and
     * every join or leave message, get 16.
     */
    val textSize:Float = if(senderType!=MessageSenderType.EXTERNAL ||
        message.isParticipantJoinedOrLeft) {
        16.0f
    } else{
        12.0f
    }
}
