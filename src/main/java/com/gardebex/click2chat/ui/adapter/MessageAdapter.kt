/*
 * Feeds a RecyclerView of chat rows from a mutable list of DisplayMessage. getItemViewType maps
 * each entry's bubble position and sender, or its info message type, to one of twelve integer view
 * types. onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder hands
 * the entry to that holder's bind. Client holders receive the retry callback given to the
 * constructor, which their touch listeners call with the tapped message. updateMessageList
 * replaces the contents in place and lets DiffUtil issue the change notifications.
 */
package com.gardebex.click2chat.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.click2chat.data.Message
import com.gardebex.click2chat.data.MessageSenderType
import com.gardebex.click2chat.data.MessageType
import com.gardebex.click2chat.databinding.ItemBottomMessageAgentBinding
import com.gardebex.click2chat.databinding.ItemBottomMessageClientBinding
import com.gardebex.click2chat.databinding.ItemErrorMessageBinding
import com.gardebex.click2chat.databinding.ItemInfoMessageBinding
import com.gardebex.click2chat.databinding.ItemLoadingMessageBinding
import com.gardebex.click2chat.databinding.ItemMiddleMessageAgentBinding
import com.gardebex.click2chat.databinding.ItemMiddleMessageClientBinding
import com.gardebex.click2chat.databinding.ItemSingleMessageAgentBinding
import com.gardebex.click2chat.databinding.ItemSingleMessageClientBinding
import com.gardebex.click2chat.databinding.ItemTopMessageAgentBinding
import com.gardebex.click2chat.databinding.ItemTopMessageClientBinding
import com.gardebex.click2chat.ui.DisplayMessage
import com.gardebex.click2chat.ui.MessageBackgroundType

/**
 * The adapter clears and refills this exact list object in updateMessageList, so the caller's list
 * changes along with it.
 */
