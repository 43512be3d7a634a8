/*
 * Base for builders that produce a view of type T, carrying an accessibility flag that subclasses
 * may read in build.
 */
package com.gardebex.mobile.ui.sommaire.builder

import android.content.Context

abstract class AccessibilityViewBuilder<out T>(protected var accessibilityActive: Boolean = false) {

    fun setAccessibilityActive(active: Boolean): AccessibilityViewBuilder<T> {
        this.accessibilityActive = active
        return this
    }

    abstract fun build(context: Context): T
}
