/*
 * Checks CaissesLogic's filtering, distance sorting and visible-area selection on hand-built
 * CaissePresentation rows. It then checks LocatorRepository's cache: a fetch that yields nothing,
 * a load into Room, reads served from Room while fresh, and one new request once the last check is
 * pushed back past 48 hours. closeDatabase clears LocatorDatabase's static INSTANCE after each
 * test, through reflection, so the next test does not reuse it.
 */
package com.gardebex.mobile.locator.domain

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.gardebex.mobile.locator.data.local.database.LocatorDatabase
import com.gardebex.mobile.locator.data.local.preference.PreferenceManager
import com.gardebex.mobile.locator.presentation.model.CaisseFiltreEnum
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.gardebex.stubs.backend.BackendStandIn
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LocatorRulesTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @After
    fun closeDatabase() {
        // INSTANCE is private, so it is made accessible first. When no database was opened, the
        // safe call skips the close.
        val field = LocatorDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as LocatorDatabase?)?.close()
        field.set(null, null)
    }

    /**
     * Longitude is fixed at -73.56, the same as here, so distance depends on latitude alone.
     * business is 0.001 away, atm 0.005, branch 0.01 and far 0.1, which is the ALL order.
     */
    private fun caisse(id: String, type: Int, latitude: Double, samedi: Boolean = false) = CaissePresentation(
        id, "815", id, id, id, "", "H2X1Z8", "Montréal", "QC", "", type.toString(), -73.56, latitude, samedi, false, ""
    )

    @Test
    fun caissesLogic_keepsTheVisibleArea_filtersByType_andSortsByDistance() = runBlocking {
        val here = LatLng(45.50, -73.56)
        val all = listOf(caisse("far", 1, 45.60, samedi = true), caisse("atm", 3, 45.505, samedi = true),
            caisse("branch", 2, 45.51), caisse("business", 4, 45.501))
        fun ids(filter: CaisseFiltreEnum) = runBlocking { CaissesLogic.filterResults(all, filter, here).map { it.id } }

        assertEquals(listOf("business", "atm", "branch", "far"), ids(CaisseFiltreEnum.ALL))
        // CAISSE keeps types 1 and 2, GUICHET type 3, and ENTREPRISE type 4. OUVERT_SAMEDI goes by
        // the samedi flag, still sorted by distance.
        assertEquals(listOf("branch", "far"), ids(CaisseFiltreEnum.CAISSE))
        assertEquals(listOf("atm"), ids(CaisseFiltreEnum.GUICHET))
        assertTrue(caisse("360d atm", 10, 45.50).estGuichetGardebex()) // its detail is an ATM's (services)
        assertEquals(listOf("business"), ids(CaisseFiltreEnum.ENTREPRISE))
        assertEquals(listOf("atm", "far"), ids(CaisseFiltreEnum.OUVERT_SAMEDI))
        // A null list gives an empty list rather than null.
        assertEquals(emptyList<CaissePresentation>(), CaissesLogic.filterResults(null, CaisseFiltreEnum.ALL, here))

        val area = LatLngBounds(LatLng(45.49, -73.57), LatLng(45.52, -73.55))
        // The bounds cover latitudes 45.49 to 45.52, so far at 45.60 drops out. The rest keep
        // their input order, not distance order. Unlike filterResults, a null list gives null.
        assertEquals(listOf("atm", "branch", "business"), CaissesLogic.getVisibleResults(all, area)?.map { it.id })
        assertNull(CaissesLogic.getVisibleResults(null, area))
    }

    /**
     * The empty observer makes the LiveData active so that it produces values. Polls up to 100
     * times, 50 ms apart, and returns the last value even if until never held.
     */
    private fun <T> LiveData<T>.await(until: (T?) -> Boolean): T? {
        observeForever {}
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(value)) break
            Thread.sleep(50)
        }
        return value
    }

    @Test
    fun repository_cachesTheServerListInRoom_refreshesWhenStale_andRetriesAfterAFailure() {
        val server = BackendStandIn.start()

        // With this key the fetch yields an empty list.
        LocatorRepository.init(server.baseUrl() + "/", "not-the-key", null)
        assertEquals(emptyList<Any>(), runBlocking { LocatorRepository.getCaissesFromServer(context) })
        assertEquals(0L, PreferenceManager.getLastCheck(context)) // the next screen asks the server again

        LocatorRepository.init(server.baseUrl() + "/", "cle-api-stand-in", null)
        val cached = LocatorRepository.getCaisses(context).await { it?.size == 26 }!!
        assertTrue(cached.none { it.institution == "999" }) // only the institutions asked for (i=815,829)

        // Counts the server's log entries so that a second load can be shown to add none.
        val requests = server.log.size
        LocatorRepository.getCaisses(context).await { it?.size == 26 }
        assertEquals(requests, server.log.size) // fresh: served from Room

        server.state.getAsJsonObject("locator").getAsJsonArray("entrees").remove(0)
        // 48 * 60 * 60 * 1000 is 172,800,000 ms. One millisecond more makes the cache stale, and
        // exactly one request refetches the list, now one entry shorter.
        PreferenceManager.setLastCheck(context, Calendar.getInstance().timeInMillis - 48 * 60 * 60 * 1000 - 1)
        LocatorRepository.getCaisses(context).await { it?.size == 25 }
        assertEquals(requests + 1, server.log.size)
        // An empty query matches every cached row.
        assertEquals(25, runBlocking { LocatorRepository.getMatchingList("", context) }.size)
    }
}
