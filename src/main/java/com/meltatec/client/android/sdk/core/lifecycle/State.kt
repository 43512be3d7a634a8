/*
 * The states StateService moves through; pause needs STARTED and resume needs PAUSED.
 */
package com.meltatec.client.android.sdk.core.lifecycle

enum class State {
    STOPPED,
    STARTING,
    STARTED,
    PAUSED
}
