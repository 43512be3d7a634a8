package com.gardebex.click2chat.ui

import android.content.Context
import android.util.AttributeSet

import androidx.fragment.app.FragmentActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.lang.ref.WeakReference

/**
 * Customized Floating Action Button.
 */
internal class Click2ChatFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FloatingActionButton(context, attrs) {

    /**
     * Property to store the weak reference to the activity.
     */
    private var activityReference: WeakReference<FragmentActivity>? = null

    /**
     * Property to access the activity through its weak reference.
     */
    var activity: FragmentActivity?
        get() = activityReference?.get()
        set(value) {
            // Assigning null clears the reference. The button never keeps the activity alive, so
            // the getter returns null once the activity is collected.
            activityReference = value?.let { WeakReference(it) }
        }
}
