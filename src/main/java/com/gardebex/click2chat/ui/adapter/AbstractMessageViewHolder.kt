/*
 * Base for every chat row holder in the adapter: subclasses implement bind, and client rows reuse
 * the shared helpers to resolve display text, send an accessibility announcement and build a retry
 * touch listener. The touch listener drives a private background switch. That switch swaps the
 * bubble drawable, chosen by bubble position and pressed state, and the not-sent indicator's
 * background together. As a result, both views look pressed from finger down until finger up or
 * cancel.
 */
package com.gardebex.click2chat.ui.adapter

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.click2chat.R
import com.gardebex.click2chat.data.Message
import com.gardebex.click2chat.ui.Click2ChatTalkBack
import com.gardebex.click2chat.ui.DisplayMessage
import com.gardebex.click2chat.ui.MessageBackgroundType

abstract class AbstractMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A string resource id wins over plain text when both are set; with neither set, the result is
     * an empty string rather than null.
     */
    fun getDisplayMessageText(displayMessage: DisplayMessage): String {
        return if (displayMessage.textRes == null) {
            displayMessage.text.orEmpty()
        } else {
            itemView.context.getString(displayMessage.textRes)
        }
    }

    /**
     * Called by the adapter on every bind, including when a recycled holder receives a different
     * message, so implementations must reset any view state they change.
     */
    abstract fun bind(displayMessage: DisplayMessage)

    protected fun talkbackMessage(message: Int) {
        Click2ChatTalkBack(itemView.context).sendMessage(message)
    }


    private fun onClickChangeBackgroundColor(
        message: View,
        erreurMessage: View,
        isClicked: Boolean,
        messageBackgroundType: MessageBackgroundType
    ) {
        // Picks among eight drawables by position and press state. For example, BOTTOM while
        // pressed gives click2chat_message_background_clicked_bottom, and BOTTOM released gives
        // message_client_background_bottom. Any other background type, such as INFO, gets the
        // pressed single drawable.
        val backgroundRes = when {
            (messageBackgroundType == MessageBackgroundType.TOP && isClicked) -> R.drawable.click2chat_message_background_clicked_top
            (messageBackgroundType == MessageBackgroundType.MIDDLE && isClicked) -> R.drawable.click2chat_message_background_clicked_middle
            (messageBackgroundType == MessageBackgroundType.BOTTOM && isClicked) -> R.drawable.click2chat_message_background_clicked_bottom
            (messageBackgroundType == MessageBackgroundType.SINGLE && isClicked) -> R.drawable.click2chat_message_background_clicked_single
            
            (messageBackgroundType == MessageBackgroundType.TOP && !isClicked) -> R.drawable.message_client_background_top
            (messageBackgroundType == MessageBackgroundType.MIDDLE && !isClicked) -> R.drawable.message_client_background_middle
            (messageBackgroundType == MessageBackgroundType.BOTTOM && !isClicked) -> R.drawable.message_client_background_bottom
            (messageBackgroundType == MessageBackgroundType.SINGLE && !isClicked) -> R.drawable.message_client_background_single
            
            else -> R.drawable.click2chat_message_background_clicked_single
        }
        
        message.background = AppCompatResources.getDrawable(itemView.context,backgroundRes)
        if (isClicked) {
            erreurMessage.background =
                AppCompatResources.getDrawable(itemView.context, R.drawable.click2chat_message_not_send_background_clicked)
        } else {
            // Resource id 0 clears the indicator's background, so it only carries a drawable while
            // pressed.
            erreurMessage.setBackgroundResource(0)
        }

    }

    /**
     * On press, both views show the pressed look. On release, retryListener is called with
     * (message, true); on release or cancel the normal look is restored.
     */
    protected fun getOnTouchListener(
        displayMessage: DisplayMessage,
        messageBackgroundType: MessageBackgroundType,
        messageTextView: View,
        messageNotSend: View,
        retryListener: (Message, Boolean) -> Unit
    ): View.OnTouchListener {
        // Returning true for every event consumes the gesture, which keeps ACTION_UP or
        // ACTION_CANCEL arriving after ACTION_DOWN and stops other click handling on the view.
        return View.OnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> onClickChangeBackgroundColor(messageTextView,messageNotSend,true,messageBackgroundType)
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    // Only a finished tap retries; a cancelled gesture, such as the list taking
                    // over for a scroll, just restores the normal look.
                    if (motionEvent.action == MotionEvent.ACTION_UP) retryListener(displayMessage.message,true)
                    onClickChangeBackgroundColor(messageTextView,messageNotSend,false,messageBackgroundType)
                }
                else -> {

                }
            }
            true
        }
    }
}
