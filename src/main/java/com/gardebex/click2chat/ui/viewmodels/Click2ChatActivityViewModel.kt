/*
 * Backs a chat screen. It checks whether chat is open, fetches the user's first and last name from
 * a token, starts a chat, polls for new messages and sends the user's messages, publishing each
 * result through LiveData fields. Every repository call runs in a viewModelScope coroutine.
 * messageList holds the shared state: one mutable ArrayList that refreshChat, addMessage and
 * removeMessage edit in place and then assign back to notify observers. addMessage and
 * removeMessage cast its value to ArrayList, so requestChat or clearChatData must have set it
 * first. displayMessages turns that list into UI rows, with timestamp rows and grouped bubble
 * shapes.
 */
package com.gardebex.click2chat.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardebex.click2chat.R
import com.gardebex.click2chat.data.ChatAvailability
import com.gardebex.click2chat.data.ChatOutageStatusType
import com.gardebex.click2chat.data.ChatStatusType
import com.gardebex.click2chat.data.GenesysRepository
import com.gardebex.click2chat.data.InitializeChat
import com.gardebex.click2chat.data.InitializeChatRepository
import com.gardebex.click2chat.data.Message
import com.gardebex.click2chat.data.MessageSender
import com.gardebex.click2chat.data.MessageSenderType
import com.gardebex.click2chat.data.MessageType
import com.gardebex.click2chat.data.Network
import com.gardebex.click2chat.data.PreAvailability
import com.gardebex.click2chat.data.PreAvailabilityRepository
import com.gardebex.click2chat.ui.DisplayMessage
import com.gardebex.click2chat.ui.MessageBackgroundType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * params is updated in place by getFirstNameLastName and passed whole to the availability check
 * and to requestChat.
 */
