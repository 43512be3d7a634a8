/*
 * Makes the given recycler view visible when invoked, for use wherever a no-argument callback is
 * expected.
 */
package com.gardebex.mobile.ui.sommaire.hub

import android.view.View
import com.gardebex.mobile.ui.views.EpoxyRecyclerViewPrioritizingHorizontalScroll

class HubScrollVisibilityAction(
    private val scroll: EpoxyRecyclerViewPrioritizingHorizontalScroll,
) : () -> Unit {
    override fun invoke() {
        scroll.visibility = View.VISIBLE
    }
}
