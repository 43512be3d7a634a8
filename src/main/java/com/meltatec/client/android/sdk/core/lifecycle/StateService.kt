package com.meltatec.client.android.sdk.core.lifecycle

import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException

/**
 * Holds the library's state; pause and resume run the given actions (stop or restart the
 * continuous collection) and move between STARTED and PAUSED.
 */
class StateService(private val onPause: () -> Unit, private val onResume: () -> Unit) {
    @Volatile
    private var state = State.STOPPED

    fun getState(): State = state

    fun setState(newState: State) {
        state = newState
    }

    @Synchronized
    fun pause() {
        if (state != State.STARTED) throw InvalidOperationException("Cannot pause the library in state $state.")
        onPause()
        state = State.PAUSED
    }

    @Synchronized
    fun resume() {
        if (state != State.PAUSED) throw InvalidOperationException("Cannot resume the library in state $state.")
        onResume()
        state = State.STARTED
    }
}
