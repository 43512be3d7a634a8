/*
 * Handles accessibility events raised by the list's rows. A click runs the onElementCLicked
 * callback, and accessibility focus scrolls the outer NestedScrollView so the focused row is
 * visible. Every other event, and any event from a host that is not a RecyclerView, goes to the
 * default RecyclerView handling.
 */
package com.gardebex.mobile.ui.conseilpersonalise

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

class UserAdviceRecyclerViewAccessibilityDelegate(
    recyclerView: RecyclerView,
    private val scrollableContainer: NestedScrollView,
    private val onElementCLicked: () -> Unit = {},
) : RecyclerViewAccessibilityDelegate(
    recyclerView,
) {
    override fun onRequestSendAccessibilityEvent(
        host: ViewGroup,
        child: View,
        event: AccessibilityEvent,
    ): Boolean {
        return if (host is RecyclerView) {
            when (event.eventType) {
                AccessibilityEvent.TYPE_VIEW_CLICKED -> {
                    onElementCLicked()
                    // Returning true lets the click event keep going after the callback runs.
                    true
                }
                // Target y is the row's y minus its top padding and top margin; a row at y 300
                // with padding 16 and margin 8 scrolls to 276.
                AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                    // Keep the focused element visible inside the outer scroll container
                    scrollableContainer.smoothScrollTo(
                        child.x.toInt(),
                        (
                            ((child.y - child.paddingTop) - ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0))
                            ).toInt(),
                    )
                    true
                }
                else -> {
                    super.onRequestSendAccessibilityEvent(host, child, event)
                }
            }
        } else {
            super.onRequestSendAccessibilityEvent(host, child, event)
        }
    }
}
