/*
 * Adds list helpers: a vertical divider drawn from a drawable resource, and a one-shot hook that
 * runs an action after the next layout pass.
 */
package com.gardebex.mobile.ui.util.extensions

import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
    val divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)

    // If the resource cannot be loaded, no divider decoration is added at all.
    ContextCompat.getDrawable(context,drawableRes)?.let {
        divider.setDrawable(it)
        addItemDecoration(divider)
    }
}

internal inline fun RecyclerView.runWhenReady(crossinline action: () -> Unit) {
    val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout(): Unit {
            action()
            // The listener removes itself after its first call, so the action runs once and not on
            // every later layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
}
