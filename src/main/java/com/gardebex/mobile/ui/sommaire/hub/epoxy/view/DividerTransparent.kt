/*
 * Transparent spacer view that inflates its layout into itself from every constructor, so
 * inflation from XML and creation in code produce the same child hierarchy.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.LayoutRes

import com.gardebex.mobile.R

class DividerTransparent: FrameLayout {
    constructor(context: Context) : super(context) {
        inflate(context, LAYOUT, this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ): super(context, attrs) {
        inflate(context, LAYOUT, this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): super(context, attrs, defStyleAttr) {
        inflate(context, LAYOUT, this)
    }

    companion object {
        /**
         * Single layout reference shared by all three constructors.
         */
        @LayoutRes
        private const val LAYOUT = R.layout.divider_transparent
    }
}
