/*
 * Builds an AssuranceBienView, returning the AssuranceBienAccessibilityView subtype when the
 * accessibility flag is set; the flag defaults to false, so setAccessibilityActive must be called
 * before build.
 */
package com.gardebex.mobile.ui.sommaire.builder

import android.content.Context
import com.gardebex.mobile.ui.sommaire.accessibility.detention.AssuranceBienAccessibilityView
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.AssuranceBienView

class AssuranceBienViewBuilder : AccessibilityViewBuilder<AssuranceBienView>() {
    override fun build(context: Context): AssuranceBienView =
        if (accessibilityActive) {
            AssuranceBienAccessibilityView(context)
        } else {
            AssuranceBienView(context)
        }
}
