/*
 * The first test pages through two screens with the primary button, checking the toolbar title and
 * page count, each page's subtitle and secondary button, and the listener events ending in
 * dismissal. The second test checks that a video page shows a player that repeats its single media
 * item.
 */
package com.gardebex.dsd.lightbox

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.gardebex.dsd.R
import com.gardebex.dsd.custom.CenteredTitleToolbar
import com.gardebex.dsd.themedActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DsdLightboxTest {

    @Test
    fun pagesForwardAndDismissesFromTheLastPage() {
        val activity = themedActivity()
        // Page one has a toolbar title and no secondary text; page two sets the NOVELTY type and a
        // secondary button but no toolbar title.
        val lightbox = DsdLightbox.newInstance(
            listOf(
                LightboxData.Builder().setToolbarTitle("Nouveautés").setSubtitle(subTitle = "Virements")
                    .setDescription("Envoyez de l'argent en un geste.").setPrimaryButtonText("Suivant").build(),
                LightboxData.Builder().setType(LightboxData.Builder.Type.NOVELTY).setSubtitle(subTitle = "Paiements")
                    .setPrimaryButtonText("Terminer").setSecondaryButtonText("Retour").build(),
            )
        )
        val events = mutableListOf<String>()
        lightbox.setDsdLightboxListener(object : DsdLightbox.DsdLightboxListener {
            override fun onClickPrimaryButton(index: Int) { events += "primary $index" }
            override fun onClickSecondaryButton(index: Int) { events += "secondary $index" }
            override fun onClickCloseLightbox(index: Int) { events += "close $index" }
            override fun onScreenDisplayed(index: Int) { events += "shown $index" }
            override fun onDismiss() { events += "dismissed" }
        })
        lightbox.show(activity.supportFragmentManager, DsdLightbox.TAG)
        val looper = shadowOf(Looper.getMainLooper())
        // Idling runs the pending fragment transactions, so the lightbox and its page fragments
        // have views before they are looked up.
        looper.idle()

        val toolbar = lightbox.requireView().findViewById<CenteredTitleToolbar>(R.id.lightbox_toolbar_title)
        // The toolbar shows the title followed by "(index+1 de count)", here "(1 de 2)".
        assertEquals("Nouveautés (1 de 2)", toolbar.title.toString())
        val first = lightbox.childFragmentManager.findFragmentByTag("f0")!!.requireView()
        assertEquals("Virements", first.findViewById<TextView>(R.id.lightbox_subtitle).text.toString())
        assertEquals(View.GONE, first.findViewById<View>(R.id.lightbox_button_secondary).visibility)

        first.findViewById<View>(R.id.lightbox_button_primary).performClick()
        looper.idle()
        // The primary button on a page that is not the last moves to the next page; page two has
        // no toolbar title and shows "Information".
        assertEquals("Information (2 de 2)", toolbar.title.toString())

        val second = lightbox.childFragmentManager.findFragmentByTag("f1")!!.requireView()
        second.findViewById<View>(R.id.lightbox_button_primary).performClick()
        looper.idle()
        // Each page reports being shown before its primary click. The primary click on the last
        // page dismisses the lightbox, and no close event is sent.
        assertEquals(listOf("shown 0", "primary 0", "shown 1", "primary 1", "dismissed"), events)
    }

    @Test
    fun videoPageGetsALoopingPlayer() {
        val activity = themedActivity()
        val lightbox = DsdLightbox.newInstance(
            listOf(LightboxData.Builder().setVideoUrl("asset:///lightbox_demo.mp4").setPrimaryButtonText("OK").build())
        )
        lightbox.show(activity.supportFragmentManager, DsdLightbox.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        val view = lightbox.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.lightbox_video_layout).visibility)
        val player = view.findViewById<StyledPlayerView>(R.id.lightbox_video).player!!
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        assertEquals(1, player.mediaItemCount)
        assertEquals("Information", view.findViewById<CenteredTitleToolbar>(R.id.lightbox_toolbar_title).title.toString())
        // Dismissing and idling at the end tears the fragment down before the test finishes.
        lightbox.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
