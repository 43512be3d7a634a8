package com.gardebex.mobile

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.locator.presentation.map.LocatorActivity
import com.gardebex.mobile.locator.presentation.map.LocatorViewModel
import com.gardebex.stubs.backend.BackendStandIn
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.gardebex.mobile.locator.R as LocatorR

@RunWith(RobolectricTestRunner::class)
class LocatorFromHomeTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    @Test
    fun theHomeMenuOpensTheLocatorOnTheBranchesAndAtmsOfTheBackend() {
        val home = home()

        // The drawer opens from the toolbar's menu button; its items are the stand-in's menu
        tapHomeMenuItem(home, "Trouver une caisse ou un guichet")

        val toLocator = shadowOf(home).nextStartedActivity
        assertEquals(LocatorActivity::class.java.name, toLocator.component?.className)
        val locator = Robolectric.buildActivity(LocatorActivity::class.java, toLocator).setup().get()
        // The map reports the area it shows (here Montreal and around) once its camera settles
        ViewModelProvider(locator)[LocatorViewModel::class.java].mapBounds.value =
            LatLngBounds(LatLng(45.40, -73.80), LatLng(45.62, -73.45))
        locator.findViewById<View>(LocatorR.id.locator_toolbar_data_presentation_switcher_button).performClick()
        RunningApp.waitFor { (locator.findViewById<RecyclerView>(LocatorR.id.recycler_view_list_caisse)?.adapter?.itemCount ?: 0) > 0 }

        val list = locator.findViewById<RecyclerView>(LocatorR.id.recycler_view_list_caisse)
        assertEquals(19, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 480, 10000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(LocatorR.id.caisse_card_name).text.toString() }
        assertTrue(names.toString(), "Caisse Gardebex du Quartier latin" in names)
        assertTrue(backend.log.toString(), backend.log.any {
            it.startsWith("GET /api/distribution-libreservice/Dcom/services/acculink/v1/donnees-points-services")
        })
    }

}
