package com.gardebex.click2chat.data

/**
 * A data transfer object class for Genesys chat response when sending a message.
 * Used when downloading a data from Genesys server.
 * Strongly typed attributes which correspond to the ones in Genesys response JSON.
 * @constructor Constructs a Click2ChatSendMessageResponse with default null attributes.
 * @property alias String The optional chat id sent by Genesys and used in future calls.
 * @property userId String The optional userId sent by Genesys and used in future calls.
 * @property secureKey String The optional secure key sent by Genesys and used in future calls.
 * @property chatEnded Boolean The optional if chat ended.
 */
class Click2ChatSendMessageResponse(
    val alias: String? = null,
    val chatEnded: Boolean? = null,
    val userId: String? = null,
    val secureKey: String? = null
)
