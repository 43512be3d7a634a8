package com.gardebex.click2chat.data

/**
 * Maps a [Click2ChatDisconnectResponse] into a [Click2ChatDisconnect].
 * Implements the basic [Mapper] interface.
 * @constructor Constructs a DisconnectChatMapper.
 */
class DisconnectChatMapper : Mapper<Click2ChatDisconnectResponse, Click2ChatDisconnect?> {
    /**
     * Maps an [Click2ChatDisconnectResponse] into a [Click2ChatDisconnect].
     * @param input The [Click2ChatDisconnectResponse] input response.
     * @return The [Click2ChatDisconnect] built from the input status code.
     */
    override fun map(input: Click2ChatDisconnectResponse): Click2ChatDisconnect? {
        // Only the status code is carried over. No other field of the response is read by this
        // mapper.
        return Click2ChatDisconnect.createClick2ChatDisconnect(input.statusCode)
    }
}
