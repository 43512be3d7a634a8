package com.gardebex.mobile

import com.gardebex.mobile.ui.sommaire.InstallationAssuranceDetailsActivity
import com.gardebex.mobile.ui.web.FureteurActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens whose layouts kept a member from acting on them (JOBS.md numbers), run from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInBrowser::class], qualifiers = "+w411dp-h2000dp")
class MyHomeJobsTest {

    @Before
    fun backend() {
        startBackend()
    }

    /** 42, 41: Mon toit's cards take the tap: the line of credit opens its details, Radar its installation page. */
    @Test
    fun myHomeCardsOpenTheLineOfCreditAndRadar() {
        val summary = signIn()
        tap(summary, summary.getString(R.string.hub_mon_toit))
        waitForTexts(summary, "30001-5550039", summary.getString(R.string.myhome_line_of_credit_available_amount), "Radar")

        tap(summary, "30001-5550039")
        val toBrowser = startedIntent(summary) { it.component?.className == FureteurActivity::class.java.name }
        assertEquals("/comptes/MC-1", toBrowser.data?.path)

        tap(summary, "Radar")
        startedIntent(summary) { it.component?.className == InstallationAssuranceDetailsActivity::class.java.name }
    }
}
