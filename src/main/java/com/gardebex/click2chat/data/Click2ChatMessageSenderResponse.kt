package com.gardebex.click2chat.data

/**
 * A data transfer object class for Genesys message sender responses.
 * Used when downloading a data from Genesys server.
 * Strongly typed attributes which correspond to the ones in Genesys response JSON.
 * @constructor Constructs a Click2ChatMessageSenderResponse.
 * @property nickname The optional sender nickname response.
 * @property participantId The optional participant id.
 * @property type The optional participant type.
 */
data class Click2ChatMessageSenderResponse(
    val nickname: String?,
    val participantId: Int?,
    val type: String?
)