class MessageAdapter(
    private val messageList: ArrayList<DisplayMessage>,
    private val retrylistener: (Message, Boolean) -> Unit
) : RecyclerView.Adapter<AbstractMessageViewHolder>() {

    /**
     * View type ids; the values only need to be distinct and to agree between getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        private const val TOP_VIEW_TYPE_AGENT = 1
        private const val MIDDLE_VIEW_TYPE_AGENT = 2
        private const val BOTTOM_VIEW_TYPE_AGENT = 3
        private const val SINGLE_VIEW_TYPE_AGENT = 4
        private const val INFO_VIEW_TYPE = 5
        private const val TOP_VIEW_TYPE_CLIENT = 6
        private const val MIDDLE_VIEW_TYPE_CLIENT = 7
        private const val BOTTOM_VIEW_TYPE_CLIENT = 8
        private const val SINGLE_VIEW_TYPE_CLIENT = 9
        private const val LOADING = 10
        private const val REFRESH_FAILED = 11
        private const val TIMESTAMP = 12
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractMessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TOP_VIEW_TYPE_AGENT -> {
                val binding = ItemTopMessageAgentBinding.inflate(inflater, parent, false)
                TopMessageAgentViewHolder(binding)
            }

            MIDDLE_VIEW_TYPE_AGENT -> {
                val binding = ItemMiddleMessageAgentBinding.inflate(inflater, parent, false)
                MiddleMessageAgentViewHolder(binding)
            }

            BOTTOM_VIEW_TYPE_AGENT -> {
                val binding = ItemBottomMessageAgentBinding.inflate(inflater, parent, false)
                BottomMessageAgentViewHolder(binding)
            }

            SINGLE_VIEW_TYPE_AGENT -> {
                val binding = ItemSingleMessageAgentBinding.inflate(inflater, parent, false)
                SingleMessageAgentViewHolder(binding)
            }

            // Only the four client holders take retrylistener; agent, loading, error, timestamp
            // and info holders get just their binding.
            TOP_VIEW_TYPE_CLIENT -> {
                val binding = ItemTopMessageClientBinding.inflate(inflater, parent, false)
                TopMessageClientViewHolder(binding, retrylistener)
            }

            MIDDLE_VIEW_TYPE_CLIENT -> {
                val binding = ItemMiddleMessageClientBinding.inflate(inflater, parent, false)
                MiddleMessageClientViewHolder(binding, retrylistener)
            }

            BOTTOM_VIEW_TYPE_CLIENT -> {
                val binding = ItemBottomMessageClientBinding.inflate(inflater, parent, false)
                BottomMessageClientViewHolder(binding, retrylistener)
            }

            SINGLE_VIEW_TYPE_CLIENT -> {
                val binding = ItemSingleMessageClientBinding.inflate(inflater, parent, false)
                SingleMessageClientViewHolder(binding, retrylistener)
            }

            LOADING -> {
                val binding = ItemLoadingMessageBinding.inflate(inflater, parent, false)
                LoadingMessageViewHolder(binding)
            }

            REFRESH_FAILED -> {
                val binding = ItemErrorMessageBinding.inflate(inflater, parent, false)
                RefreshFailedViewHolder(binding)
            }

            // Timestamp and info rows share the ItemInfoMessageBinding layout but use different
            // holders.
            TIMESTAMP -> {
                val binding = ItemInfoMessageBinding.inflate(inflater, parent, false)
                    TimestampViewHolder(binding)
            }



            INFO_VIEW_TYPE -> {
                val binding = ItemInfoMessageBinding.inflate(inflater, parent, false)
                InfoMessageAgentViewHolder(binding)
            }

            else -> {
                // An unknown view type falls back to an info row instead of throwing.
                val binding = ItemInfoMessageBinding.inflate(inflater, parent, false)
                InfoMessageAgentViewHolder(binding)
            }
        }
    }

    /**
     * Sender is matched together with bubble position first; for example, a BOTTOM entry from a
     * CLIENT gives 8, which becomes a BottomMessageClientViewHolder with retry. INFO entries are
     * then split by message type: LOADING gives 10, REFRESH_FAILED gives 11 and TIMESTAMP gives
     * 12. Anything else, including a bubble position whose sender is neither AGENT nor CLIENT,
     * gives 5.
     */
    override fun getItemViewType(position: Int): Int {
        val backgroundType = messageList[position].backgroundType
        val sender = messageList[position].message.from.type
        val message = messageList[position].message

        return when {
            backgroundType == MessageBackgroundType.TOP && sender == MessageSenderType.AGENT -> TOP_VIEW_TYPE_AGENT
            backgroundType == MessageBackgroundType.MIDDLE && sender == MessageSenderType.AGENT -> MIDDLE_VIEW_TYPE_AGENT
            backgroundType == MessageBackgroundType.BOTTOM && sender == MessageSenderType.AGENT -> BOTTOM_VIEW_TYPE_AGENT
            backgroundType == MessageBackgroundType.SINGLE && sender == MessageSenderType.AGENT -> SINGLE_VIEW_TYPE_AGENT
            
            backgroundType == MessageBackgroundType.TOP && sender == MessageSenderType.CLIENT -> TOP_VIEW_TYPE_CLIENT
            backgroundType == MessageBackgroundType.MIDDLE && sender == MessageSenderType.CLIENT -> MIDDLE_VIEW_TYPE_CLIENT
            backgroundType == MessageBackgroundType.BOTTOM && sender == MessageSenderType.CLIENT -> BOTTOM_VIEW_TYPE_CLIENT
            backgroundType == MessageBackgroundType.SINGLE && sender == MessageSenderType.CLIENT -> SINGLE_VIEW_TYPE_CLIENT
            backgroundType == MessageBackgroundType.INFO && message.type == MessageType.LOADING -> LOADING
            backgroundType == MessageBackgroundType.INFO && message.type == MessageType.REFRESH_FAILED -> REFRESH_FAILED
            backgroundType == MessageBackgroundType.INFO && message.type == MessageType.TIMESTAMP -> TIMESTAMP
            
            else -> INFO_VIEW_TYPE
        }
    }

    /**
     * Binding reads the same list entry that getItemViewType used, so the holder type always
     * matches the entry it receives.
     */
    override fun onBindViewHolder(holder: AbstractMessageViewHolder, position: Int) {
        val message = messageList[position]
        holder.bind(message)
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    fun updateMessageList(newMessageList: List<DisplayMessage>) {
        // The callback holds a reference to messageList itself, so the diff must be computed
        // before the list is cleared. Computing it afterwards would compare the new entries with
        // themselves and report no changes.
        val diffCallback = MessageDiffCallback(this.messageList, newMessageList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        messageList.clear()
        messageList.addAll(newMessageList)

        // Dispatching after the list already holds the new entries keeps getItemCount and later
        // binds consistent with the insert, remove and change notifications.
        diffResult.dispatchUpdatesTo(this)

    }
}
