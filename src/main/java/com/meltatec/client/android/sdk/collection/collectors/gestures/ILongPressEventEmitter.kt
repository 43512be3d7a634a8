package com.meltatec.client.android.sdk.collection.collectors.gestures

import android.view.MotionEvent

interface ILongPressEventListener {
    fun onLongPress(event: MotionEvent)
}

/** Source of the long presses made in the app's windows; one listener at a time. */
interface ILongPressEventEmitter {
    fun setEventListener(listener: ILongPressEventListener)

    fun removeEventListener(listener: ILongPressEventListener)
}