class Click2ChatActivityViewModel(
    var params: UserInfo,
    private var genesysRepo: GenesysRepository,
    private var preAvailabilityRepo: PreAvailabilityRepository,
    private var initializeChatRepository: InitializeChatRepository,
) : ViewModel() {

    /**
     * Taken from the nickname on an agent-joined or agent-left message; clearChatData does not
     * reset it.
     */
    var agentName: String? = null

    /**
     * Counts consecutive failed refreshes. A successful refresh resets it to 0, and the error row
     * only appears once it reaches maxFailedRefresh.
     */
    var currentFailedRefreshCount = 0

    val messageList = MutableLiveData<List<Message>>()
    val closeMessageArea = MutableLiveData<Boolean>()
    val showFatalAlert = MutableLiveData<Boolean>()

    val currentChatState = MutableLiveData<ChatState>(ChatState.NotStarted)
    val chatAvailability = MutableLiveData<ChatAvailability>()
    val initializeChatState = MutableLiveData<InitializeChat.InitializeChatState>()

    /**
     * Nothing in this class sets it back to true, so once it is cleared, a later refreshChat call
     * leaves its loop without polling.
     */
    var isRefreshChatEnabled = AtomicBoolean(true)
    /**
     * All intervals are in milliseconds: poll every 5 s, group bubbles up to 10 s apart, insert a
     * timestamp row after a gap of more than 5 minutes.
     */
    private val messageRefreshRate = 5000L
    private val maxIntervalBetweenGroupMessage: Long = 10000
    private val maxIntervalBetweenMessageTimestamp = 300000L
    private val maxFailedRefresh = 3

    /**
     * Negative indexes mark rows built locally; -2 (loading), -1 (error, chat ended, timestamp)
     * and LOCAL_MESSAGE_INDEX (-3) keep them apart.
     */
    private val loadingMessageIdIndex = -2
    private val refreshMessageIndex: Int = -1

    /**
     * This single instance is added and removed by verifyIfAgentStartedTyping, so list.remove
     * always finds the same object; its utcTime is fixed when the view model is created.
     */
    private val loadingMessage = Message(
        MessageSender(
            nickname = "",
            participantId = loadingMessageIdIndex,
            type = MessageSenderType.LOCAL,
        ),
        index = loadingMessageIdIndex,
        type = MessageType.LOADING,
        text = "",
        utcTime = Date(),
    )

    /**
     * This single instance is inserted at position 0, and removeFailedRefreshMessage removes it by
     * equality.
     */
    private val errorMessage = Message(
        MessageSender(
            nickname = "",
            participantId = refreshMessageIndex,
            type = MessageSenderType.LOCAL,
        ),
        index = refreshMessageIndex,
        type = MessageType.REFRESH_FAILED,
        text = "",
        utcTime = Date(),
    )

    /**
     * Publishes NOT_FETCHING, then FETCHING, then exactly one final state. OPEN needs both
     * statuses to be OK; BUREAU_FERME gives CLOSED with schedules. Any other mix, for example
     * chatStatus OK with an outage status other than OK, gives BACKEND_PROBLEM.
     */
    fun getChatAvailability() {
        viewModelScope.launch {
            chatAvailability.value = ChatAvailability(
                ChatAvailability.ChatAvailabilityState.NOT_FETCHING,
                Network.Failure.GenericError(null),
                arrayListOf(),
                params.language
            )
            try {
                chatAvailability.value = ChatAvailability(
                    ChatAvailability.ChatAvailabilityState.FETCHING,
                    Network.Failure.GenericError(null),
                    arrayListOf(),
                    params.language
                )
                val response = preAvailabilityRepo.demandeInfoClavardage(params)
                if (response is Network.Success<*>) {
                    val preAvailability = response.domainData as PreAvailability
                    if (preAvailability.chatStatus == ChatStatusType.OK && preAvailability.chatOutageStatus == ChatOutageStatusType.OK) {
                        chatAvailability.value =
                            ChatAvailability(
                                ChatAvailability.ChatAvailabilityState.OPEN,
                                Network.Success(preAvailability),
                                arrayListOf(),
                                params.language
                            )

                        // The service name reaches genesysRepo only in the OPEN case.
                        genesysRepo.setServiceName(preAvailability.serviceName)
                    } else if (preAvailability.chatStatus == ChatStatusType.BUREAU_FERME) {
                        // Only CLOSED carries the destination schedules; every other state gets an
                        // empty list.
                        chatAvailability.value = ChatAvailability(
                            ChatAvailability.ChatAvailabilityState.CLOSED,
                            Network.Success(preAvailability),
                            preAvailability.destinationSchedules,
                            params.language
                        )
                    } else {
                        chatAvailability.value = ChatAvailability(
                            ChatAvailability.ChatAvailabilityState.BACKEND_PROBLEM,
                            Network.Failure.GenericError(null),
                            arrayListOf(),
                            params.language
                        )
                    }
                } else {
                    chatAvailability.value = ChatAvailability(
                        ChatAvailability.ChatAvailabilityState.BACKEND_PROBLEM,
                        Network.Failure.GenericError(null),
                        arrayListOf(),
                        params.language
                    )
                }

                println(response)

            } catch (e: Exception) {
                // A failed cast of domainData also lands here and is reported as BACKEND_PROBLEM
                // with the exception attached.
                Timber.e(e)
                chatAvailability.value = ChatAvailability(
                    ChatAvailability.ChatAvailabilityState.BACKEND_PROBLEM,
                    Network.Failure.GenericError(e),
                    arrayListOf(),
                    params.language
                )
            }
        }
    }

    /**
     * Sends the token without its signature, but stores the full token in params on success. The
     * name fields in params change only on SUCCESSFUL.
     */
    fun getFirstNameLastName(giaSecondaryToken: String) {
        viewModelScope.launch {
            initializeChatState.value = InitializeChat.InitializeChatState.FETCHING
            try {
                when (val response = initializeChatRepository.initializeChat(
                    removeSignatureFromGIASecondaryToken(giaSecondaryToken)
                )) {
                    is Network.Success<*> -> {
                        (response.domainData as InitializeChat).apply {
                            params.firstName = firstName
                            params.lastName = lastName
                            params.giaSecondaryToken = giaSecondaryToken
                        }
                        initializeChatState.value = InitializeChat.InitializeChatState.SUCCESSFUL
                    }
                    else -> {
                        initializeChatState.value = InitializeChat.InitializeChatState.FAILED
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                initializeChatState.value = InitializeChat.InitializeChatState.FAILED
            }
        }
    }

    /**
     * For example, "a.b.c" gives "a.b"; a token with no dot is returned unchanged, because
     * substringBeforeLast falls back to the whole string.
     */
    private fun removeSignatureFromGIASecondaryToken(giaSecondaryToken: String): String {
        // Drops the signature, i.e. the part after the last dot
        return giaSecondaryToken.substringBeforeLast(".")
    }

    /**
     * Replaces any previous messageList with the service's opening messages and moves the state
     * from Fetching to Started or FailedToStartChat.
     */
    fun requestChat() {
        viewModelScope.launch {
            currentChatState.value = ChatState.Fetching
            try {
                when (val response = genesysRepo.requestChat(params)) {
                    is Network.Success<*> -> {
                        // filterIsInstance drops anything that is not a Message and builds an
                        // ArrayList, which the later in-place edits in refreshChat, addMessage and
                        // removeMessage rely on.
                        messageList.value =
                            (response.domainData as ArrayList<*>).filterIsInstance<Message>() as ArrayList<Message>
                        currentChatState.value = ChatState.Started
                        Timber.d(messageList.value.toString())

                    }
                    else -> {
                        currentChatState.value = ChatState.FailedToStartChat
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                currentChatState.value = ChatState.FailedToStartChat
            }
        }
    }

    /**
     * Polls every messageRefreshRate ms until isRefreshChatEnabled is cleared by a fatal error,
     * the agent leaving, a chat-ended reply or clearChatData; the flag is checked between
     * iterations and again when each refresh answers.
     */
    fun refreshChat() {
        viewModelScope.launch {
            while (isRefreshChatEnabled.get()) {
                try {
                    // Holds the same list object that messageList holds, so new messages are
                    // appended to it in place.
                    val currentList = messageList.value as ArrayList<Message>?
                    val response = genesysRepo.refreshChat()
                    // Chat data may have been cleared while the request was pending
                    if (!isRefreshChatEnabled.get()) break
                    when (response) {
                        is Network.Success<*> -> {
                            // Runs first, so the counter resets and a leading error row is removed
                            // before new messages are appended.
                            removeFailedRefreshMessage()
                            val listFromService =
                                (response.domainData as ArrayList<*>).filterIsInstance<Message>() as ArrayList<Message>

                            currentList?.addAll(listFromService)

                            messageList.value = currentList
                            // The list is filtered after it is republished, so observers briefly
                            // receive the unfiltered list.
                            removeLocalSucessfulMessages()
                            // Joined is checked before left over the whole list. If both messages
                            // are present, LEFT is set last and polling stops. Once a joined
                            // message exists, ONLINE is republished on every refresh until then.
                            verifyIfAgentJoinedChat(currentList)
                            verifyIfAgentLeftChat(currentList)
                            // Only the new batch is checked, so the typing row lasts only until a
                            // refresh whose batch has no typing message.
                            verifyIfAgentStartedTyping(listFromService)

                        }
                        is Network.Failure.FatalNetworkError -> showFatalErrorDialog()
                        else -> addFailedRefreshMessage()
                    }
                    Timber.d("==== messagelist")
                    Timber.d(messageList.value.toString())
                    // The wait follows every iteration, including failures, so the service is
                    // polled at most once per messageRefreshRate.
                    delay(messageRefreshRate)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.e(e)
                    addFailedRefreshMessage()
                    delay(messageRefreshRate)
                }
            }
        }
    }

    // Keeps sent messages and local messages whose sending failed
    private fun removeLocalSucessfulMessages() {
        val currentList = messageList.value as ArrayList<Message>
        // For example, index -3 and not failed is dropped, index -3 and failed is kept, and index
        // 5 and not failed is kept. A non-local message marked failed is dropped.
        val filteredList = currentList.filter {
            (it.sendingFailed == false && it.index != LOCAL_MESSAGE_INDEX)
                .or((it.sendingFailed == true && it.index == LOCAL_MESSAGE_INDEX))
        }
        messageList.value = filteredList as ArrayList<Message>
    }

    private fun showFatalErrorDialog() {
        isRefreshChatEnabled.set(false)
        showFatalAlert.value = true
    }

    /**
     * The first two consecutive failures are only counted. From the third on, the error row is
     * inserted at position 0, unless position 0 already holds a REFRESH_FAILED row, so it never
     * appears twice at the top.
     */
    private fun addFailedRefreshMessage() {
        currentFailedRefreshCount++
        if (currentFailedRefreshCount < maxFailedRefresh)
            return
        messageList.value?.let {
            if (it.isEmpty()) {
                addMessage(errorMessage, 0)
            } else {
                val isLastMessageNotFailedMessage =
                    messageList.value?.get(0)?.type != MessageType.REFRESH_FAILED
                if (isLastMessageNotFailedMessage) {
                    addMessage(errorMessage, 0)
                }
            }
        } ?: run {
            addMessage(errorMessage, 0)
        }
    }

    /**
     * The error row is removed only when it sits at position 0, which is where
     * addFailedRefreshMessage puts it.
     */
    private fun removeFailedRefreshMessage() {
        currentFailedRefreshCount = 0
        messageList.value?.let {
            if (it.isNotEmpty()) {
                val isLastMessageFailedMessage =
                    messageList.value?.get(0)?.type == MessageType.REFRESH_FAILED
                if (isLastMessageFailedMessage) {
                    removeMessage(errorMessage)
                }
            }
        }
    }

    /**
     * Scans the whole accumulated list, not just the new batch.
     */
    private fun verifyIfAgentJoinedChat(messageList: ArrayList<Message>?) {
        val agentJoinedMessage: Message? = messageList?.firstOrNull {
            it.isAgentJoinedConversation
        }
        if (agentJoinedMessage != null) {
            agentName = agentJoinedMessage.from.nickname
            currentChatState.value = ChatState.StartedAgentJoined(ChatState.AgentStatus.ONLINE)
        }
    }

    private fun verifyIfAgentLeftChat(messageList: ArrayList<Message>?) {
        val agentLeftMessage: Message? = messageList?.firstOrNull {
            it.isAgentLeftConversation
        }

        if (agentLeftMessage != null) {
            agentName = agentLeftMessage.from.nickname
            endChat()
        }
    }

    /**
     * Removing before adding keeps at most one typing row, always at the end of the list.
     */
    private fun verifyIfAgentStartedTyping(messageList: ArrayList<Message>?) {
        removeMessage(loadingMessage)
        val agentStartedTypingMessage: Message? = messageList?.firstOrNull {
            it.isAgentStartedTyping
        }
        if (agentStartedTypingMessage != null) {
            addMessage(loadingMessage, null)
        }
    }

    private fun endChat() {
        currentChatState.value = ChatState.StartedAgentJoined(ChatState.AgentStatus.LEFT)
        isRefreshChatEnabled.set(false)
    }

    /**
     * A null position appends and 0 prepends. Reassigning the same list object still notifies
     * observers, because setValue dispatches on every call.
     */
    private fun addMessage(
        message: Message,
        position: Int? = null
    ) {
        val currentList = messageList.value as ArrayList<Message>
        if (position == null) {
            currentList.add(message)
        } else {
            currentList.add(position, message)
        }
        messageList.value = currentList
    }

    /**
     * Marks only the first element equal to message; if none matches, the list is republished
     * unchanged.
     */
    private fun updateFailedMessage(message: Message) {
        val currentList = messageList.value as ArrayList<Message>
        currentList.firstOrNull {
            it == message
        }?.sendingFailed = true

        messageList.value = currentList
    }

    /**
     * A retry expects the message to already be in the list. A first send appends it before the
     * request. When a retry succeeds, that copy is removed; when any send fails, it is marked
     * failed so it survives removeLocalSucessfulMessages.
     */
    fun sendMessage(
        message: Message, isRetry: Boolean = false
    ) {
        if (!isRetry) {
            addMessage(message)
        }
        viewModelScope.launch {
            try {
                when (val response = genesysRepo.sendMessage(message.text)) {
                    is Network.Success<*> -> {
                        val success = response.domainData as Boolean
                        if (!success) {
                            Timber.e("Failed to send message")
                            updateFailedMessage(message)
                        } else if (isRetry) {
                            removeMessage(message)
                        }
                    }
                    is Network.Failure.ChatError -> {
                        addChatEndedMessage()
                        closeSendMessageArea()
                    }
                    else -> {
                        Timber.e("Failed to send message")
                        updateFailedMessage(message)
                    }
                }
                Timber.d(messageList.value.toString())
            } catch (e: Exception) {
                Timber.e(e)
                updateFailedMessage(message)
            }
        }
    }

    /**
     * Uses the same index as errorMessage (-1) and shows its text through textRes instead of text.
     */
    private fun addChatEndedMessage() {
        val chatEndedMessage = Message(
            MessageSender(
                "",
                participantId = refreshMessageIndex,
                MessageSenderType.AGENT
            ),
            index = refreshMessageIndex,
            type = MessageType.CHAT_ENDED_MESSAGE,
            text = "",
            utcTime = Date(),
            sendingFailed = false,
            textRes = R.string.click2chat_closed_chat_message
        )
        // Stops polling before adding the row, so a refresh that answers later breaks out instead
        // of editing the list.
        endChat()
        addMessage(chatEndedMessage)
    }

    private fun closeSendMessageArea() {
        closeMessageArea.value = true
    }

    /**
     * clearChatData runs in finally, so local state is reset whether the remote disconnect
     * succeeds, fails or throws.
     */
    fun disconnect() {
        viewModelScope.launch {
            try {
                val response = genesysRepo.disconnect()
                if (response is Network.Failure) {
                    Timber.e("We were not able to disconnect gracefully")
                }
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                clearChatData()
            }
        }
    }


    private fun removeMessage(message: Message) {
        val currentList = messageList.value as ArrayList<Message>
        currentList.remove(message)
        messageList.value = currentList
    }

    /**
     * Each setValue notifies active observers at once, so they see LEFT, then Disconnected, and
     * the state rests at NotStarted. Clearing the flag also makes a running refresh loop break
     * after its pending request.
     */
    fun clearChatData() {
        messageList.value = arrayListOf()
        currentChatState.value = ChatState.StartedAgentJoined(ChatState.AgentStatus.LEFT)
        isRefreshChatEnabled.set(false)
        currentChatState.value = ChatState.Disconnected
        currentChatState.value = ChatState.NotStarted
    }

    private fun getShowableMessages(): ArrayList<Message> {
        return messageList.value?.filter { it.isShowableMessage } as ArrayList<Message>
    }

    private fun getConversationMessages(): ArrayList<Message> {
        return messageList.value?.filter { it.isConversationMessage } as ArrayList<Message>
    }

    /**
     * For each showable message it may first add a timestamp row, then the message with a shape
     * chosen from its groupable neighbours. Example: one participant sends at 0 s, 4 s and 9 s,
     * giving TOP, MIDDLE, BOTTOM. If the third is at 25 s, the 16 s gap breaks the group and gives
     * TOP, BOTTOM, SINGLE.
     */
    val displayMessages: ArrayList<DisplayMessage> get() {
        val messageArrayList = arrayListOf<DisplayMessage>()
        val filteredShowableMessageList: ArrayList<Message> = getShowableMessages()

        for ((index, message) in filteredShowableMessageList.withIndex()) {
            if (shouldShowTimestamp(message)) {
                val messageTimestamp = Message(
                    from = MessageSender(
                        nickname = "",
                        participantId = refreshMessageIndex,
                        type = MessageSenderType.CLIENT,
                    ),
                    index = refreshMessageIndex,
                    text = "",
                    type = MessageType.TIMESTAMP,
                    utcTime = message.utcTime,
                )

                val displayTimestamp =
                    DisplayMessage(messageTimestamp, MessageBackgroundType.INFO, params.language)
                messageArrayList.add(displayTimestamp)
            }

            val timeBetweenPrevious = if (index > 0) {
                intervalBetweenMessages(filteredShowableMessageList[index - 1], message)
            } else {
                null
            }
            val timeBetweenNext = if (index < filteredShowableMessageList.size - 1) {
                intervalBetweenMessages(message, filteredShowableMessageList[index + 1])
            } else {
                null
            }

            // Info and system messages always get INFO, whatever their neighbours are.
            if (message.isInfoOrSystemMessage) {
                messageArrayList.add(DisplayMessage(message, MessageBackgroundType.INFO))
            } else {
                if (timeBetweenPrevious == null && timeBetweenNext == null) {
                    messageArrayList.add(DisplayMessage(message, MessageBackgroundType.SINGLE))
                } else {
                    if (timeBetweenPrevious != null && timeBetweenNext == null) {
                        messageArrayList.add(DisplayMessage(message, MessageBackgroundType.BOTTOM))
                    } else if (timeBetweenPrevious == null && timeBetweenNext != null) {
                        messageArrayList.add(DisplayMessage(message, MessageBackgroundType.TOP))
                    } else if (timeBetweenPrevious != null && timeBetweenNext != null) {
                        messageArrayList.add(DisplayMessage(message, MessageBackgroundType.MIDDLE))
                    }
                }
            }

        }
        return messageArrayList
    }

    /**
     * Only conversation messages qualify. The first conversation message always does; a later one
     * does only if more than 300000 ms passed since the previous conversation message. So a gap of
     * exactly 5 minutes shows no timestamp, and one of 6 minutes does.
     */
    private fun shouldShowTimestamp(searchMessage: Message): Boolean {
        if (!searchMessage.isConversationMessage) return false
        val conversationMessages = getConversationMessages()
        for ((index, message) in conversationMessages.withIndex()) {
            if (message == searchMessage) {
                if (index == 0) return true
                val previousMessage = conversationMessages[index - 1]
                val timeBetweenPrevious =
                    intervalBetweenDate(searchMessage.utcTime, previousMessage.utcTime)
                return timeBetweenPrevious > maxIntervalBetweenMessageTimestamp
            }
        }
        return false
    }

    /**
     * Returns the gap only when the two messages may share a bubble group: at most 10000 ms apart,
     * neither an info, system or chat-ended message, and the same participant. Otherwise it
     * returns null, which displayMessages reads as no grouped neighbour.
     */
    private fun intervalBetweenMessages(
        message1: Message,
        message2: Message
    ): Long? {
        val interval: Long = intervalBetweenDate(message1.utcTime, message2.utcTime)
        val intervalIsShortEnough = interval <= maxIntervalBetweenGroupMessage
        val isBothMessagesAreNotInfoOrSystemOrChatEnded =
            isBothMessagesAreNotInfoOrSystemOrChatEnded(message1, message2)
        val isSameSender = isSameSender(message1, message2)

        return if (intervalIsShortEnough && isBothMessagesAreNotInfoOrSystemOrChatEnded && isSameSender) {
            interval
        } else {
            null
        }
    }

    private fun isBothMessagesAreNotInfoOrSystemOrChatEnded(
        message1: Message,
        message2: Message
    ): Boolean {
        return !message1.isInfoOrSystemMessage && !message2.isInfoOrSystemMessage && !message1.isChatEndedMessage && !message2.isChatEndedMessage
    }

    /**
     * Returns the absolute difference in milliseconds, so argument order does not matter.
     */
    private fun intervalBetweenDate(date1: Date, date2: Date): Long {
        val max: Long
        val min: Long
        if (date2 > date1) {
            max = date2.time
            min = date1.time
        } else {
            max = date1.time
            min = date2.time
        }

        return max - min
    }

    /**
     * Compares participantIds and returns false when the first message or its sender is null.
     */
    private fun isSameSender(firstMessage: Message?, secondMessage: Message?): Boolean {
        return firstMessage?.from?.participantId?.equals(secondMessage?.from?.participantId) ?: false
    }

    /**
     * Observers receive these through currentChatState; only StartedAgentJoined carries data, the
     * agent's status.
     */
    sealed class ChatState {
        data class StartedAgentJoined(val agentStatus: AgentStatus) : ChatState()
        object Started : ChatState()
        object Disconnected : ChatState()
        object NotStarted : ChatState()
        object Fetching : ChatState()
        object FailedToStartChat : ChatState()

        enum class AgentStatus {
            SEARCHING,
            ONLINE,
            LEFT
        }
    }

    companion object {
        // For messages not yet sent
        const val LOCAL_MESSAGE_INDEX = -3
    }
}
