/*
 * Builds the small toolbar and the collapsing large bar from attribute sets. It checks that the
 * title and the left navigation choice are applied and that a click on the navigation button calls
 * the registered callback. It also checks that the collapsing bar gives its title both to its
 * collapsing toolbar and to the DsdSmallToolbar inside it.
 */
package com.gardebex.dsd.topnavbar

import android.widget.ImageButton
import com.gardebex.dsd.R
import com.gardebex.dsd.attrs
import com.gardebex.dsd.themedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsdTopNavBarTest {

    @Test
    fun smallToolbarShowsTitleAndBackNavigation() {
        // "back" must resolve to DsdLeftNavEnum.BACK and give the toolbar a navigation icon.
        val toolbar = DsdSmallToolbar(
            themedActivity(),
            attrs(R.attr.dsdTitleNavBar to "Comptes", R.attr.dsdLeftNavigationIcon to "back")
        )
        assertEquals("Comptes", toolbar.title.toString())
        assertEquals(DsdSmallToolbar.DsdLeftNavEnum.BACK, toolbar.leftNavigation)
        assertNotNull(toolbar.navigationIcon)

        var back = false
        // The navigation button has no id to find it by, so the test clicks the first ImageButton
        // among the toolbar's children.
        toolbar.setOnLeftIconClicked { back = true }
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(back)
    }

    @Test
    fun collapsingBarSetsTheTitleOnBothBars() {
        // "close" must resolve to CLOSE, and the collapsing bar reports it through its own
        // leftNavigation.
        val bar = DsdCollapsingLargeTopNavBar(
            themedActivity(),
            attrs(R.attr.dsdTitleNavBar to "Profil", R.attr.dsdLeftNavigationIcon to "close")
        )
        assertEquals("Profil", bar.collapsingToolbar.title.toString())
        // The inner small toolbar, found by R.id.dsdToolbar, must carry the same title as the
        // collapsing toolbar.
        assertEquals("Profil", bar.findViewById<DsdSmallToolbar>(R.id.dsdToolbar).title.toString())
        assertEquals(DsdSmallToolbar.DsdLeftNavEnum.CLOSE, bar.leftNavigation)
    }
}
