package com.meltatec.client.android.sdk.contract

/**
 * State of the library as MeltaTecClient.getState reports it.
 */
enum class State {
    STOPPED,
    STARTING,
    STARTED,
    PAUSED
}
