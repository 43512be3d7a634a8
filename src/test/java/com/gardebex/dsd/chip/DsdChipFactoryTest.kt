/*
 * addChip must build a checkable label chip with the given text, add it as the group's only child
 * and return that same chip. When the chip is clicked, it must pass the chip to the listener.
 */
package com.gardebex.dsd.chip

import com.gardebex.dsd.themedActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DsdChipFactoryTest {

    @Test
    fun addsAConfiguredChipToTheGroup() {
        val group = ChipGroup(themedActivity())
        var clicked: Chip? = null
        val chip = DsdChipFactory(group).addChip(
            DsdChipParameters(DsdChipType.LABEL, "Épargne", checkable = true, onChipClickListener = { clicked = it })
        )
        assertEquals(1, group.childCount)
        assertSame(chip, group.getChildAt(0))
        assertEquals("Épargne", chip.text.toString())
        assertTrue(chip.isCheckable)

        // performClick runs the chip's click handling, which must hand the listener the very chip
        // that addChip returned.
        chip.performClick()
        assertSame(chip, clicked)
    }
}
