package com.gardebex.mobile

import android.os.Looper
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.launcher.LauncherActivity
import com.gardebex.stubs.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    @Test
    fun firstStartAsksTheProvinceThenShowsHomeAndLaterStartsGoStraightHome() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertNull(shadowOf(launcher).nextStartedActivity)
        assertTrue(texts(launcher).toString(), texts(launcher).containsAll(listOf("Québec", "Ontario")))
        tap(launcher, "Québec")
        assertEquals("qc", PrefsManager.getCodeProvince(launcher))

        val toHome = shadowOf(launcher).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The marketing zone is filled once the IO call returns and the main thread posts it. The
        // app keeps it for ten minutes, and tests share one process: the stand-in's data shows by
        // its image, served from the stand-in (the bundled fallback's image is elsewhere).
        val marketing = { RunningApp.findText(home.window.decorView, "Épargnez sans y penser") }
        val marketingCalled = { backend.log.contains("GET /medias/epargne.png") }
        RunningApp.waitFor { marketing() != null && marketingCalled() }
        assertNotNull(marketing())
        assertTrue(backend.log.toString(), marketingCalled())

        val again = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
    }

}
