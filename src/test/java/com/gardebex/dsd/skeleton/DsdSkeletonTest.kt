/*
 * A "list" skeleton built from attributes must get an adapter with one item per requested row,
 * four here. Its content description must name the section that is loading.
 */
package com.gardebex.dsd.skeleton

import androidx.recyclerview.widget.RecyclerView
import com.gardebex.dsd.R
import com.gardebex.dsd.attrs
import com.gardebex.dsd.themedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsdSkeletonTest {

    @Test
    fun listSkeletonShowsItsRowsAndNamesTheSection() {
        val skeleton = DsdSkeleton(
            themedActivity(),
            attrs(R.attr.dsdSkeletonType to "list", R.attr.dsdNbListItems to "4", R.attr.dsdSectionName to "Comptes")
        )
        assertEquals(4, skeleton.findViewById<RecyclerView>(R.id.skeletonListRv).adapter!!.itemCount)
        // The description is "Chargement de la section " followed by the dsdSectionName value.
        assertEquals(
            "Chargement de la section Comptes",
            skeleton.findViewById<android.view.View>(R.id.skeleton_parent).contentDescription
        )
    }
}
