/*
 * Runs one chat session against a remote chat API. requestChat opens the session and keeps the
 * mapped metadata, and refreshChat, sendMessage and disconnect read that metadata to identify the
 * session on each later call. Every method does its network work on the injected dispatcher and
 * returns a Network result, which starts as a generic failure and is overwritten for each outcome.
 * Exceptions are caught, logged and, except in disconnect, reported to analytics. The service name
 * held at call time is sent with every request, and disconnect clears the metadata whatever the
 * outcome.
 */
package com.gardebex.click2chat.data

import com.gardebex.click2chat.data.models.ClickToChatSessionInfo
import com.gardebex.click2chat.ui.viewmodels.UserInfo
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Every analytics report goes through ?., so when analytics is null nothing is reported and the
 * results are unchanged.
 */
class GenesysRepositoryImpl(
    private val api: Click2ChatGenesysChatAPI,
    override val sessionInfo: ClickToChatSessionInfo,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val analytics: AnalyticsDefault?
) : GenesysRepository {
    /**
     * Null before the first successful requestChat and after disconnect. refreshChat can also set
     * it to null once the chat has ended, and sendMessage then refuses to send.
     */
    var currentChatMetaData: ChatMetaData? = null
    private var serviceName: String = ""

    /**
     * The interaction context and business structure are serialized to JSON with Gson and sent as
     * strings alongside the user's names and token.
     */
    override suspend fun requestChat(params: UserInfo): Network {
        val userDataContext = UserDataContext(
            ContexteInteraction(
                sessionInfo.destination,
                params.language.value,
                "Mobile",
                "Clavardage",
                sessionInfo.operationalStructure
            )
        )
        // Stays the returned value when a successful response has no body (see the early return
        // below), and in that case nothing is reported.
        var result: Network = Network.Failure.GenericError(null)
        withContext(defaultDispatcher) {
            try {
                api.requestChat(
                    params.firstName,
                    params.lastName,
                    params.nickname,
                    Gson().toJson(userDataContext),
                    Gson().toJson(sessionInfo.businessStructure),
                    params.giaSecondaryToken,
                    sessionInfo.mvtUrl,
                    sessionInfo.mvtContext,
                    sessionInfo.mvtTypeEquipment,
                    serviceName
                ).also {
                    // Only a successful response is mapped; any other status becomes a
                    // NetworkError carrying the HTTP code.
                    if (it.isSuccessful) {
                        val dto = it.body() ?: return@withContext
                        ChatMetaDataMapper().map(dto).also { meta ->
                            MessageListMapper().map(dto).also { messages ->
                                if (meta == null) {
                                    result = Network.Failure.MappingError("Failed to map the meta data (from request chat), some parameters might have been null")
                                    analytics?.showClick2ChatHomeScreenError(String.format("%s - %s | %s", "demarrage session", it.code().toString(), "Failed to map the meta data (from request chat), some parameters might have been null"))
                                    return@withContext
                                }
                                if (messages == null) {
                                    result = Network.Failure.MappingError("Failed to map the message list, some parameters might have been null")
                                    analytics?.showClick2ChatHomeScreenError(String.format("%s - %s | %s", "demarrage session", it.code().toString(), "Failed to map the message list, some parameters might have been null"))
                                    return@withContext
                                }
                                // Metadata is stored only when both mappings succeed, so a failed
                                // request leaves any earlier metadata in place.
                                result = Network.Success(messages)
                                currentChatMetaData = meta
                            }
                        }
                    } else {
                        result = Network.Failure.NetworkError(it.raw().code)
                        analytics?.showClick2ChatHomeScreenError(String.format("%s - %s | %s", "demarrage session", it.code().toString(), it.message()))
                    }
                }
            } catch (e: Exception) {
                // Also catches failures thrown by Gson or the mappers, which are reported with the
                // code "000".
                Timber.e(e)
                result = Network.Failure.GenericError(e)
                analytics?.showClick2ChatHomeScreenError(String.format("%s - %s | %s", "demarrage session", "000", e.message))
            }

        }
        return result
    }

    /**
     * Asks for messages from the stored nextPosition, so each refresh continues from the position
     * returned by the previous mapping.
     */
    override suspend fun refreshChat(): Network {
        var result: Network = Network.Failure.GenericError(null)

        withContext(defaultDispatcher) {
            try {
                currentChatMetaData?.let {
                    api.refreshChat(
                        messagePosition = it.nextPosition,
                        userId = it.userId,
                        secureKey = it.secureKey,
                        alias = it.alias,
                        chatId = it.chatId,
                        serviceName
                    )
                }?.also { response ->
                    if (response.isSuccessful) {
                        // On garde en mémoire le chatId pour le réinjecter après l'appel de refresh.
                        val chatId = currentChatMetaData?.chatId
                        // A missing body leaves the result as GenericError(null) with no analytics
                        // report.
                        response.body()?.also { dto ->
                            ChatMetaDataMapperFromChatRefresh().map(dto).also { meta ->
                                RefreshMessageListMapper().map(dto).also { messages ->
                                    if (meta == null && dto.chatEnded == false) {
                                        result =
                                            Network.Failure.MappingError("Failed to map the meta data (from refresh chat), some parameters might have been null")
                                        analytics?.showClick2ChatMessagingScreenError(String.format("%s - %s | %s", "rafraichissement", response.code().toString(), "Failed to map the meta data (from refresh chat), some parameters might have been null"))
                                        return@withContext
                                    }
                                    if (messages == null) {
                                        result =
                                            Network.Failure.MappingError("Failed to map the message list, some parameters might have been null")
                                        analytics?.showClick2ChatMessagingScreenError(String.format("%s - %s | %s", "rafraichissement", response.code().toString(), "Failed to map the message list, some parameters might have been null"))
                                        return@withContext
                                    }
                                    result = Network.Success(messages)
                                    // Example: the refresh maps metadata whose chatId is null
                                    // while the saved chatId is 'abc', so 'abc' is written back.
                                    // If meta is null, the ?. makes the reinjection do nothing.
                                    currentChatMetaData = meta
                                    // On réinjecte le chatid dans le cas qu'on ait perdu la donnée.
                                    if (chatId != null) {
                                        currentChatMetaData?.chatId = chatId
                                    }
                                }
                            }
                        }
                    } else if (response.code() >= 500) {
                        result = Network.Failure.FatalNetworkError(response.code())
                        analytics?.showClick2ChatMessagingScreenError("rafraichissement erreur fatale")
                    } else {
                        result = Network.Failure.NetworkError(response.code())
                        analytics?.showClick2ChatMessagingScreenError("rafraichissement non erreur fatale")
                    }
                } ?: kotlin.run {
                    // Reached when no metadata is stored, because the let then yields null and no
                    // request is sent.
                    result =
                        Network.Failure.GenericError(Exception("The current chat metadata was null"))
                    analytics?.showClick2ChatMessagingScreenError(String.format("%s - %s | %s", "rafraichissement", "000",
                        "The current chat metadata was null"))
                }
            } catch (e: Exception) {
                Timber.e(e)
                result = Network.Failure.GenericError(e)
                analytics?.showClick2ChatMessagingScreenError(String.format("%s - %s | %s", "rafraichissement", "000", e.message))
            }
        }

        return result
    }

    override suspend fun sendMessage(message: String): Network {
        // Refuses unless chatEnded is exactly false. Null metadata gives null != false, which is
        // true, so sending also fails before any session exists and after disconnect.
        if (currentChatMetaData?.chatEnded != false) {

            analytics?.showClick2ChatMessagingScreenError(
                String.format("%s - %s | %s", "message non envoye", "000",
                    "The user tried to send a message after the chat has ended"))
            return Network.Failure.ChatError("The chat has ended")
        }

        var result: Network = Network.Failure.GenericError(null)
        withContext(defaultDispatcher) {
            try {
                currentChatMetaData?.let {
                    api.sendmessage(
                        message = message,
                        userId = it.userId,
                        secureKey = it.secureKey,
                        alias = it.alias,
                        chatId = it.chatId,
                        serviceName
                    )
                }?.also { response ->
                    result = Network.Success(response.isSuccessful)
                    // Success wraps the boolean, so an HTTP failure still returns Success(false)
                    // rather than a Failure.
                    if (!response.isSuccessful) {
                        analytics?.showClick2ChatMessagingScreenError(String.format("%s - %s | %s", "message non envoye", response.code().toString(), response.message()))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                result = Network.Failure.GenericError(e)
                analytics?.showClick2ChatMessagingScreenError(String.format("%s - %s | %s", "message non envoye", "000", e.message))
            }
        }

        return result
    }

    /**
     * Unlike the other calls, this method sends no analytics reports.
     */
    override suspend fun disconnect(): Network {
        var result: Network = Network.Failure.GenericError(null)
        withContext(defaultDispatcher) {
            try {
                currentChatMetaData?.let {
                    api.disconnect(it.userId, it.secureKey, it.alias, it.chatId, serviceName)
                }?.also {
                    // A failed status, a missing body or missing metadata leaves the result as
                    // GenericError(null).
                    if (it.isSuccessful) {
                        it.body()?.also { chatResponse ->
                            DisconnectChatMapper().map(chatResponse)?.also { disconnectChat ->
                                result = if (disconnectChat.statusCode == 0) {
                                    Network.Success(true)
                                } else {
                                    Network.Failure.NetworkError(disconnectChat.statusCode)
                                }
                            } ?: kotlin.run {
                                result =
                                    Network.Failure.MappingError("Failed to map the disconnect response, some parameters might have been null")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                // The finally block below still runs, so the session is forgotten even when the
                // disconnect request throws.
                result = Network.Failure.GenericError(e)
            } finally {
                // On réinitialise les métadonnées de la session de clavardage.
                currentChatMetaData = null
            }
        }

        return result
    }

    /**
     * Only the value stored here is read by later calls; a call already in progress keeps the name
     * it has sent.
     */
    override fun setServiceName(pServiceName: String) {
        serviceName = pServiceName
    }
}
