/*
 * Walks up from a view that may be null, starting with the view itself, to the first
 * CoordinatorLayout or content FrameLayout; returns null if the chain ends first.
 */
package com.gardebex.dsd.tools

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

internal fun View?.findParent(): ViewGroup? {
    if (this is CoordinatorLayout) {
        return this
    }
    if (this is FrameLayout) {
        if (id == android.R.id.content) {
            return this
        }
    }

    return this?.parent?.let {
        if (it is View) {
            it.findParent()
        } else {
            null
        }
    }
}
