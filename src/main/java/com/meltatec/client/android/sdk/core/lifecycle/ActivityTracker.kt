/*
 * Implements the activity lifecycle callbacks over two weak maps. One holds the activities already
 * hooked and one holds the started activities. On resume an activity becomes current and, the
 * first time only, has its window wrapped for long presses. FragmentActivities also get fragment
 * callbacks at that point, which post a FragmentChangedEvent whenever a fragment view is created.
 * The minimized and maximizing events are posted only on the transitions between zero and one
 * started activity.
 */
package com.meltatec.client.android.sdk.core.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.meltatec.android.commonsdk.events.IEvent
import com.meltatec.client.android.sdk.collection.collectors.gestures.LongPressEventEmitter
import com.meltatec.client.android.sdk.events.ApplicationMaximizingEvent
import com.meltatec.client.android.sdk.events.ApplicationMinimizedEvent
import com.meltatec.client.android.sdk.events.FragmentChangedEvent
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Follows the app's activities: attaches each resumed one to the gesture emitter and reports its
 * fragments, and posts ApplicationMinimizedEvent when the last activity it saw start stops and
 * ApplicationMaximizingEvent when one starts again.
 */
class ActivityTracker(
    private val gestures: LongPressEventEmitter,
    private val post: (IEvent) -> Unit
) : Application.ActivityLifecycleCallbacks {
    /**
     * Weak keys let finished activities be collected; the value only marks presence.
     */
    private val attached = WeakHashMap<Activity, Boolean>()
    private val startedActivities = WeakHashMap<Activity, Boolean>()
    /**
     * Weak, so the last resumed activity can still be collected; currentActivityName is empty
     * before any resume or once that activity is gone.
     */
    private var current: WeakReference<Activity>? = null

    val currentActivityName: String
        get() = current?.get()?.javaClass?.name ?: ""

    fun attach(activity: Activity) {
        current = WeakReference(activity)
        // put returns the previous value, so a non-null result means this activity was hooked
        // already and must not be wrapped twice.
        if (attached.put(activity, true) != null) return
        gestures.attach(activity)
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                // Registered recursively, so fragments nested in other fragments post too.
                // Activities that are not FragmentActivity get no fragment events.
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    post(FragmentChangedEvent(f))
                }
            }, true)
    }

    override fun onActivityStarted(activity: Activity) {
        // Only a newly added activity that brings the size to 1 posts. Starting A posts, starting
        // B while A is started does not, and a repeated start of A adds nothing.
        if (startedActivities.put(activity, true) == null && startedActivities.size == 1) post(ApplicationMaximizingEvent())
    }

    override fun onActivityResumed(activity: Activity) {
        attach(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // Posts only when this removal empties the set. Stopping A while B is started posts
        // nothing, and stopping an untracked activity is ignored.
        if (startedActivities.remove(activity) != null && startedActivities.isEmpty()) post(ApplicationMinimizedEvent())
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
