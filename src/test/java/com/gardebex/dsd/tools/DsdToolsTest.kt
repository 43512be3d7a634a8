/*
 * Checks the dsd tools helpers under Robolectric. It covers date strings turned into milliseconds
 * and back, the font-scale check that picks the accessible layout, tablet and landscape detection
 * from resource qualifiers, and whether HtmlCapableText renders markup.
 */
package com.gardebex.dsd.tools

import com.gardebex.dsd.themedActivity
import com.gardebex.dsd.tools.accessibility.AccessibilityUtil
import com.gardebex.dsd.tools.date.DsdDateUtil.toDateString
import com.gardebex.dsd.tools.date.DsdDateUtil.toTimeMillis
import com.gardebex.dsd.tools.device.DeviceUtil
import com.gardebex.dsd.tools.extensions.HtmlCapableText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DsdToolsTest {

    @Test
    fun datesRoundTripAndInvalidOnesGiveNull() {
        // The format is day-month-year with dashes; 29 February 2024 is a real leap day, so
        // parsing gives millis (!! fails the test on null) and formatting them gives the same
        // string.
        val millis = "29-02-2024".toTimeMillis()!!
        assertEquals("29-02-2024", millis.toDateString())
        // 30 February does not exist, so parsing returns null instead of rolling over into March.
        assertNull("30-02-2024".toTimeMillis())
        // A year-first string does not match the day-month-year pattern and also gives null.
        assertNull("2024-02-29".toTimeMillis())
    }

    @Test
    fun largeFontsAskForTheAccessibleLayout() {
        // At the default font scale of 1.0 the normal layout is kept, and at 1.3 the accessible
        // one is asked for, so the threshold lies above 1.0 and at or below 1.3.
        assertFalse(AccessibilityUtil.showAccessibleLayout(RuntimeEnvironment.getApplication().resources))
        RuntimeEnvironment.setFontScale(1.3f)
        assertTrue(AccessibilityUtil.showAccessibleLayout(RuntimeEnvironment.getApplication().resources))
    }

    /**
     * The qualifiers add a smallest width of 600dp and landscape orientation to this test's
     * configuration; one is read by isTablet and the other by isDeviceLandscape.
     */
    @Config(qualifiers = "+sw600dp-land")
    @Test
    fun recognisesALandscapeTablet() {
        val activity = themedActivity()
        assertTrue(DeviceUtil.isTablet(activity))
        assertTrue(DeviceUtil.isDeviceLandscape(activity))
    }

    @Test
    fun htmlTextIsRenderedOnlyWhenMarkedAsHtml() {
        // With isHtml true the tags are parsed away, leaving "Taux réduit"; by default the text
        // stays literal, tags included.
        assertEquals("Taux réduit", HtmlCapableText(isHtml = true, text = "<b>Taux</b> réduit").formattedText.toString())
        assertEquals("<b>Taux</b>", HtmlCapableText(text = "<b>Taux</b>").formattedText.toString())
    }
}
