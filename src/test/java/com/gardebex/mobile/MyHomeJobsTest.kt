package com.gardebex.mobile

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.ui.sommaire.InstallationAssuranceDetailsActivity
import com.gardebex.mobile.ui.web.FureteurActivity
import com.gardebex.stubs.backend.BackendStandIn
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens whose layouts kept a member from acting on them (JOBS.md numbers), run from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class MyHomeJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun backend() {
        backend = startBackend()
    }

    /** 42, 41: Mon toit's cards take the tap: the line of credit opens its page, which the stand-in serves, Radar its installation page. */
    @Test
    fun myHomeCardsOpenTheLineOfCreditAndRadar() {
        val summary = signIn()
        tap(summary, summary.getString(R.string.hub_mon_toit))
        waitForTexts(summary, "30001-5550039", summary.getString(R.string.myhome_line_of_credit_available_amount), "Radar")

        tap(summary, "30001-5550039")
        val toBrowser = startedIntent(summary) { it.component?.className == FureteurActivity::class.java.name }
        assertEquals("/comptes/MC-1", toBrowser.data?.path)
        Robolectric.buildActivity(FureteurActivity::class.java, toBrowser).setup()
        waitFor { backend.log.contains("GET /comptes/MC-1") }
        assertTrue(URL(toBrowser.dataString).readText().contains("<h1>Marge de crédit</h1>"))

        tap(summary, "Radar")
        startedIntent(summary) { it.component?.className == InstallationAssuranceDetailsActivity::class.java.name }
    }

    /** 41: the vehicles show the photo estimate (Ajusto) under way; its button asks the partner for the member's token. */
    @Test
    fun theVehiclesShowThePhotoEstimateUnderWay() {
        val summary = signIn()
        // The member swipes the quick accesses along to "Mes véhicules"
        val vehicles = summary.getString(R.string.hub_mes_vehicules)
        val quickAccesses = generateSequence(RunningApp.findText(summary.window.decorView, summary.getString(R.string.hub_mon_toit))) { it.parent as? View }
            .first { it is RecyclerView } as RecyclerView
        waitFor {
            quickAccesses.scrollBy(100, 0)
            RunningApp.findText(quickAccesses, vehicles)?.let { IntArray(2).also(it::getLocationInWindow)[0] + it.width < quickAccesses.width } == true
        }
        tap(summary, vehicles)
        waitForTexts(summary, summary.getString(R.string.dgag_pbe_card_inprogress_button_label))
        val estimate = summary.getString(R.string.dgag_pbe_card_inprogress_message, "").dropLast(1)
        assertTrue(texts(summary).toString(), texts(summary).any { it.startsWith(estimate) && it.length > estimate.length + 1 })
        val carryOn = RunningApp.findText(summary.window.decorView, summary.getString(R.string.dgag_pbe_card_inprogress_button_label))!!
        carryOn.requestRectangleOnScreen(Rect(0, 0, carryOn.width, carryOn.height), true)
        touch(carryOn)
        waitFor { backend.log.contains("POST /api/m/v1/s/getlogintoken") }
    }
}
