/*
 * Robolectric tests of the cookie-consent banner and preference center. Before each test the SDK
 * is started on a fresh AppCompatActivity. Consent is checked two ways: savedConsent reads the
 * status of groups C0001 to C0004 straight from the headless consent SDK, and the web view script
 * is checked for the same values in its groups string. Dialogs are taken as the latest one
 * Robolectric tracked and driven by clicking their views.
 */
package com.gardebex.consentement_cookies

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gardebex.consentement_cookies.banner.ConsentBanner
import com.gardebex.consentement_cookies.preferencecenter.PreferenceCenterBottomSheetDialog
import com.gardebex.consentement_cookies.webview.WebviewActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConsentementCookiesTest {
    private val theme = ConsentementCookiesTheme.defaultTheme()
    private lateinit var activity: AppCompatActivity

    @Before
    fun startSdk() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        start()
    }

    /**
     * Reused after resetSDK to start the SDK again on the same activity.
     */
    private fun start() = ConsentementCookies.startSDK(activity, "consent.bank.example", "app-id", "fr",
        OTSdkParams.SdkParamsBuilder.newInstance().build(), object : OTCallback {
            override fun onSuccess(otSuccessResponse: OTResponse) {}
            // Any start failure fails the test with the SDK's message.
            override fun onFailure(otErrorResponse: OTResponse) = fail(otErrorResponse.responseMessage)
        })

    /**
     * Statuses in group order C0001 to C0004; the assertions read 1 as consented and 0 as not.
     */
    private fun savedConsent() = OTPublishersHeadlessSDK(activity).let { sdk ->
        listOf("C0001", "C0002", "C0003", "C0004").map { sdk.getConsentStatusForGroupId(it) }
    }

    private fun openPreferenceCenter(): PreferenceCenterBottomSheetDialog {
        ConsentementCookies.showPreferenceCenter(activity, theme)
        // Fails at once if the sheet is not showing.
        return (ShadowDialog.getLatestDialog() as PreferenceCenterBottomSheetDialog).also { assertTrue(it.isShowing) }
    }

    @Test
    fun bannerShowsOnFirstStartUntilAcceptedAndAgainAfterReset() {
        ConsentementCookies.showBanner(activity, theme)
        val banner = ShadowDialog.getLatestDialog() as ConsentBanner
        assertTrue(banner.isShowing)
        // The first showBanner after a fresh start must show a banner with the French title.
        assertEquals("Nous respectons votre vie privée", banner.findViewById<TextView>(R.id.text_title).text)

        banner.findViewById<View>(R.id.accept_all_button).performClick()
        assertFalse(banner.isShowing)
        // Accept all must consent to the first three groups and leave C0004 at 0.
        assertEquals(listOf(1, 1, 1, 0), savedConsent())
        ConsentementCookies.showBanner(activity, theme)
        // After acceptance showBanner shows nothing new; the latest dialog is still the dismissed
        // banner.
        assertSame(banner, ShadowDialog.getLatestDialog())

        // Reset and restart clear the saved choice, so the next showBanner must create a different
        // banner.
        ConsentementCookies.resetSDK(activity)
        start()
        ConsentementCookies.showBanner(activity, theme)
        assertNotSame(banner, ShadowDialog.getLatestDialog())
    }

    @Test
    fun preferenceCenterSwitchesSaveTheirCategoryForWebViewsAndPolicyLinkOpensWebview() {
        val sheet = openPreferenceCenter()
        // In this test the performance switch maps to C0002: confirming must save C0002 on, leave
        // C0003 and C0004 off, and close the sheet.
        sheet.findViewById<SwitchMaterial>(R.id.performanceCookiesSwitch)!!.isChecked = true
        sheet.findViewById<View>(R.id.confirmSelection)!!.performClick()
        assertFalse(sheet.isShowing)
        assertEquals(listOf(1, 1, 0, 0), savedConsent())
        // The web view script must carry the same choices as a comma-separated list of
        // group:status pairs.
        assertTrue(ConsentementCookies.getOTConsentJSForWebView(activity).contains("\"groups\":\"C0001:1,C0002:1,C0003:0,C0004:0\""))

        val reopened = openPreferenceCenter()
        // Reopening must show the saved choice on the switch.
        assertTrue(reopened.findViewById<SwitchMaterial>(R.id.performanceCookiesSwitch)!!.isChecked)
        reopened.findViewById<View>(R.id.cookiePolicyLink)!!.performClick()
        // The policy link starts WebviewActivity; building it from that intent must load the
        // policy page at the local test address.
        val intent: Intent = shadowOf(activity).nextStartedActivity
        val webview = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        assertEquals("http://localhost:18080/confidentialite/politique-temoins",
            shadowOf(webview.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun rejectAllLeavesOnlyTheMandatoryCategory() {
        // Consent for C0002 and C0003 is saved directly through the headless SDK, so the sheet
        // opens with the personalization switch on.
        OTPublishersHeadlessSDK(activity).run {
            updatePurposeConsent("C0002", true)
            updatePurposeConsent("C0003", true)
            saveConsent("Banner - Allow All")
        }
        val sheet = openPreferenceCenter()
        assertTrue(sheet.findViewById<SwitchMaterial>(R.id.personalizationCookiesSwitch)!!.isChecked)
        sheet.findViewById<View>(R.id.rejectAll)!!.performClick()
        // Reject all must keep only C0001, the one group no test turns off.
        assertEquals(listOf(1, 0, 0, 0), savedConsent())
        assertTrue(ConsentementCookies.getOTConsentJSForWebView(activity).contains("\"groups\":\"C0001:1,C0002:0,C0003:0,C0004:0\""))
    }
}
