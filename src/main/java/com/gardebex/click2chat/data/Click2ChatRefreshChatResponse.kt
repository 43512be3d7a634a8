package com.gardebex.click2chat.data

/**
 * A data transfer object class for Genesys chat response when refreshing data (get data from an open chat session already subscribed).
 * Used when downloading a data from Genesys server.
 * Strongly typed attributes which correspond to the ones in Genesys response JSON.
 * @constructor Constructs a Click2ChatRefreshChatResponse with default null attributes.
 * @property messages List<[Click2ChatMessageResponse]> The optional list of messages for a chat.
 * @property alias String The optional chat id sent by Genesys and used in future calls.
 * @property userId String The optional userId sent by Genesys and used in future calls.
 * @property secureKey String The optional secure key sent by Genesys and used in future calls.
 * @property nextPosition Int The optional index which outlines the next chat position.
 * @property statusCode Int The optional status code.
 * @property chatEnded Boolean The optional if chat ended.
 */
class Click2ChatRefreshChatResponse(
    val messages: List<Click2ChatMessageResponse>? = null,
    val alias: String? = null,
    val userId: String? = null,
    val secureKey: String? = null,
    val nextPosition: Int? = null,
    val statusCode: Int? = null,
    val chatEnded: Boolean? = null
)
