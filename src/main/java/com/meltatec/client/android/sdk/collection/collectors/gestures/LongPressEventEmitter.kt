/*
 * Wraps an activity window's Window.Callback in a dynamic proxy. The proxy hands each
 * dispatchTouchEvent to a GestureDetector and then forwards every call to the original callback.
 * The detector runs on the main looper. One listener field is shared by all wrapped windows, so
 * setting a listener redirects long presses from every attached window.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Window
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * Sees the touches of each attached activity window (its Window.Callback is wrapped, every call
 * still reaching the activity) and reports long presses to the listener.
 */
class LongPressEventEmitter : ILongPressEventEmitter {
    /**
     * Written from any thread and read when the detector fires, so it is volatile.
     */
    @Volatile
    private var listener: ILongPressEventListener? = null

    override fun setEventListener(listener: ILongPressEventListener) {
        this.listener = listener
    }

    override fun removeEventListener(listener: ILongPressEventListener) {
        // Only the listener currently set is cleared; removing an older one leaves the newer one
        // in place.
        if (this.listener === listener) this.listener = null
    }

    fun attach(activity: Activity) {
        val window = activity.window
        // A window with no callback yet is left unwrapped.
        val original = window.callback ?: return
        val detector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                listener?.onLongPress(e)
            }
        }, Handler(Looper.getMainLooper()))
        // The original callback's return value is passed back, so the activity still consumes or
        // rejects each event as before; the detector only observes.
        window.callback = Proxy.newProxyInstance(
            Window.Callback::class.java.classLoader, arrayOf(Window.Callback::class.java)
        ) { _, method, args ->
            if (method.name == "dispatchTouchEvent") detector.onTouchEvent(args[0] as MotionEvent)
            try {
                method.invoke(original, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                // Rethrows the callback's own exception rather than the reflection wrapper.
                throw e.targetException
            }
        } as Window.Callback
    }
}
