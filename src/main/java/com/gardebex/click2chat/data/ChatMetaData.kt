package com.gardebex.click2chat.data

/**
 * Add chat meta data when initializing chat
 *
 * @property userId String
 * @property secureKey String
 * @property chatId String
 * @property alias String
 * @property nextPosition Int
 * @property chatEnded Boolean
 * @constructor
 */
data class ChatMetaData(
    val userId: String,
    val secureKey: String,
    var chatId: String,
    var alias: String,
    var nextPosition: Int,
    var chatEnded: Boolean
) {
    /**
     * The factories return null instead of throwing when input is incomplete.
     */
    companion object {
        /**
         * Create meta data, or null if a value is missing or blank
         *
         * @param userId String?
         * @param secureKey String?
         * @param chatId String?
         * @param alias String?
         * @param nextPosition Int?
         * @param chatEnded Boolean?
         * @return ChatMetaData?
         */
        fun createMetaData(
            userId: String?,
            secureKey: String?,
            chatId: String?,
            alias: String?,
            nextPosition: Int?,
            chatEnded: Boolean?
        ): ChatMetaData? {
            // Blank strings count as missing, so whitespace-only values also yield null. Any
            // nextPosition is accepted, zero included.
            return if (!userId.isNullOrBlank() && !secureKey.isNullOrBlank() && !chatId.isNullOrBlank() && !alias.isNullOrBlank() && nextPosition != null && chatEnded != null) {
                ChatMetaData(
                    userId = userId,
                    secureKey = secureKey,
                    chatId = chatId,
                    alias = alias,
                    nextPosition = nextPosition,
                    chatEnded = chatEnded
                )
            } else {
                null
            }
        }

        /**
         * Uses the same checks as createMetaData except chatId, which a refresh does not supply.
         * The result carries an empty chatId, which stays settable because chatId is a var.
         */
        fun createMetaDataFromRefresh(
            userId: String?,
            secureKey: String?,
            alias: String?,
            nextPosition: Int?,
            chatEnded: Boolean?
        ): ChatMetaData? {
            return if (!userId.isNullOrBlank() && !secureKey.isNullOrBlank() && !alias.isNullOrBlank() && nextPosition != null && chatEnded != null) {
                ChatMetaData(
                    userId = userId,
                    secureKey = secureKey,
                    chatId = "",
                    alias = alias,
                    nextPosition = nextPosition,
                    chatEnded = chatEnded
                )
            } else {
                null
            }
        }
    }
}
