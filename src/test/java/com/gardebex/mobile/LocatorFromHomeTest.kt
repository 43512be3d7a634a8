package com.gardebex.mobile

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.locator.data.local.database.LocatorDatabase
import com.gardebex.mobile.locator.presentation.favoris.FavorisActivity
import com.gardebex.mobile.locator.presentation.map.LocatorActivity
import com.gardebex.stubs.backend.BackendStandIn
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.gardebex.mobile.locator.R as LocatorR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class LocatorFromHomeTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() { backend = startBackend() }

    @Test
    fun theHomeMenuOpensTheLocatorOnTheDeviceWithThePointsAroundItAndKeepsAFavouriteOnce() {
        // The member lets the app use the device's location (it stands at the Quartier latin's caisse)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = home()
        tapHomeMenuItem(home, "Trouver une caisse ou un guichet")
        val locator = next(home) as LocatorActivity

        // The map centres on the device; dragged away, its my-position button brings the camera back
        var map: GoogleMap? = null
        locator.findViewById<MapView>(LocatorR.id.map_mapView).getMapAsync { map = it }
        waitFor { map?.cameraPosition?.target == DEVICE }
        map!!.moveCamera(CameraUpdateFactory.scrollBy(400f, 300f))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(DEVICE, map!!.cameraPosition.target)
        touch(locator.findViewById(LocatorR.id.map_fab_my_position))
        waitFor { map!!.cameraPosition.target == DEVICE }

        // The list shows the points around the device, the nearest first, where the device stands
        val nearest = nearestInList(locator)
        assertEquals("Caisse Gardebex du Quartier latin", nearest.findViewById<TextView>(LocatorR.id.caisse_card_name).text.toString())
        assertEquals("0,00 km", nearest.findViewById<TextView>(LocatorR.id.caisse_card_distance).text.toString())
        assertTrue(backend.log.toString(), backend.log.any {
            it.startsWith("GET /api/distribution-libreservice/Dcom/services/acculink/v1/donnees-points-services")
        })

        // Job 73: the member makes it a favourite; on a later visit, taps it off, then on again
        tapFavourite(locator, nearest)
        waitFor { favourites() == listOf("30010") }
        // Back on home, the drawer still shows the menu
        tap(home, "Trouver une caisse ou un guichet")
        val again = next(home) as LocatorActivity
        tapFavourite(again, nearestInList(again))
        waitFor { favourites().isEmpty() }
        touch(again.findViewById(LocatorR.id.detail_btn_favorite))
        waitFor { favourites() == listOf("30010") }

        // The favourites screen lists it once
        touch(again.findViewById(LocatorR.id.action_map_favoris))
        val favoris = started(again, FavorisActivity::class.java)
        val list = { favoris.findViewById<RecyclerView>(LocatorR.id.recycler_view_list_caisse_favoris).adapter?.itemCount ?: 0 }
        waitFor { list() > 0 }
        assertEquals(1, list())
    }

    /** The list, opened from the toolbar's switcher, and its first point once it shows. */
    private fun nearestInList(locator: LocatorActivity): View {
        touch(locator.findViewById(LocatorR.id.locator_toolbar_data_presentation_switcher_button))
        val first = { locator.findViewById<RecyclerView>(LocatorR.id.recycler_view_list_caisse)?.getChildAt(0) }
        waitFor { first()?.isShown == true }
        return first()!!
    }

    /** The point's details, opened from its row, and their favourite button tapped once they show. */
    private fun tapFavourite(locator: LocatorActivity, row: View) {
        touch(row.findViewById(LocatorR.id.caisse_card_content))
        waitFor { locator.findViewById<View>(LocatorR.id.detail_loading)?.visibility == View.INVISIBLE }
        touch(locator.findViewById(LocatorR.id.detail_btn_favorite))
    }

    /** The points of service the favourites table holds, a row each. */
    private fun favourites(): List<String> =
        LocatorDatabase.getDataBase(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
            .query("SELECT caisseId FROM Favori").use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }

    private companion object {
        val DEVICE = LatLng(45.5128, -73.5590)
    }
}
