package com.gardebex.click2chat.ui

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.annotation.Keep

/**
 * Talkback Manager for our library
 */
@Keep
class Click2ChatTalkBack(private val context: Context) {
    /**
     * Sends a message to talkback, only when talkback is enabled.
     *
     * @param message : string resource id of the message to send
     */
    fun sendMessage(message: Int) {
        if (!isTalkbackEnabled()) return

        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        val event = AccessibilityEvent.obtain().apply {
            // An announcement is spoken by the screen reader without moving accessibility focus.
            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            text.add(context.getString(message))
        }
        accessibilityManager.sendAccessibilityEvent(event)
    }

    private fun isTalkbackEnabled(): Boolean {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Enabled alone is true for any accessibility service; touch exploration narrows this to a
        // screen reader such as TalkBack.
        return accessibilityManager?.isEnabled == true &&
                accessibilityManager.isTouchExplorationEnabled
    }
}
