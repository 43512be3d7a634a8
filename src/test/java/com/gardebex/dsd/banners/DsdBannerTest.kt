/*
 * Builds an "advice" banner with a label, title, body and link, then checks the label variant, the
 * title's content description and the action button. It then taps close, advances time and expects
 * the listener call and a GONE banner. A second test checks the defaults when only a title is
 * given.
 */
package com.gardebex.dsd.banners

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.gardebex.dsd.R
import com.gardebex.dsd.attrs
import com.gardebex.dsd.buttons.tertiary.v2.DsdTertiaryBrandButton
import com.gardebex.dsd.label.DsdLabel
import com.gardebex.dsd.themedActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DsdBannerTest {

    @Test
    fun showsHeaderBodyAndLinkThenClosesOnTheCloseButton() {
        val activity = themedActivity()
        val banner = DsdBanner(
            activity,
            attrs(
                R.attr.dsdBannerType to "advice",
                R.attr.dsdBannerLabelText to "Conseil",
                R.attr.dsdBannerTitleText to "Épargnez",
                R.attr.dsdBannerBodyText to "Un virement automatique chaque mois.",
                R.attr.dsdBannerLink to "En savoir plus",
            )
        )
        activity.setContentView(banner)

        assertEquals(DsdLabel.Variant.ADVICE, banner.findViewById<DsdLabel>(R.id.banner_label).variant)
        assertEquals("Conseil", banner.findViewById<DsdLabel>(R.id.banner_label).text)
        val title = banner.findViewById<TextView>(R.id.banner_title)
        assertEquals("Épargnez", title.text.toString())
        // The title's content description joins the label and the title, "Conseil: Épargnez,
        // en-tête", so accessibility services read both.
        assertEquals("Conseil: Épargnez, en-tête", title.contentDescription)
        val action = banner.findViewById<DsdTertiaryBrandButton>(R.id.banner_btn_action)
        assertEquals(View.VISIBLE, action.visibility)
        assertEquals("En savoir plus", action.text)

        var closed = false
        banner.onCloseButtonListener = { closed = true }
        banner.findViewById<View>(R.id.banner_btn_close).performClick()
        // Closing is not immediate: the listener call and the GONE visibility are only expected
        // after 500 ms of queued main-thread time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(closed)
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun hidesTheActionWithoutALink() {
        val activity = themedActivity()
        val banner = DsdBanner(activity, attrs(R.attr.dsdBannerTitleText to "Titre"))
        // Without dsdBannerLink the action button starts GONE, and without dsdBannerType the type
        // falls back to INFORMATION.
        assertEquals(View.GONE, banner.findViewById<View>(R.id.banner_btn_action).visibility)
        assertEquals(DsdBanner.Type.INFORMATION, banner.type)
    }
}
