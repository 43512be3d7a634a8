/*
 * App bar for the account details screen that lets the user drag it in every case.
 */
package com.gardebex.mobile.ui.detailscompte.utils

import android.content.Context
import android.util.AttributeSet

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class EopAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * Each call builds a new Behavior whose drag callback returns true for any app bar, so
     * dragging is never refused, even when the content below would not scroll.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        val behavior = AppBarLayout.Behavior()
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
        return behavior
    }
}
