package com.gardebex.click2chat.data

/**
 * A data transfer object class for Genesys messages.
 * Used when downloading a data from Genesys server.
 * Strongly typed attributes which correspond to the ones in Genesys response JSON.
 * @constructor Constructs a Click2ChatMessageResponse.
 * @property from The optional message sender info response.
 * @property index The optional message index.
 * @property type The optional message type.
 * @property text The optional message data.
 * @property utcTime The optional message timestamp.
 */
data class Click2ChatMessageResponse(
    val from: Click2ChatMessageSenderResponse?,
    val index: Int?,
    val type: String?,
    val text: String?,
    val utcTime: Long?
)
