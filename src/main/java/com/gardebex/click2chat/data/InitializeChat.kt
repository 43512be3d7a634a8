/*
 * Holds a validated first and last name from a chat initialization response, plus an enum of fetch
 * states.
 */
package com.gardebex.click2chat.data

class InitializeChat(
    val firstName: String,
    val lastName: String
) {
    companion object {
        fun createInitializeChat(initializeChatResponse: InitializeChatResponse): InitializeChat? {

            // Null or empty for either name, e.g. firstName "", yields null; afterwards both are
            // smart-cast to String.
            if (initializeChatResponse.firstName.isNullOrEmpty() ||
                initializeChatResponse.lastName.isNullOrEmpty()
            ) {
                return null
            }

            return InitializeChat(
                firstName = initializeChatResponse.firstName,
                lastName = initializeChatResponse.lastName
            )
        }
    }

    enum class InitializeChatState {
        FETCHING,
        SUCCESSFUL,
        FAILED
    }
}
