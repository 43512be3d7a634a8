/*
 * Each test starts the locator from an Intent whose LocatorParam points at the BackendStandIn
 * server. It sets the map bounds on the view model and waits for results. The helpers then work
 * the list, the filter popup, search, the detail view and favourites, reading the rendered card
 * texts. Robolectric runs posted work only when the main looper is idled, so every step polls with
 * idle until the awaited view state appears. restartDatabase runs after each test, and once
 * mid-test to show that favourites survive a new database instance.
 */
package com.gardebex.mobile.locator.presentation.map

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gardebex.mobile.locator.R
import com.gardebex.mobile.locator.data.local.database.LocatorDatabase
import com.gardebex.mobile.locator.presentation.favoris.FavorisActivity
import com.gardebex.mobile.locator.presentation.model.CaisseFiltreEnum
import com.gardebex.mobile.locator.presentation.model.PlatformParams
import com.gardebex.mobile.locator.presentation.search.SearchActivity
import com.gardebex.stubs.backend.BackendStandIn
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/** The locator's screens started as the app starts them, on the backend stand-in's data and Room. */
@RunWith(RobolectricTestRunner::class)
class LocatorActivityTest {

    private lateinit var server: BackendStandIn
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = BackendStandIn.start()
    }

    @After
    fun tearDown() = restartDatabase()

    /** What a new process sees: the database is opened again from its file. */
    private fun restartDatabase() {
        val field = LocatorDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as LocatorDatabase?)?.close()
        field.set(null, null)
    }

    /**
     * Up to 100 rounds, 20 ms apart. It returns quietly on timeout, leaving the next assertion to
     * report the failure. With the default until it always waits the full time.
     */
    private fun idle(until: () -> Boolean = { false }) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun startLocator(): LocatorActivity {
        val intent = Intent(context, LocatorActivity::class.java).putExtra(
            LocatorActivity.LOCATOR_PARAMS,
            LocatorParam(server.baseUrl() + "/", "cle-api-stand-in", PlatformParams("android", "en", "1.0", "15"))
        )
        val activity = Robolectric.buildActivity(LocatorActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[LocatorViewModel::class.java]
        // The map reports the area it shows (here Montreal and around) once its camera settles
        viewModel.mapBounds.value = LatLngBounds(LatLng(45.40, -73.80), LatLng(45.62, -73.45))
        // Returns only once the bounds have produced a non-empty result list.
        idle { !viewModel.results.value.isNullOrEmpty() }
        return activity
    }

    /**
     * Reads the Intent that from started, checks its target class, and builds that activity from
     * it so that its extras carry over.
     */
    private fun <T : android.app.Activity> next(from: android.app.Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Rows are bound only after a measure and layout pass. A 10000 px tall layout binds more rows
     * than a screen would hold.
     */
    private fun items(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 480, 10000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Parses a distance such as "1.2 km" by dropping the suffix. Any other format throws
     * NumberFormatException.
     */
    private fun km(item: View) = text(item, R.id.caisse_card_distance).removeSuffix(" km").toDouble()

    private fun openList(activity: LocatorActivity): RecyclerView {
        // The switcher turns the map into the list, whose adapter fills asynchronously.
        activity.findViewById<View>(R.id.locator_toolbar_data_presentation_switcher_button).performClick()
        idle { (activity.findViewById<RecyclerView>(R.id.recycler_view_list_caisse)?.adapter?.itemCount ?: 0) > 0 }
        return activity.findViewById(R.id.recycler_view_list_caisse)
    }

    @Test
    fun list_isSortedByDistance_andFilteredByType() {
        val activity = startLocator()
        val list = openList(activity)

        val all = items(list)
        // 19 results fall inside the bounds set in startLocator.
        assertEquals(19, list.adapter!!.itemCount)
        assertEquals("Caisse Gardebex du Quartier latin", text(all[0], R.id.caisse_card_name))
        // Each card's distance is no greater than the next one's.
        assertTrue(all.zipWithNext().all { (a, b) -> km(a) <= km(b) })

        activity.findViewById<View>(R.id.locator_toolbar_filter_button).performClick()
        // The filter button opens a popup whose content is either the ListView itself or a group
        // holding it first.
        val menu = shadowOf(activity.application).latestPopupWindow.contentView as ViewGroup
        val entries = (menu as? ListView) ?: menu.getChildAt(0) as ListView
        entries.performItemClick(null, 2, 0) // "ATMs"
        idle { list.adapter!!.itemCount == 5 }

        val atms = items(list)
        // After filtering, all five cards carry the ATM caption and stay sorted by distance.
        assertEquals(List(5) { "ATM" }, atms.map { text(it, R.id.caisse_card_caption) })
        assertTrue(atms.zipWithNext().all { (a, b) -> km(a) <= km(b) })
    }

    @Test
    fun search_findsByText_filtersByType_andShowsAnEmptyResult() {
        val locator = startLocator()
        // Search is opened from the options menu and starts SearchActivity, built here from its
        // Intent.
        shadowOf(locator).clickMenuItem(R.id.action_map_search)
        val search = next(locator, SearchActivity::class.java)
        // The search activity's options menu is created after setup, so the wait comes before
        // reading its search view.
        idle { shadowOf(search).optionsMenu?.findItem(R.id.menu_search_bar) != null }
        val searchView = shadowOf(search).optionsMenu.findItem(R.id.menu_search_bar).actionView as SearchView
        val results = search.findViewById<RecyclerView>(R.id.recycler_view_search_result)
        val count = search.findViewById<TextView>(R.id.search_count_result)

        // Passing false sets the text without submitting, so the results follow the query text
        // alone.
        searchView.setQuery("verdun", false)
        idle { results.adapter!!.itemCount == 2 }
        assertEquals("2 result(s) found", count.text.toString())

        // The spinner's positions follow the order of CaisseFiltreEnum, so an ordinal selects a
        // filter.
        search.findViewById<Spinner>(R.id.search_spinner_filter).setSelection(CaisseFiltreEnum.CAISSE.ordinal)
        idle { results.adapter!!.itemCount == 1 }
        assertEquals("Caisse Gardebex de Verdun", text(items(results)[0], R.id.caisse_card_name))

        // A query that matches nothing gives an empty list and a count of 0.
        searchView.setQuery("atlantis", false)
        idle { results.adapter!!.itemCount == 0 }
        assertEquals("0 result(s) found", count.text.toString())
    }

    private fun openDetail(activity: LocatorActivity, item: View) {
        item.findViewById<View>(R.id.caisse_card_content).performClick()
        // The detail view has loaded once its loading view turns invisible.
        idle { activity.findViewById<View>(R.id.detail_loading)?.visibility == View.INVISIBLE }
    }

    /**
     * Matches on both name and caption, because the name alone can belong to more than one card.
     */
    private fun quartierLatin(list: RecyclerView) = items(list).first {
        text(it, R.id.caisse_card_name) == "Caisse Gardebex du Quartier latin" && text(it, R.id.caisse_card_caption) == "Head office"
    }

    @Test
    fun detail_showsServicesAndTodaysHours_callsAndGivesDirections() {
        val activity = startLocator()
        val list = openList(activity)
        val root = activity.window.decorView

        openDetail(activity, items(list)[0]) // the ATM of Place des Arts
        assertEquals("Withdrawals, deposits, passbook update", text(root, R.id.detail_txt_services))
        activity.onBackPressed()
        // Back closes the detail view; the next one opens only after its title is gone.
        idle { activity.findViewById<View>(R.id.detail_txt_title) == null }

        openDetail(activity, quartierLatin(list)) // Caisse Gardebex du Quartier latin, open Monday to Friday
        assertEquals("Caisse Gardebex du Quartier latin", text(root, R.id.detail_txt_title))
        val schedules = activity.findViewById<ViewGroup>(R.id.detail_schedule)
        assertEquals(2, schedules.childCount)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so day - 1 indexes the list, which
        // starts at Sunday. Thursday is 5, for example, and picks index 4.
        val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val today = listOf(R.id.partial_view_detail_schedule_sunday_hour, R.id.partial_view_detail_schedule_monday_hour,
            R.id.partial_view_detail_schedule_tuesday_hour, R.id.partial_view_detail_schedule_wednesday_hour,
            R.id.partial_view_detail_schedule_thursday_hour, R.id.partial_view_detail_schedule_friday_hour,
            R.id.partial_view_detail_schedule_saturday_hour)[day - 1]
        // Two schedule blocks are shown; today's hours are read from the first.
        val hours = schedules.getChildAt(0).findViewById<TextView>(today)
        val weekday = day != Calendar.SATURDAY && day != Calendar.SUNDAY
        // am and pm come from the en-CA symbols, so the expected text matches however the
        // formatter spells them.
        val (am, pm) = DateFormatSymbols(Locale("en", "CA")).amPmStrings
        assertEquals(
            when {
                !weekday -> "Closed"
                // On Thursday a second range follows on its own line, marked with a note asterisk.
                day == Calendar.THURSDAY -> "10:00 $am to 5:00 $pm\n5:00 $pm to 8:00 $pm *"
                else -> "10:00 $am to 5:00 $pm"
            }, hours.text.toString()
        )
        // Today's row is bold only on weekdays.
        assertEquals(weekday, hours.typeface?.style == Typeface.BOLD)

        activity.findViewById<View>(R.id.detail_txt_phone).performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The dial Intent carries the number as digits only.
        assertEquals("tel:5145551010", call.dataString)

        activity.findViewById<View>(R.id.detail_btn_direction).performClick()
        val directions = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // The directions Intent uses a geo URI at 0,0 with the address as its query, compared
        // after URL decoding.
        assertEquals("geo:0,0?q=1001, rue Saint-Denis, Montréal, QC, H2X 3H9", Uri.decode(directions.dataString))
    }

    @Test
    fun favourites_areAdded_listed_keptAfterRestart_andRemoved() {
        val locator = startLocator()
        openDetail(locator, quartierLatin(openList(locator)))
        // Marks the caisse as a favourite from its detail view.
        locator.findViewById<View>(R.id.detail_btn_favorite).performClick()

        shadowOf(locator).clickMenuItem(R.id.action_map_favoris)
        val intent = shadowOf(locator).nextStartedActivity
        var favoris = Robolectric.buildActivity(FavorisActivity::class.java, intent).setup().get()
        var list = favoris.findViewById<RecyclerView>(R.id.recycler_view_list_caisse_favoris)
        idle { list.adapter!!.itemCount == 1 }
        assertEquals("Caisse Gardebex du Quartier latin", text(items(list)[0], R.id.caisse_card_name))

        // The favourites list is read again from a newly opened database, as a new process would
        // read it.
        restartDatabase()
        favoris = Robolectric.buildActivity(FavorisActivity::class.java, intent).setup().get()
        list = favoris.findViewById(R.id.recycler_view_list_caisse_favoris)
        idle { list.adapter!!.itemCount == 1 }

        items(list)[0].findViewById<View>(R.id.caisse_card_content).performClick()
        idle { favoris.findViewById<View>(R.id.detail_loading)?.visibility == View.INVISIBLE }
        // Pressing the favourite button again removes it. Back returns to an empty list, which
        // shows the no-favourites view.
        favoris.findViewById<View>(R.id.detail_btn_favorite).performClick()
        favoris.onBackPressed()
        idle { favoris.findViewById<View>(R.id.list_sans_favoris)?.visibility == View.VISIBLE }
        assertEquals(0, favoris.findViewById<RecyclerView>(R.id.recycler_view_list_caisse_favoris).adapter!!.itemCount)
    }
}
